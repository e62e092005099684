// Stand-in for the script engine's map that sends every key to one int (indexed properties).
package com.caucho.es;

import com.caucho.util.IntMap;

public class ConstIntMap extends IntMap {
  private final int value;

  public ConstIntMap(int value)
  {
    this.value = value;
  }

  public int get(Object key)
  {
    return value;
  }
}
