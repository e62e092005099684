// Stand-in for the web server's HTTP request: reads one HTTP/1.x request from a connection.
package com.caucho.server.http;

import com.caucho.http.session.SessionImpl;
import com.caucho.server.Connection;
import com.caucho.vfs.ReadStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.Cookie;

public class HttpRequest extends Request {
  public HttpRequest(Application application)
  {
    this.application = application;
  }

  // ready for the next request
  public void init()
  {
    finishSession();
    characterEncoding = null;
    loggedOut = false;
    method = uri = protocol = queryString = remoteAddr = null;
    body = new byte[0];
    headers.clear();
    attributes.clear();
    conn = null;
    response = null;
    date = System.currentTimeMillis();
  }

  // the request line, the headers and a body of Content-Length bytes
  public void handleConnection(Connection conn) throws IOException
  {
    init();
    this.conn = conn;
    remoteAddr = conn.getRemoteAddr();
    response = new DummyResponse() {
      public void close() throws IOException
      {
        super.close();
        finishSession();
      }
    };
    response.setStream(conn.getWriteStream());
    response.disableHeaders(false);

    ReadStream is = conn.getReadStream();
    String []line = readLine(is).split(" ");
    if (line.length < 2)
      throw new IOException("bad request line");
    method = line[0];
    protocol = line.length > 2 ? line[2] : "HTTP/0.9";
    int query = line[1].indexOf('?');
    uri = query < 0 ? line[1] : line[1].substring(0, query);
    queryString = query < 0 ? null : line[1].substring(query + 1);

    for (String header; ! (header = readLine(is)).isEmpty(); ) {
      int colon = header.indexOf(':');
      if (colon > 0)
        addHeader(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
    }

    // Only Content-Length sizes the body in this stub: a chunked body is not decoded, and with no
    // length the body is empty, unlike the web server, which reads chunked request bodies.
    body = new byte[Math.max(getContentLength(), 0)];
    for (int len = 0, n; len < body.length; len += n) {
      if ((n = is.read(body, len, body.length - len)) < 0)
        throw new IOException("body ends early");
    }
  }

  // the request's use of its session ends
  private void finishSession()
  {
    if (session != null)
      ((SessionImpl) session).finish();
    session = null;
  }

  private static String readLine(ReadStream is) throws IOException
  {
    ByteArrayOutputStream line = new ByteArrayOutputStream();

    for (int ch; (ch = is.read()) >= 0 && ch != '\n'; ) {
      if (ch != '\r')
        line.write(ch);
    }

    return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
  }

  protected void newSession(String id)
  {
    if (response != null) {
      response.addCookie(new Cookie("JSESSIONID", id));
      response.setSessionId(id);
    }
  }
}
