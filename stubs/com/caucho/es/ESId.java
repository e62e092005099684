// Stand-in for the script engine's interned property name (the JavaScript engine is the host).
package com.caucho.es;

import java.util.HashMap;

public class ESId extends ESString {
  private static final HashMap<String,ESId> names = new HashMap<String,ESId>();

  private ESId(String name)
  {
    super(name);
  }

  public static synchronized ESId intern(String name)
  {
    ESId id = names.get(name);

    if (id == null) {
      id = new ESId(name);
      names.put(name, id);
    }

    return id;
  }
}
