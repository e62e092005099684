/*
 * Feeds raw HTTP text through HttpRequest.handleConnection and checks the request through its
 * wrapper. The checks cover form and parameter merging, headers, cookies, attributes, path parts,
 * constants, parse errors, reuse of one request object, and sessions carried by the JSESSIONID
 * cookie. Also covers DummyRequest, DummyResponse and QServletOutputStream, each built through its
 * class wrapper's construct. Requests in a test share the app and the client stream that receives
 * response bytes, so output from every closed response piles up there.
 */
package lorverix;

import static lorverix.Script.*;
import static org.junit.Assert.*;

import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESException;
import com.caucho.es.ESId;
import com.caucho.http.session.SessionImpl;
import com.caucho.server.Connection;
import com.caucho.server.http.Application;
import com.caucho.server.http.DummyRequest;
import com.caucho.server.http.DummyResponse;
import com.caucho.server.http.HttpRequest;
import com.caucho.server.http.QServletOutputStream;
import com.caucho.vfs.Path;
import com.caucho.vfs.WriteStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import javax.servlet.http.Cookie;

import org.junit.Test;

// The request, the made-up request, the made-up response and the servlet output stream.
public class RequestTest {
  /**
   * The context path "/shop" is what splits "/shop/cart.js" into contextPath "/shop" and
   * servletPath "/cart.js" in requestJob.
   */
  private final Application app
    = new Application("/shop", new Path("."), Collections.<String,String>emptyMap());
  /**
   * Collects response bytes for every request a test reads; JUnit makes a fresh test instance, and
   * so a fresh stream, for each test method.
   */
  private final ByteArrayOutputStream client = new ByteArrayOutputStream();

  private HttpRequest read(String raw) throws IOException
  {
    HttpRequest request = new HttpRequest(app);
    request.handleConnection(new Connection(new ByteArrayInputStream(raw.getBytes("UTF-8")),
                                            client, "127.0.0.1"));
    return request;
  }

  @Test
  public void requestJob() throws Throwable
  {
    // Content-Length 16 matches the body "name=Ann+Lee&n=3" exactly (12 + 4 chars), so the whole
    // body is read as form data.
    ESBase req = wrap(read("POST /shop/cart.js?item=pen&item=ink HTTP/1.1\r\n"
                           + "Host: example.com:8080\r\n"
                           + "Cookie: theme=dark; user=ann\r\n"
                           + "Content-Type: application/x-www-form-urlencoded\r\n"
                           + "Content-Length: 16\r\n"
                           + "\r\n"
                           + "name=Ann+Lee&n=3"));

    // "+" decodes to a space, and the form keys list query names before body names, with the
    // repeated "item" only once.
    assertEquals("Ann Lee", str(get(req, "form", "name")));
    assertEquals(Arrays.asList("item", "name", "n"), keys(get(req, "form")));
    assertArrayEquals(new String[] { "pen", "ink" },
                      (String []) get(req, "parameterValues", "item").toJavaObject());
    // Header names are looked up without regard to case: "host" finds the "Host" line.
    assertEquals("example.com:8080", str(get(req, "header", "host")));
    // The Cookie header is split into named cookies, so "user" finds the value "ann".
    assertEquals("ann", ((Cookie) get(req, "cookie", "user").toJavaObject()).getValue());

    ESBase attrs = get(req, "attribute");
    set(attrs, "count", 3);
    assertEquals(3, get(attrs, "count").toInt32());
    // The script's number 3 is held in the Java request as the Double 3.0, while reading it
    // through the wrapper gives 3.
    assertEquals(3.0, ((HttpRequest) req.toJavaObject()).getAttribute("count"));
    assertEquals(Arrays.asList("count"), keys(attrs));
    ((ESBeanWrapper) attrs).delete(ESId.intern("count"));
    assertEquals(Collections.emptyList(), keys(attrs));

    assertEquals("POST", str(get(req, "method")));
    assertEquals("item=pen&item=ink", str(get(req, "queryString")));
    assertEquals("/shop", str(get(req, "contextPath")));
    assertEquals("/cart.js", str(get(req, "servletPath")));
    assertEquals("HTTP/1.1", str(get(req, "protocol")));
    // requestURL is rebuilt from the Host header, port included, plus the context and servlet
    // path, without the query.
    assertEquals("http://example.com:8080/shop/cart.js", str(get(req, "requestURL")));
    // Constant fields read the same through instance wrappers (QUERY_STRING, CLIENT_CERT_AUTH) and
    // class wrappers (BASIC_AUTH, ERROR_URI).
    assertEquals("javax.servlet.include.query_string", str(get(req, "QUERY_STRING")));
    assertEquals("CLIENT_CERT", str(get(req, "CLIENT_CERT_AUTH")));
    assertEquals("BASIC", str(get(wrap(HttpRequest.class), "BASIC_AUTH")));
    assertEquals("javax.servlet.error.request_uri", str(get(wrap(HttpRequest.class), "ERROR_URI")));
    // remoteAddr is the address passed to Connection in read.
    assertEquals("127.0.0.1", str(get(req, "remoteAddr")));
    // Reading session here creates one, a SessionImpl.
    assertTrue(get(req, "session").toJavaObject() instanceof SessionImpl);
  }

  @Test
  public void requestParsing() throws Throwable
  {
    // The UTF-8 escapes in the query decode to "€". The GET body "x=1" is not parsed as form data,
    // so x is null, but it stays readable in full through getReader.
    HttpRequest request = read("GET /shop/a.js?q=%E2%82%AC HTTP/1.0\r\n"
                               + "Accept: text/html\r\nAccept: text/plain\r\n"
                               + "Content-Length: 3\r\n\r\nx=1");
    ESBase req = wrap(request);

    assertEquals("\u20ac", str(get(req, "form", "q")));
    assertSame(ESBase.esNull, get(req, "form", "x"));
    assertEquals("x=1", request.getReader().readLine());
    // Both Accept lines are kept, in order, under the lowercase lookup.
    assertEquals(Arrays.asList("text/html", "text/plain"),
                 Collections.list(request.getHeaders("accept")));
    // With no Host header, the server port is 80.
    assertEquals(80, get(req, "serverPort").toInt32());

    try {
      // Content-Length 9 with only the 5 bytes of "short" fails with "body ends early"; an empty
      // request line fails with "bad request line".
      read("POST /shop/a.js HTTP/1.0\r\nContent-Length: 9\r\n\r\nshort");
      fail();
    } catch (IOException e) {
      assertEquals("body ends early", e.getMessage());
    }
    try {
      read("\r\n");
      fail();
    } catch (IOException e) {
      assertEquals("bad request line", e.getMessage());
    }

    // init clears the parsed state: no method, an empty form, and a server name that falls back to
    // the local host name.
    call(req, "init");
    assertSame(ESBase.esNull, get(req, "method"));
    assertEquals(Collections.emptyList(), keys(get(req, "form")));
    assertEquals(InetAddress.getLocalHost().getHostName(), str(get(req, "serverName")));

    // The same request object takes another connection; the charset in Content-Type, ISO-8859-1,
    // decodes "%E9" in the 11-byte body to "é".
    request.handleConnection(new Connection(new ByteArrayInputStream(
      ("POST /shop/a.js HTTP/1.0\r\nContent-Length: 11\r\nContent-Type: application/"
       + "x-www-form-urlencoded; charset=ISO-8859-1\r\n\r\nname=Jos%E9").getBytes("UTF-8")), client, "::1"));
    assertEquals("ISO-8859-1", str(get(req, "characterEncoding")));
    assertEquals("Jos\u00e9", str(get(req, "form", "name")));
    // After logoutUserPrincipal, a third connection on the same object decodes its query as UTF-8
    // again, so the earlier charset does not carry over. Its Authorization header gives the remote
    // user "bob".
    call(req, "logoutUserPrincipal");
    request.handleConnection(new Connection(new ByteArrayInputStream(
      "GET /shop/a.js?p=Caf%C3%A9 HTTP/1.0\r\nAuthorization: Basic Ym9iOnB3\r\n\r\n".getBytes("UTF-8")),
      client, "::1"));
    assertEquals("Caf\u00e9", str(get(req, "form", "p")));
    assertEquals("bob", str(get(req, "remoteUser")));
  }

  @Test
  public void sessionsFollowTheirCookie() throws Throwable
  {
    // The session id is taken from the first request; while that request is open, the session is
    // new and in use.
    HttpRequest first = read("GET /shop/a.js HTTP/1.0\r\n\r\n");
    ESBase session = get(wrap(first), "session");
    set(get(session, "value"), "name", "Ann");
    String id = str(get(session, "id"));
    assertTrue(call(session, "isNew").toBoolean());
    assertTrue(call(session, "inUse").toBoolean());

    // Closing the response ends the session's use and writes a Set-Cookie line carrying the
    // session id to the client stream.
    first.getResponse().close();
    assertFalse(call(session, "inUse").toBoolean());
    assertTrue(client.toString("UTF-8").contains("Set-Cookie: JSESSIONID=" + id + "\r\n"));

    // Sending that id back as the JSESSIONID cookie yields the same session: no longer new, with
    // the stored name, and in use again.
    ESBase again = get(wrap(read("GET /shop/a.js HTTP/1.0\r\nCookie: JSESSIONID=" + id + "\r\n\r\n")),
                       "session");
    assertEquals(id, str(get(again, "id")));
    assertFalse(call(again, "isNew").toBoolean());
    assertEquals("Ann", str(get(again, "value", "name")));
    assertTrue(call(again, "inUse").toBoolean());

    // An id the session manager does not know leads to a session with a different id.
    ESBase other = wrap(read("GET /shop/a.js HTTP/1.0\r\nCookie: JSESSIONID=unknown\r\n\r\n"));
    assertFalse(get(other, "session", "id").toJavaString().equals(id));
  }

  @Test
  public void dummyRequestJob() throws Throwable
  {
    // The class wrapper's construct, with no Call and zero arguments, makes a DummyRequest, which
    // is then wrapped again as an instance.
    ESBase req = wrap(wrap(DummyRequest.class).construct(null, 0).toJavaObject());

    assertEquals(Collections.emptyList(), keys(get(req, "header")));
    // Headers can be set by method or by assigning into the header map, and lookup ignores case.
    // The key list shows Accept-Language ahead of X-Trace, though X-Trace was added first.
    call(req, "setHeader", "X-Trace", "abc");
    set(get(req, "header"), "Accept-Language", "fr-CA");
    assertEquals("abc", str(get(req, "header", "x-trace")));
    // The Accept-Language value "fr-CA" becomes the locale fr_CA.
    assertEquals("fr_CA", get(req, "locale").toJavaObject().toString());
    assertEquals(Arrays.asList("Accept-Language", "X-Trace"), keys(get(req, "header")));
    call(req, "setHeader", "Host", "intra.local:8443");
    // With only a Host header set, requestURL is the scheme plus host and port, with no path.
    assertEquals("http://intra.local:8443", get(req, "requestURL").toJavaObject().toString());

    // Attributes set by method are read through the attribute map, and those set through the map
    // are read by getAttribute.
    call(req, "setAttribute", "a", "b");
    assertEquals("b", str(get(req, "attribute", "a")));
    set(get(req, "attribute"), "c", "d");
    assertEquals("d", ((DummyRequest) req.toJavaObject()).getAttribute("c"));
    assertEquals("FORM", str(get(wrap(DummyRequest.class), "FORM_AUTH")));
    set(req, "characterEncoding", "ISO-8859-1");
    assertEquals("ISO-8859-1", str(get(req, "characterEncoding")));
    // This made-up request has no session, so the property reads as null.
    assertSame(ESBase.esNull, get(req, "session"));
  }

  @Test
  public void dummyResponseJob() throws Throwable
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // setStream points the response at the byte array, and disableHeaders(false) lets the status
    // line and headers be written, as the expected output shows.
    ESBase res = wrap(wrap(DummyResponse.class).construct(null, 0).toJavaObject());

    call(res, "setStream", new WriteStream(bytes));
    call(res, "disableHeaders", false);
    set(res, "contentType", "text/html");
    set(get(res, "header"), "X-A", "1");
    // The second cookie, with max age 0 and a path, is rendered as "old=; Max-Age=0; Path=/shop".
    call(res, "addCookie", new Cookie("k", "v"));
    Cookie gone = new Cookie("old", "");
    gone.setMaxAge(0);
    gone.setPath("/shop");
    call(res, "addCookie", gone);
    // sendRedirect gives status 302 and a Location header, both seen in the output.
    call(res, "sendRedirect", "/next");
    assertEquals(404, get(res, "SC_NOT_FOUND").toInt32());
    assertEquals(101, get(res, "SC_SWITCHING_PROTOCOLS").toInt32());
    assertEquals(305, get(res, "SC_USE_PROXY").toInt32());
    // The SC_ constants read the same through the instance and class wrappers.
    assertEquals(404, get(wrap(DummyResponse.class), "SC_NOT_FOUND").toInt32());
    call(res, "setSessionId", "s1");
    // encodeURL puts ";jsessionid=s1" after the path and before the query.
    assertEquals("/a.js;jsessionid=s1?x=1", str(call(res, "encodeURL", "/a.js?x=1")));

    // Text from the output stream and from the writer lands in one stream in call order: "mo" plus
    // "ved" gives "moved".
    call(get(res, "outputStream"), "print", "mo");
    ((PrintWriter) get(res, "writer").toJavaObject()).print("ved");
    // flushBuffer commits the response, and the status line and headers come before the body in
    // the bytes.
    call(res, "flushBuffer");
    assertTrue(call(res, "isCommitted").toBoolean());
    assertEquals("HTTP/1.0 302 \r\nContent-Type: text/html\r\nX-A: 1\r\nLocation: /next\r\n"
                 + "Set-Cookie: k=v\r\nSet-Cookie: old=; Max-Age=0; Path=/shop\r\n\r\nmoved",
                 bytes.toString("UTF-8"));
    // Once the response is committed, resetBuffer throws IllegalStateException.
    try {
      call(res, "resetBuffer");
      fail();
    } catch (IllegalStateException e) {
    }
  }

  @Test
  public void servletOutputStreamJob() throws Throwable
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The stream is built through the class wrapper with no arguments, then given its target by
    // init before any print.
    ESBase os = wrap(wrap(QServletOutputStream.class).construct(null, 0).toJavaObject());

    call(os, "init", new WriteStream(bytes));
    // Overloads are chosen by argument type for "x", 3 and true. println(2.5) ends its line with
    // "\r\n", while writeln adds only "\n".
    call(os, "print", "x");
    call(os, "print", 3);
    call(os, "print", true);
    call(os, "println", 2.5);
    // writeBytes takes an offset and a length: offset 1, length 2 of "abcd" writes "bc".
    call(os, "writeBytes", "abcd".getBytes("UTF-8"), 1, 2);
    // write("-", 7) writes "-7" with no separator.
    call(os, "write", "-", 7);
    call(os, "writeln");
    // Whole numbers from the script fit both %d, where 4 prints as "4", and %.1f, where 1 prints
    // as "1.0".
    call(os, "printf", "%s=%d %.1f", "n", 4, 1);
    assertEquals("x3true2.5\r\nbc-7\nn=4 1.0", bytes.toString("UTF-8"));

    try {
      // No print overload takes a Date, so the call fails with ESException.
      call(os, "print", new Date());
      fail();
    } catch (ESException e) {
      assertEquals("no matching method print", e.getMessage());
    }
  }
}
