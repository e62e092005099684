// Stand-in for the script engine's number value (the JavaScript engine is the host, not rebuilt).
package com.caucho.es;

public class ESNumber extends ESBase {
  private final double value;

  private ESNumber(double value)
  {
    this.value = value;
  }

  public static ESNumber create(double value)
  {
    return new ESNumber(value);
  }

  public boolean toBoolean()
  {
    return value != 0 && !Double.isNaN(value);
  }

  public double toNum()
  {
    return value;
  }

  // JavaScript prints a whole number without a fraction
  public ESString toStr()
  {
    if (value == Math.rint(value) && Math.abs(value) < 1e21)
      return new ESString(String.valueOf((long) value));
    return new ESString(String.valueOf(value));
  }

  public Object toJavaObject()
  {
    return Double.valueOf(value);
  }
}
