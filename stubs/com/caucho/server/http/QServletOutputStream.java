// Stand-in for the web server's servlet output stream: writes to the WriteStream given to init.
package com.caucho.server.http;

import com.caucho.vfs.EnclosedWriteStream;
import com.caucho.vfs.WriteStream;

import java.io.IOException;

import javax.servlet.ServletOutputStream;

public class QServletOutputStream extends ServletOutputStream implements EnclosedWriteStream {
  private WriteStream stream;
  private boolean closeChildOnClose;

  public void init(WriteStream stream)
  {
    this.stream = stream;
  }

  public WriteStream getWriteStream()
  {
    return stream;
  }

  public void setCloseChildOnClose(boolean close)
  {
    closeChildOnClose = close;
  }

  public void write(int ch) throws IOException
  {
    stream.write(ch);
  }

  public void write(byte []buf, int offset, int length) throws IOException
  {
    stream.write(buf, offset, length);
  }

  public void flush() throws IOException
  {
    stream.flush();
  }

  // closes the WriteStream too when asked, else flushes it
  public void close() throws IOException
  {
    if (closeChildOnClose)
      stream.close();
    else
      stream.flush();
  }
}
