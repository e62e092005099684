// Stand-in for the script engine's global object: joins Java objects to their generated wrappers.
package com.caucho.es;

import java.util.HashMap;

public class Global {
  // the wrapper prototype of each class, null where the class has none
  private static final HashMap<Class,ESBeanWrapper> wrappers = new HashMap<Class,ESBeanWrapper>();

  public static ESBase wrap(Object obj)
  {
    if (obj == null)
      return ESBase.esNull;
    else if (obj instanceof ESBase)
      return (ESBase) obj;
    else if (obj instanceof String || obj instanceof Character)
      return ESString.toStr(obj.toString());
    else if (obj instanceof Number)
      return ESNumber.create(((Number) obj).doubleValue());
    else if (obj instanceof Boolean)
      return ESBoolean.create((Boolean) obj);

    ESBeanWrapper wrapper = getWrapper(obj instanceof Class ? (Class) obj : obj.getClass());

    if (wrapper == null)
      return new JavaValue(obj);
    else if (obj instanceof Class)
      return wrapper.wrapStatic();
    else
      return wrapper.wrap(obj);
  }

  private static synchronized ESBeanWrapper getWrapper(Class cl)
  {
    if (wrappers.containsKey(cl))
      return wrappers.get(cl);

    ESBeanWrapper wrapper = null;
    try {
      Class wrapperClass = Class.forName("lorverix." + cl.getName() + "_es");
      wrapper = (ESBeanWrapper) wrapperClass.newInstance();
    } catch (ClassNotFoundException e) {
      if (cl.getSuperclass() != null)
        wrapper = getWrapper(cl.getSuperclass());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    wrappers.put(cl, wrapper);

    return wrapper;
  }

  // a Java object that has no wrapper
  static class JavaValue extends ESBase {
    private final Object value;

    JavaValue(Object value)
    {
      this.value = value;
    }

    public boolean toBoolean()
    {
      return true;
    }

    public ESString toStr()
    {
      return new ESString(value.toString());
    }

    public Object toJavaObject()
    {
      return value;
    }
  }
}
