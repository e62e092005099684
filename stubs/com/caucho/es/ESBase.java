// Stand-in for the script engine's value (Caucho's JavaScript engine is the host, not rebuilt).
package com.caucho.es;

public class ESBase {
  public static final ESBase esUndefined = new ESBase();
  public static final ESBase esNull = new ESBase();
  // hasProperty's answer when there is no such property
  public static final ESBase esEmpty = new ESBase();

  public boolean toBoolean()
  {
    return false;
  }

  public double toNum()
  {
    return this == esNull ? 0 : Double.NaN;
  }

  public int toInt32()
  {
    double d = toNum();

    return Double.isNaN(d) || Double.isInfinite(d) ? 0 : (int) (long) d;
  }

  public ESString toStr()
  {
    return new ESString(this == esNull ? "null" : "undefined");
  }

  public String toJavaString()
  {
    Object obj = toJavaObject();

    return obj == null ? null : toStr().toString();
  }

  public Object toJavaObject()
  {
    return null;
  }
}
