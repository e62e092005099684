/*
 * Runs a small page end to end, then inspects the page's wrapper, and separately drives a page
 * writer's buffer. pageJob parses a fake request and sets an exception attribute. It then
 * initializes HelloPage with a hand-built config, calls service and closes the response. Only
 * after that are the wrapper's request, response, session, application, exception, page, config,
 * pageContext and out compared with the real objects. outJob works on a QJspWriter alone, with a
 * 16-char buffer over a byte array.
 */
package lorverix;

import static lorverix.Script.*;
import static org.junit.Assert.*;

import com.caucho.es.ESBase;
import com.caucho.es.Global;
import com.caucho.jsp.JavaScriptPageServlet;
import com.caucho.jsp.QJspWriter;
import com.caucho.server.Connection;
import com.caucho.server.http.Application;
import com.caucho.server.http.DummyResponse;
import com.caucho.server.http.HttpRequest;
import com.caucho.vfs.Path;
import com.caucho.vfs.WriteStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import lorverix.com.caucho.jsp.JavaScriptPageServlet_es;

import org.junit.Test;

// The page object and out.
public class PageTest {
  // a page whose script writes a greeting with out, in the charset it sets
  public static class HelloPage extends JavaScriptPageServlet {
    /**
     * The content type is set before anything is written, and the client bytes checked in pageJob
     * show the charset both in the header and in the encoding of the body.
     */
    public void _jspService(HttpServletRequest req, HttpServletResponse res) throws ServletException
    {
      try {
        set(get(Global.wrap(this), "response"), "contentType", "text/plain; charset=ISO-8859-1");
        // The form name comes from a wrapper of req, not of the page; the query's percent-escapes
        // come out as the "Zoé" that pageJob expects.
        call(get(Global.wrap(this), "out"), "write", "hi ", get(Global.wrap(req), "form", "name"));
      } catch (Throwable e) {
        throw new ServletException(e);
      }
    }
  }

  @Test
  public void pageJob() throws Throwable
  {
    final Application app = new Application("", new Path("."), Collections.<String,String>emptyMap());
    ByteArrayOutputStream client = new ByteArrayOutputStream();
    HttpRequest request = new HttpRequest(app);
    request.handleConnection(new Connection(
      new ByteArrayInputStream("GET /hello?name=Zo%C3%A9 HTTP/1.0\r\n\r\n".getBytes("UTF-8")), client, "127.0.0.1"));
    // It is stored under PageContext.EXCEPTION before service runs, so the page's exception
    // property can be checked to return this very object.
    IllegalStateException failure = new IllegalStateException();
    request.setAttribute(PageContext.EXCEPTION, failure);

    HelloPage page = new HelloPage();
    page.init(new ServletConfig() {
      public String getServletName() { return "hello"; }
      public ServletContext getServletContext() { return app; }
      public String getInitParameter(String name) { return null; }
      public Enumeration getInitParameterNames() { return Collections.emptyEnumeration(); }
    });
    page.service(request, request.getResponse());
    // It is read with false so no session is made here; the page's session property must return
    // this same object.
    Object session = request.getSession(false);
    request.getResponse().close();

    ESBase wrapper = wrap(page);
    assertTrue(wrapper instanceof JavaScriptPageServlet_es);
    assertSame(request, get(wrapper, "request").toJavaObject());
    assertSame(request.getResponse(), get(wrapper, "response").toJavaObject());
    assertSame(session, get(wrapper, "session").toJavaObject());
    assertSame(app, get(wrapper, "application").toJavaObject());
    assertSame(failure, get(wrapper, "exception").toJavaObject());
    assertSame(page, get(wrapper, "page").toJavaObject());
    assertEquals("hello", ((ServletConfig) get(wrapper, "config").toJavaObject()).getServletName());
    PageContext context = (PageContext) get(wrapper, "pageContext").toJavaObject();
    assertSame(request, context.getRequest());
    assertSame(get(wrapper, "out").toJavaObject(), context.getOut());
    // The client output is read as ISO-8859-1, the charset the page set: the header line carries
    // it, and the body ends with "hi Zoé" at one byte per character.
    assertTrue(client.toString("ISO-8859-1").contains("charset=ISO-8859-1\r\n"));
    assertTrue(client.toString("ISO-8859-1").endsWith("\r\n\r\nhi Zo\u00e9"));

    // Each _cauchoCreateBean call with a class name gives a new, empty instance, checked by
    // equality to a fresh ArrayList and by identity against a second call.
    Object bean = call(wrapper, "_cauchoCreateBean", "java.util.ArrayList").toJavaObject();
    assertEquals(new ArrayList(), bean);
    assertNotSame(bean, call(wrapper, "_cauchoCreateBean", "java.util.ArrayList").toJavaObject());
  }

  @Test
  public void outJob() throws Throwable
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ESBase out = wrap(new QJspWriter(new WriteStream(bytes), 16, new DummyResponse()));

    assertEquals(16, get(out, "bufferSize").toInt32());
    // DEFAULT_BUFFER, read through the class wrapper, is -1.
    assertEquals(-1, get(wrap(QJspWriter.class), "DEFAULT_BUFFER").toInt32());
    // writeln of "a" and 1 buffers "a1\n", 3 chars, so 16 - 3 = 13 remain; clear drops them and
    // restores all 16.
    call(out, "writeln", "a", 1);
    assertEquals(13, get(out, "remaining").toInt32());
    call(out, "clear");
    assertEquals(16, get(out, "remaining").toInt32());
    call(out, "println", "\u20ac");
    call(out, "printf", "%d%%", 50);
    call(out, "flush");
    // The "€" from println and the "50%" from printf, where "%%" is a literal percent, show up as
    // UTF-8 bytes after the flush.
    assertEquals("\u20ac\n50%", bytes.toString("UTF-8"));

    // The 23-char string is longer than the 16-char buffer and reaches the bytes with no flush;
    // after that, clear throws IOException instead of discarding output.
    call(out, "write", "more than sixteen chars");
    assertEquals("\u20ac\n50%more than sixteen chars", bytes.toString("UTF-8"));
    try {
      call(out, "clear");
      fail();
    } catch (IOException e) {
    }
  }
}
