// Stand-in for Caucho's map from keys to ints, used by the script engine's dispatch tables.
package com.caucho.util;

import java.util.HashMap;
import java.util.Iterator;

public class IntMap {
  // what get answers for a missing key: no table uses it
  public static final int NULL = Integer.MIN_VALUE;

  private final HashMap<Object,Integer> map = new HashMap<Object,Integer>();

  public void put(Object key, int value)
  {
    map.put(key, value);
  }

  public int get(Object key)
  {
    Integer value = map.get(key);

    return value == null ? NULL : value;
  }

  public Iterator keys()
  {
    return map.keySet().iterator();
  }
}
