// Stand-in for the script engine's boolean value (the JavaScript engine is the host, not rebuilt).
package com.caucho.es;

public class ESBoolean extends ESBase {
  public static final ESBoolean TRUE = new ESBoolean(true);
  public static final ESBoolean FALSE = new ESBoolean(false);

  private final boolean value;

  private ESBoolean(boolean value)
  {
    this.value = value;
  }

  public static ESBoolean create(boolean value)
  {
    return value ? TRUE : FALSE;
  }

  public boolean toBoolean()
  {
    return value;
  }

  public double toNum()
  {
    return value ? 1 : 0;
  }

  public ESString toStr()
  {
    return new ESString(String.valueOf(value));
  }

  public Object toJavaObject()
  {
    return Boolean.valueOf(value);
  }
}
