// Stand-in for the script engine's base of the generated Java wrappers (the engine is the host).
package com.caucho.es;

import com.caucho.util.IntMap;

import java.util.Iterator;

public abstract class ESBeanWrapper extends ESBase {
  public Object value;
  public IntMap hasDispatch;
  public IntMap setDispatch;
  public IntMap methodDispatch;
  // -1 an instance wrapper, -2 the static wrapper
  public int n;
  public String name;

  public abstract ESBeanWrapper wrap(Object value);

  public abstract ESBeanWrapper wrapStatic();

  public abstract ESBase construct(Call call, int argc) throws Throwable;

  public abstract ESBase hasProperty(ESString name) throws Throwable;

  public abstract void setProperty(ESString name, ESBase value) throws Throwable;

  public abstract ESBase delete(ESString name) throws Throwable;

  public abstract ESBase call(Call call, int argc, int id) throws Throwable;

  public Iterator keys() throws Throwable
  {
    return hasDispatch.keys();
  }

  // the host's x.name(args)
  public ESBase callMethod(ESString name, ESBase... args) throws Throwable
  {
    int id = methodDispatch == null ? IntMap.NULL : methodDispatch.get(name);

    if (id == IntMap.NULL)
      throw new ESException("no such method " + name);

    return call(new Call(value, args), args.length, id);
  }

  public boolean toBoolean()
  {
    return true;
  }

  public ESString toStr()
  {
    return new ESString(String.valueOf(value));
  }

  public Object toJavaObject()
  {
    return value;
  }
}
