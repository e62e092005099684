// Stand-in for the JSP engine's base of a JavaScript page: serves one call with the page's objects.
package com.caucho.jsp;

import com.caucho.vfs.WriteStream;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public abstract class JavaScriptPageServlet implements HttpJspPage {
  private ServletConfig config;
  private HttpServletRequest request;
  private HttpServletResponse response;
  private HttpSession session;
  private QJspWriter out;
  private PageContext pageContext;
  private Throwable exception;

  public void init(ServletConfig config) throws ServletException
  {
    this.config = config;
    jspInit();
  }

  public void jspInit()
  {
  }

  public void destroy()
  {
    jspDestroy();
  }

  public void jspDestroy()
  {
  }

  public String getServletInfo()
  {
    return getClass().getName();
  }

  // sets the page's objects for this call, then runs the page
  public void service(ServletRequest req, ServletResponse res)
    throws ServletException, IOException
  {
    request = (HttpServletRequest) req;
    response = (HttpServletResponse) res;
    session = request.getSession(true);
    out = new QJspWriter(new WriteStream(res.getOutputStream()), res.getBufferSize(), res);
    exception = (Throwable) req.getAttribute(PageContext.EXCEPTION);
    pageContext = new QPageContext(this);

    _jspService(request, response);
    out.flush();
  }

  // an instance of the named class, by the page's class loader
  public Object _cauchoCreateBean(String className) throws Exception
  {
    return Class.forName(className, true, getClass().getClassLoader()).newInstance();
  }

  public ServletConfig getServletConfig()
  {
    return config;
  }

  public ServletConfig getConfig()
  {
    return config;
  }

  public ServletContext getServletContext()
  {
    return config.getServletContext();
  }

  public ServletContext getApplication()
  {
    return getServletContext();
  }

  public HttpServletRequest getRequest()
  {
    return request;
  }

  public HttpServletResponse getResponse()
  {
    return response;
  }

  public HttpSession getSession()
  {
    return session;
  }

  public JspWriter getOut()
  {
    return out;
  }

  public PageContext getPageContext()
  {
    return pageContext;
  }

  public Throwable getException()
  {
    return exception;
  }

  public Object getPage()
  {
    return this;
  }
}
