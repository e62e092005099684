// Stand-in for Caucho's read stream: a byte stream over another stream.
package com.caucho.vfs;

import java.io.IOException;
import java.io.InputStream;

/**
 * Passes each read straight to the wrapped stream, unlike Caucho's buffered ReadStream.
 */
public class ReadStream extends InputStream {
  private final InputStream source;

  public ReadStream(InputStream source)
  {
    this.source = source;
  }

  public int read() throws IOException
  {
    return source.read();
  }

  public int read(byte []buf, int offset, int length) throws IOException
  {
    return source.read(buf, offset, length);
  }

  public int available() throws IOException
  {
    return source.available();
  }

  public void close() throws IOException
  {
    source.close();
  }
}
