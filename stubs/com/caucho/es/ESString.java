// Stand-in for the script engine's string value (the JavaScript engine is the host, not rebuilt).
package com.caucho.es;

public class ESString extends ESBase {
  private final String value;

  protected ESString(String value)
  {
    this.value = value;
  }

  public static ESBase toStr(String value)
  {
    return value == null ? esNull : new ESString(value);
  }

  // the character at i, or 0 past the end
  public char carefulCharAt(int i)
  {
    return i >= 0 && i < value.length() ? value.charAt(i) : 0;
  }

  public boolean toBoolean()
  {
    return value.length() > 0;
  }

  public double toNum()
  {
    String s = value.trim();

    if (s.isEmpty())
      return 0;
    try {
      if (s.startsWith("0x") || s.startsWith("0X"))
        return Long.parseLong(s.substring(2), 16);
      return Double.parseDouble(s);
    } catch (NumberFormatException e) {
      return Double.NaN;
    }
  }

  public ESString toStr()
  {
    return this;
  }

  public Object toJavaObject()
  {
    return value;
  }

  public String toString()
  {
    return value;
  }

  public boolean equals(Object o)
  {
    return o instanceof ESString && value.equals(((ESString) o).value);
  }

  public int hashCode()
  {
    return value.hashCode();
  }
}
