/*
 * Builds SessionImpl objects directly and an Application rooted in a temporary folder, then checks
 * both through wrappers. Sessions come from the class wrapper's construct, given a Call with the
 * session manager, an id and a creation time. sessionJob stores one session's state to a byte
 * array and loads it into a second session. applicationJob checks attributes, init parameters,
 * path and resource lookups, context matching and logging.
 */
package lorverix;

import static lorverix.Script.*;
import static org.junit.Assert.*;

import com.caucho.es.Call;
import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESId;
import com.caucho.es.Global;
import com.caucho.http.session.SessionImpl;
import com.caucho.server.http.Application;
import com.caucho.vfs.Path;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// The session and the application.
public class SessionApplicationTest {
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Each call makes a new Application with context path "/app", the temporary folder as its root
   * and the one init parameter greeting=hello.
   */
  private Application app()
  {
    return new Application("/app", new Path(dir.getRoot().getPath()),
                           Collections.singletonMap("greeting", "hello"));
  }

  private ESBase newSession(Application app, String id) throws Throwable
  {
    // The Call holds the manager, the id and the creation time, and the 3 passed to construct is
    // their count.
    Call call = new Call(null, Global.wrap(app.getSessionManager()), Global.wrap(id),
                         Global.wrap(1000));
    return wrap(wrap(SessionImpl.class).construct(call, 3).toJavaObject());
  }

  @Test
  public void sessionJob() throws Throwable
  {
    Application app = app();
    ESBase session = newSession(app, "s1");

    assertEquals("s1", str(get(session, "id")));
    assertEquals(1000, get(session, "creationTime").toNum(), 0);
    set(session, "maxInactiveInterval", "60");
    // The string "60" assigned above is converted to the int 60.
    assertEquals(60, call(session, "getMaxInactiveInterval").toInt32());

    set(get(session, "attribute"), "name", "Ann");
    set(get(session, "value"), "count", 2);
    assertEquals("Ann", str(get(session, "value", "name")));
    assertEquals(2, get(session, "attribute", "count").toInt32());
    // attribute and value are two views of one map: each reads what the other wrote, and the
    // script number 2 is held as the Double 2.0.
    SessionImpl impl = (SessionImpl) session.toJavaObject();
    assertEquals("Ann", impl.getAttribute("name"));
    assertEquals(2.0, impl.getAttribute("count"));
    // Keys follow insertion order, and updateCount is 2 after the two assignments.
    assertEquals(Arrays.asList("name", "count"), keys(get(session, "value")));
    assertEquals(2, get(session, "updateCount").toInt32());

    // store writes the state while both keys are present; count is deleted only afterwards, so the
    // loaded copy still has it.
    ByteArrayOutputStream stored = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(stored);
    call(session, "store", out);
    out.flush();

    ((ESBeanWrapper) get(session, "value")).delete(ESId.intern("count"));
    assertEquals(Arrays.asList("name"), keys(get(session, "attribute")));
    // invalidate clears the remaining attribute and marks the session as not valid.
    call(session, "invalidate");
    assertFalse(call(session, "isValid").toBoolean());
    assertEquals(Collections.emptyList(), keys(get(session, "attribute")));

    ESBase loaded = newSession(app, "s2");
    // load restores both keys into the new session "s2", in their stored order.
    call(loaded, "load", new ObjectInputStream(new ByteArrayInputStream(stored.toByteArray())));
    assertEquals(Arrays.asList("name", "count"), keys(get(loaded, "attribute")));
    assertEquals("Ann", str(get(loaded, "attribute", "name")));
    assertEquals(2, get(loaded, "value", "count").toInt32());
  }

  @Test
  public void applicationJob() throws Throwable
  {
    // A real file under the root, used by the realPath and resource lookups below.
    File page = dir.newFile("index.html");
    FileWriter writer = new FileWriter(page);
    writer.write("<p>hi</p>");
    writer.close();
    ESBase app = wrap(app());

    ESBase attrs = get(app, "attribute");
    set(attrs, "visits", 1);
    set(attrs, "owner", "Ann");
    assertEquals(1, get(attrs, "visits").toInt32());
    assertEquals("Ann", ((Application) app.toJavaObject()).getAttribute("owner"));
    assertEquals(1, get(wrap(Application.class), "VALID_ONE").toInt32());
    // The test does not fix the order of the application's attribute keys, so they are sorted
    // before comparing.
    assertEquals(Arrays.asList("owner", "visits"), sorted(keys(attrs)));
    ((ESBeanWrapper) attrs).delete(ESId.intern("visits"));
    assertEquals(Arrays.asList("owner"), keys(attrs));

    assertEquals("hello", str(get(app, "initParameter", "greeting")));
    // A missing init parameter reads as null.
    assertSame(ESBase.esNull, get(app, "initParameter", "missing"));
    // realPath maps "/index.html" to the file under the root folder.
    assertEquals(page.getAbsolutePath(), str(get(app, "realPath", "/index.html")));
    assertEquals("text/html", str(get(app, "mimeType", "/index.html")));
    // The MIME type comes from the extension alone, so "logo.png" needs no leading slash and no
    // existing file.
    assertEquals("image/png", str(get(app, "mimeType", "logo.png")));
    assertEquals(page.toURI().toURL(), get(app, "resource", "/index.html").toJavaObject());
    // A missing resource reads as null.
    assertSame(ESBase.esNull, get(app, "resourceAsStream", "/missing.html"));
    assertEquals("/app", str(get(app, "contextPath")));
    // context returns this application for a URI under "/app/", but null for "/apple/x.js", which
    // only shares the leading text.
    assertSame(app.toJavaObject(), get(app, "context", "/app/x.js").toJavaObject());
    assertSame(ESBase.esNull, get(app, "context", "/apple/x.js"));

    // The Application's logger gets a capturing handler and stops passing records to parent
    // handlers; the finally block restores both even if a call fails.
    final List<String> logged = new ArrayList<String>();
    Handler handler = new Handler() {
      public void publish(LogRecord record) { logged.add(record.getMessage()); }
      public void flush() { }
      public void close() { }
    };
    Logger log = Logger.getLogger(Application.class.getName());
    log.addHandler(handler);
    log.setUseParentHandlers(false);
    try {
      call(app, "log", "started");
      // The message given with a throwable is recorded by its text, just like the plain one.
      call(app, "log", "failed", new IllegalStateException());
    } finally {
      log.removeHandler(handler);
      log.setUseParentHandlers(true);
    }
    assertEquals(Arrays.asList("started", "failed"), logged);
  }

  /**
   * Sorts in place and returns the same list.
   */
  private static List<String> sorted(List<String> list)
  {
    Collections.sort(list);
    return list;
  }
}
