// Stand-in for the script engine's short forms of a Writer's methods (write, writeln, printf, ...).
package com.caucho.eswrap.java.io;

import com.caucho.es.Call;
import com.caucho.es.ESBase;
import com.caucho.es.ESNumber;
import com.caucho.vfs.Path;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WriterEcmaWrap {
  private static final Pattern SPEC
    = Pattern.compile("%(\\d+\\$)?[-#+ 0,(<]*\\d*(\\.\\d+)?([a-zA-Z%])");

  public static void write(Writer out, Call call, int argc) throws IOException
  {
    for (int i = 0; i < argc; i++)
      out.write(call.getArg(i, argc).toStr().toString());
  }

  public static void writeln(Writer out, Call call, int argc) throws IOException
  {
    write(out, call, argc);
    out.write('\n');
  }

  public static void printf(Writer out, Call call, int argc) throws IOException
  {
    out.write(format(call, argc));
  }

  // the first argument as a format of the rest, each taken as the conversion asks
  public static String format(Call call, int argc)
  {
    String format = call.getArgString(0, argc);
    ArrayList<Object> args = new ArrayList<Object>();
    Matcher m = SPEC.matcher(format);

    for (int i = 1; m.find(); ) {
      char conversion = Character.toLowerCase(m.group(3).charAt(0));
      if (conversion == '%' || conversion == 'n')
        continue;
      ESBase arg = call.getArg(i++, argc);
      if ("dxo".indexOf(conversion) >= 0)
        args.add((long) arg.toNum());
      else if ("efga".indexOf(conversion) >= 0)
        args.add(arg.toNum());
      else if (conversion == 's')
        args.add(arg.toStr().toString());
      else if (conversion == 'c' && arg instanceof ESNumber)
        args.add((char) arg.toInt32());
      else
        args.add(arg.toJavaObject());
    }

    return String.format(format, args.toArray());
  }

  public static void writeByte(Writer out, int ch) throws IOException
  {
    out.write(ch);
  }

  public static void writeFile(Writer out, Path path) throws IOException
  {
    try (Reader in = new InputStreamReader(path.openRead(), StandardCharsets.UTF_8)) {
      copy(in, out);
    }
  }

  public static void writeStream(Writer out, Call call, int argc) throws IOException
  {
    Object source = call.getArgObject(0, argc);

    if (source instanceof Reader)
      copy((Reader) source, out);
    else
      copy(new InputStreamReader((InputStream) source, StandardCharsets.UTF_8), out);
  }

  private static void copy(Reader in, Writer out) throws IOException
  {
    char []buf = new char[4096];

    for (int len; (len = in.read(buf)) > 0; )
      out.write(buf, 0, len);
  }
}
