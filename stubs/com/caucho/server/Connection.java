// Stand-in for the web server's client connection: its two streams and the client's address.
package com.caucho.server;

import com.caucho.vfs.ReadStream;
import com.caucho.vfs.WriteStream;

import java.io.InputStream;
import java.io.OutputStream;

public class Connection {
  private final ReadStream readStream;
  private final WriteStream writeStream;
  private final String remoteAddr;

  public Connection(InputStream in, OutputStream out, String remoteAddr)
  {
    readStream = new ReadStream(in);
    writeStream = new WriteStream(out);
    this.remoteAddr = remoteAddr;
  }

  public ReadStream getReadStream()
  {
    return readStream;
  }

  public WriteStream getWriteStream()
  {
    return writeStream;
  }

  public String getRemoteAddr()
  {
    return remoteAddr;
  }
}
