// Stand-in for the script engine's short forms of a Reader's methods (read, readByte, readln).
package com.caucho.eswrap.java.io;

import java.io.IOException;
import java.io.Reader;

public class ReaderEcmaWrap {
  // one character, null at the end
  public static String read(Reader in) throws IOException
  {
    int ch = in.read();

    return ch < 0 ? null : String.valueOf((char) ch);
  }

  // up to n characters, null at the end
  public static String read(Reader in, int n) throws IOException
  {
    char []buf = new char[n];
    int len = in.read(buf, 0, n);

    return len < 0 ? null : new String(buf, 0, len);
  }

  public static int readByte(Reader in) throws IOException
  {
    return in.read();
  }

  // a line without its end, null at the end
  public static String readln(Reader in) throws IOException
  {
    StringBuilder line = new StringBuilder();
    int ch;

    while ((ch = in.read()) >= 0 && ch != '\n')
      line.append((char) ch);

    if (ch < 0 && line.length() == 0)
      return null;
    else if (line.length() > 0 && line.charAt(line.length() - 1) == '\r')
      line.setLength(line.length() - 1);

    return line.toString();
  }
}
