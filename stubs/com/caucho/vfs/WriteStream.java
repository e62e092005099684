// Stand-in for Caucho's write stream: a byte stream over another stream.
package com.caucho.vfs;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes each write straight to the wrapped stream, unlike Caucho's buffered WriteStream.
 */
public class WriteStream extends OutputStream {
  private final OutputStream sink;

  public WriteStream(OutputStream sink)
  {
    this.sink = sink;
  }

  public void write(int ch) throws IOException
  {
    sink.write(ch);
  }

  public void write(byte []buf, int offset, int length) throws IOException
  {
    sink.write(buf, offset, length);
  }

  public void flush() throws IOException
  {
    sink.flush();
  }

  public void close() throws IOException
  {
    sink.close();
  }
}
