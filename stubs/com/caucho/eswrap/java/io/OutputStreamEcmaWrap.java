// Stand-in for the script engine's short forms of an OutputStream's methods (write, writeln, printf, ...).
package com.caucho.eswrap.java.io;

import com.caucho.es.Call;
import com.caucho.vfs.Path;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class OutputStreamEcmaWrap {
  public static void write(OutputStream os, Call call, int argc) throws IOException
  {
    for (int i = 0; i < argc; i++)
      print(os, call.getArg(i, argc).toStr().toString());
  }

  public static void writeln(OutputStream os, Call call, int argc) throws IOException
  {
    write(os, call, argc);
    os.write('\n');
  }

  public static void printf(OutputStream os, Call call, int argc) throws IOException
  {
    print(os, WriterEcmaWrap.format(call, argc));
  }

  public static void writeByte(OutputStream os, int ch) throws IOException
  {
    os.write(ch);
  }

  public static void writeBytes(OutputStream os, byte []buf, int offset, int length)
    throws IOException
  {
    os.write(buf, offset, length);
  }

  public static void writeFile(OutputStream os, Path path) throws IOException
  {
    try (InputStream in = path.openRead()) {
      copy(in, os);
    }
  }

  public static void writeStream(OutputStream os, Call call, int argc) throws IOException
  {
    copy((InputStream) call.getArgObject(0, argc), os);
  }

  private static void print(OutputStream os, String s) throws IOException
  {
    os.write(s.getBytes(StandardCharsets.UTF_8));
  }

  private static void copy(InputStream in, OutputStream os) throws IOException
  {
    byte []buf = new byte[4096];

    for (int len; (len = in.read(buf)) > 0; )
      os.write(buf, 0, len);
  }
}
