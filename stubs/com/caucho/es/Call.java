// Stand-in for the script engine's call frame: the this object and the arguments (the engine is the host).
package com.caucho.es;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class Call {
  private final Object thisObject;
  private final ESBase []args;

  public Call(Object thisObject, ESBase... args)
  {
    this.thisObject = thisObject;
    this.args = args;
  }

  public Object getThisWrapper()
  {
    return thisObject;
  }

  public ESBase getArg(int i, int argc)
  {
    return i < argc && i < args.length ? args[i] : ESBase.esUndefined;
  }

  public Object getArgObject(int i, int argc)
  {
    return getArg(i, argc).toJavaObject();
  }

  public String getArgString(int i, int argc)
  {
    return getArg(i, argc).toJavaString();
  }

  public int getArgInt32(int i, int argc)
  {
    return getArg(i, argc).toInt32();
  }

  public double getArgNum(int i, int argc)
  {
    return getArg(i, argc).toNum();
  }

  // the script values of what a key source returns
  public static Iterator toESIterator(Object keys)
  {
    ArrayList<ESBase> values = new ArrayList<ESBase>();

    if (keys instanceof Enumeration)
      keys = Collections.list((Enumeration) keys);
    else if (keys instanceof Iterator) {
      ArrayList<Object> list = new ArrayList<Object>();
      for (Iterator iter = (Iterator) keys; iter.hasNext(); )
        list.add(iter.next());
      keys = list;
    }

    if (keys instanceof Collection) {
      for (Object key : (Collection) keys)
        values.add(Global.wrap(key));
    }
    else if (keys != null && keys.getClass().isArray()) {
      for (int i = 0; i < Array.getLength(keys); i++)
        values.add(Global.wrap(Array.get(keys, i)));
    }

    return values.iterator();
  }
}
