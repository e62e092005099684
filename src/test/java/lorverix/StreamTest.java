/*
 * Tests that a BufferedReaderAdapter and an OutputStreamWriter work through the script bridge.
 * Each object is built from one argument by the construct helper, and its methods are then invoked
 * by name with call, with the results checked. readerJob reads UTF-8 text with mixed line ends
 * past its end, then points the same reader at new text with init. writerJob writes through
 * several short forms into a byte array. It checks that writeFile leaves no extra descriptor open
 * and that a call no overload fits raises ESException.
 */
package lorverix;

import static lorverix.Script.*;
import static org.junit.Assert.*;

import com.caucho.es.Call;
import com.caucho.es.ESBase;
import com.caucho.es.ESException;
import com.caucho.es.Global;
import com.caucho.vfs.BufferedReaderAdapter;
import com.caucho.vfs.Path;
import com.caucho.vfs.ReadStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// The reader over a read stream and the writer over an output stream.
public class StreamTest {
  /**
   * JUnit makes a fresh folder before each test and deletes it afterwards; writerJob's part.txt
   * lives there.
   */
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * The text is encoded as UTF-8, so é becomes two bytes and the reader has to decode it back to
   * one character.
   */
  private static ReadStream text(String text) throws Exception
  {
    return new ReadStream(new ByteArrayInputStream(text.getBytes("UTF-8")));
  }

  private static ESBase construct(Class cl, Object arg) throws Throwable
  {
    // An argc of 1 limits the frame to its single argument. The object that construct built is
    // taken out as Java and wrapped again before it is returned.
    return wrap(wrap(cl).construct(new Call(null, Global.wrap(arg)), 1).toJavaObject());
  }

  @Test
  public void readerJob() throws Throwable
  {
    // The input ends its first line with CRLF and its second with LF, and the last line has no
    // line end.
    ESBase reader = construct(BufferedReaderAdapter.class, text("one\r\ntwo\nthree"));
    assertTrue(call(reader, "ready").toBoolean());

    // readln drops the whole line end, so "one" comes back without its trailing \r.
    assertEquals("one", str(call(reader, "readln")));
    assertEquals("two", str(call(reader, "readln")));
    // A count of 3 gives at most three characters: "three" yields "thr" and leaves "ee".
    assertEquals("thr", str(call(reader, "read", 3)));
    // readByte returns the next character as an int, here 'e' (101), which leaves one "e".
    assertEquals('e', call(reader, "readByte").toInt32());
    assertEquals("e", str(call(reader, "read")));
    // At the end, read and readln give script null rather than an empty string, and readByte gives
    // -1.
    assertSame(ESBase.esNull, call(reader, "read"));
    assertSame(ESBase.esNull, call(reader, "readln"));
    assertEquals(-1, call(reader, "readByte").toInt32());

    // init gives the same adapter a new stream, so reading resumes even after it hit the end.
    call(reader, "init", text("\u00e9t\u00e9\n\nlast"));
    assertEquals("\u00e9t\u00e9", str(call(reader, "readLine")));
    // The blank line between the two \n must come back as "", which is distinct from null at the
    // end.
    assertEquals("", str(call(reader, "readln")));
    assertEquals("last", str(call(reader, "readln")));
  }

  @Test
  public void writerJob() throws Throwable
  {
    // The file is closed before use, so "from file" is on disk when writeFile opens it.
    File file = dir.newFile("part.txt");
    FileOutputStream part = new FileOutputStream(file);
    part.write("from file".getBytes("UTF-8"));
    part.close();
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // OutputStreamWriter buffers encoded characters, so bytes holds nothing reliable until the
    // flush further down.
    ESBase writer = construct(OutputStreamWriter.class, bytes);

    // Each argument is written as its string, then '\n': "x" and 2 give "x2\n", with 2 printed
    // without a fraction.
    call(writer, "writeln", "x", 2);
    // The conversion decides the type, not the argument: %s turns 3 into "3" and %d turns "1" into
    // 1, giving "3=1;".
    call(writer, "printf", "%s=%d;", 3, "1");
    // Writer.append returns the writer itself, so the chained "d" lands after "bc".
    call(call(writer, "append", "bc"), "append", "d");
    // The characters from index 1 up to but not including 4 of "-xyz-" are "xyz".
    call(writer, "append", "-xyz-", 1, 4);
    // Counts the descriptors open in this process, which works on Linux only. An equal count after
    // writeFile shows that the file it opened was closed.
    int open = new File("/proc/self/fd").list().length;
    call(writer, "writeFile", new Path(file.getPath()));
    assertEquals(open, new File("/proc/self/fd").list().length);
    // 33 is '!'.
    call(writer, "writeByte", 33);
    call(writer, "writeStream", new ByteArrayInputStream(" end".getBytes("UTF-8")));
    call(writer, "flush");
    // The expected output in call order is x2\n, then 3=1;, bcd, xyz, from file, ! and " end".
    assertEquals("x2\n3=1;bcdxyzfrom file! end", bytes.toString("UTF-8"));
    // The writer was built without a charset, so it must report the same default encoding as a
    // fresh OutputStreamWriter.
    assertEquals(new OutputStreamWriter(bytes).getEncoding(), str(get(writer, "encoding")));

    try {
      // No append overload takes a lone number, so the call must fail with this message.
      call(writer, "append", 5);
      fail();
    } catch (ESException e) {
      assertEquals("no matching method append", e.getMessage());
    }
  }
}
