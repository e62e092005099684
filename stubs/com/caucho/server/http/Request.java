// Stand-in for the web server's request that came in on a connection.
package com.caucho.server.http;

import com.caucho.server.Connection;
import com.caucho.server.ServerRequest;
import com.caucho.vfs.ReadStream;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;

public abstract class Request extends AbstractRequest implements ServerRequest {
  protected Connection conn;
  protected DummyResponse response;

  public Application getApplication()
  {
    return application;
  }

  public Application getRequestApplication()
  {
    return application;
  }

  public DummyResponse getResponse()
  {
    return response;
  }

  public ReadStream getRawInput()
  {
    return conn == null ? null : conn.getReadStream();
  }

  // a request that no client connection brought
  public boolean isTesting()
  {
    return conn == null;
  }

  public int getRequestDepth()
  {
    return getRequestDepth(0);
  }

  public String findSessionIdFromConnection()
  {
    return getRequestedSessionId();
  }

  public CharBuffer getUriBuffer()
  {
    return buffer(uri);
  }

  public int getUriLength()
  {
    return uri == null ? 0 : uri.length();
  }

  public CharBuffer getProtocolBuffer()
  {
    return buffer(protocol);
  }

  public CharBuffer getHeaderBuffer(char []name, int length)
  {
    return getHeaderBuffer(new String(name, 0, length));
  }

  public void getHeaderBuffers(ArrayList values, String name)
  {
    for (Enumeration e = getHeaders(name); e.hasMoreElements(); )
      values.add(buffer((String) e.nextElement()));
  }

  // writes the client's address at offset, returning the offset after it
  public int printRemoteAddr(byte []buf, int offset)
  {
    byte []addr = String.valueOf(getRemoteAddr()).getBytes(StandardCharsets.ISO_8859_1);

    System.arraycopy(addr, 0, buf, offset, addr.length);

    return offset + addr.length;
  }
}
