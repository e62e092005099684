// Stand-in for the JSP engine's out: a JspWriter that buffers text for a WriteStream, in the
// response's encoding.
package com.caucho.jsp;

import com.caucho.vfs.EnclosedWriteStream;
import com.caucho.vfs.WriteStream;

import java.io.IOException;

import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;

public class QJspWriter extends JspWriter implements EnclosedWriteStream {
  private final WriteStream stream;
  private final ServletResponse response;
  private final StringBuilder buffer = new StringBuilder();
  private boolean flushed;

  public QJspWriter(WriteStream stream, int bufferSize, ServletResponse response)
  {
    super(bufferSize, true);
    this.stream = stream;
    this.response = response;
  }

  public WriteStream getWriteStream()
  {
    return stream;
  }

  public void write(char []buf, int offset, int length) throws IOException
  {
    buffer.append(buf, offset, length);
    if (buffer.length() >= bufferSize)
      flushBuffer();
  }

  public int getRemaining()
  {
    return Math.max(bufferSize - buffer.length(), 0);
  }

  // in the response's encoding of the time
  private void flushBuffer() throws IOException
  {
    stream.write(buffer.toString().getBytes(response.getCharacterEncoding()));
    buffer.setLength(0);
    flushed = true;
  }

  public void flush() throws IOException
  {
    flushBuffer();
    stream.flush();
  }

  public void close() throws IOException
  {
    flush();
    stream.close();
  }

  // drops what is buffered; an error once some has gone out
  public void clear() throws IOException
  {
    if (flushed)
      throw new IOException("buffer already flushed");
    clearBuffer();
  }

  public void clearBuffer()
  {
    buffer.setLength(0);
  }

  /**
   * JspWriter writes the line.separator system property here, which need not be a single newline;
   * this stub always writes '\n'.
   */
  public void newLine() throws IOException
  {
    write('\n');
  }

  public void print(boolean b) throws IOException
  {
    write(String.valueOf(b));
  }

  public void print(char c) throws IOException
  {
    write(c);
  }

  public void print(int i) throws IOException
  {
    write(String.valueOf(i));
  }

  public void print(long l) throws IOException
  {
    write(String.valueOf(l));
  }

  public void print(float f) throws IOException
  {
    write(String.valueOf(f));
  }

  public void print(double d) throws IOException
  {
    write(String.valueOf(d));
  }

  public void print(char []s) throws IOException
  {
    write(s);
  }

  public void print(String s) throws IOException
  {
    write(String.valueOf(s));
  }

  public void print(Object obj) throws IOException
  {
    write(String.valueOf(obj));
  }

  public void println() throws IOException
  {
    newLine();
  }

  public void println(boolean b) throws IOException
  {
    print(b);
    newLine();
  }

  public void println(char c) throws IOException
  {
    print(c);
    newLine();
  }

  public void println(int i) throws IOException
  {
    print(i);
    newLine();
  }

  public void println(long l) throws IOException
  {
    print(l);
    newLine();
  }

  public void println(float f) throws IOException
  {
    print(f);
    newLine();
  }

  public void println(double d) throws IOException
  {
    print(d);
    newLine();
  }

  public void println(char []s) throws IOException
  {
    print(s);
    newLine();
  }

  public void println(String s) throws IOException
  {
    print(s);
    newLine();
  }

  public void println(Object obj) throws IOException
  {
    print(obj);
    newLine();
  }
}
