// The start: the host's part for one request. It makes the application, reads one HTTP request
// from standard input and serves it with a small guest-list page, whose body does through
// Global.wrap and the wrappers what its JavaScript would. The argument is the database file.

import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESId;
import com.caucho.es.Global;
import com.caucho.jsp.JavaScriptPageServlet;
import com.caucho.server.Connection;
import com.caucho.server.http.Application;
import com.caucho.server.http.HttpRequest;
import com.caucho.vfs.Path;

import java.net.InetAddress;
import java.sql.DriverManager;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Guestbook extends JavaScriptPageServlet {
  public static void main(String []args) throws Exception
  {
    // Loads the SQLite JDBC driver so DriverManager can serve the "jdbc:sqlite:" URL; without an
    // argument args[0] throws before anything is read.
    Class.forName("org.sqlite.JDBC");
    final Application app = new Application("", new Path("."), new HashMap<String,String>());
    // Stored under "db" because the page reads it as application.attribute.db.
    app.setAttribute("db", DriverManager.getConnection("jdbc:sqlite:" + args[0]));

    HttpRequest request = new HttpRequest(app);
    String client = InetAddress.getLoopbackAddress().getHostAddress();
    // The whole request is read from standard input here, before the page exists; its response is
    // written to standard output.
    request.handleConnection(new Connection(System.in, System.out, client));

    Guestbook page = new Guestbook();
    page.init(new ServletConfig() {
      public String getServletName() { return "guestbook"; }
      public ServletContext getServletContext() { return app; }
      public String getInitParameter(String name) { return null; }
      public Enumeration getInitParameterNames() { return Collections.emptyEnumeration(); }
    });
    page.service(request, request.getResponse());
    // Closing the response finishes it; in the tests the Set-Cookie header only appears once the
    // response is closed.
    request.getResponse().close();
  }

  // guestbook.js:
  //   var name = request.form.name;
  //   if (name != null) session.value.name = name;
  //   response.contentType = "text/plain; charset=UTF-8";
  //   var stmt = application.attribute.db.createStatement();
  //   stmt.executeUpdate("create table if not exists guests (name text)");
  //   if (name != null) stmt.executeUpdate("insert into guests values ('" + name + "')");
  //   if (name != null) out.writeln("Welcome, ", session.value.name);
  //   var rs = stmt.executeQuery("select name from guests order by rowid");
  //   while (rs.next()) out.writeln(rs.byname.name);
  public void _jspService(HttpServletRequest req, HttpServletResponse res) throws ServletException
  {
    // _jspService may only throw ServletException, so every failure from the wrappers, including
    // ESException, is wrapped.
    try {
      guestbook();
    } catch (Throwable e) {
      throw new ServletException(e);
    }
  }

  private void guestbook() throws Throwable
  {
    ESBase page = Global.wrap(this);
    // A form without "name" gives esNull, not esEmpty, which is what the checks below compare
    // against by identity.
    ESBase name = get(get(get(page, "request"), "form"), "name");
    ESBase session = get(get(page, "session"), "value");
    ESBase out = get(page, "out");

    if (name != ESBase.esNull)
      ((ESBeanWrapper) session).setProperty(ESId.intern("name"), name);
    ((ESBeanWrapper) get(page, "response"))
      .setProperty(ESId.intern("contentType"), Global.wrap("text/plain; charset=UTF-8"));

    ESBase stmt = call(get(get(get(page, "application"), "attribute"), "db"), "createStatement");
    call(stmt, "executeUpdate", Global.wrap("create table if not exists guests (name text)"));
    if (name != ESBase.esNull) {
      // Doubling single quotes keeps the name inside the SQL string literal: O'Brien becomes
      // 'O''Brien'.
      String quoted = name.toJavaString().replace("'", "''");
      call(stmt, "executeUpdate", Global.wrap("insert into guests values ('" + quoted + "')"));
      // Writes the session's value, not the form value, as the script does.
      call(out, "writeln", Global.wrap("Welcome, "), get(session, "name"));
    }

    // Ordering by rowid lists guests in the order they were inserted.
    ESBase rs = call(stmt, "executeQuery", Global.wrap("select name from guests order by rowid"));
    while (call(rs, "next").toBoolean())
      call(out, "writeln", get(get(rs, "byname"), "name"));
  }

  /**
   * hasProperty returns the property's value; an unknown name gives esEmpty, and a value with no
   * bean wrapper fails the cast.
   */
  private static ESBase get(ESBase obj, String name) throws Throwable
  {
    return ((ESBeanWrapper) obj).hasProperty(ESId.intern(name));
  }

  private static ESBase call(ESBase obj, String name, ESBase... args) throws Throwable
  {
    // The overload is chosen from the wrapped arguments; no match throws ESException naming the
    // method.
    return ((ESBeanWrapper) obj).callMethod(ESId.intern(name), args);
  }
}
