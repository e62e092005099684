// Stand-in for the JSP engine's page context: the page's objects and its four attribute scopes.
package com.caucho.jsp;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;

public class QPageContext extends PageContext {
  private final JavaScriptPageServlet page;
  private final HashMap<String,Object> attributes = new HashMap<String,Object>();

  public QPageContext(JavaScriptPageServlet page)
  {
    this.page = page;
  }

  public void initialize(Servlet servlet, ServletRequest request, ServletResponse response,
                         String errorPageURL, boolean needsSession, int bufferSize,
                         boolean autoFlush)
  {
    // PageContext.initialize sets the context up for a request; this stub throws on every call.
    throw new UnsupportedOperationException("the page sets its own objects");
  }

  public void release()
  {
    attributes.clear();
  }

  public Object getAttribute(String name)
  {
    return getAttribute(name, PAGE_SCOPE);
  }

  public Object getAttribute(String name, int scope)
  {
    switch (scope) {
    case PAGE_SCOPE: return attributes.get(name);
    case REQUEST_SCOPE: return getRequest().getAttribute(name);
    case SESSION_SCOPE: return getSession().getAttribute(name);
    // PageContext throws IllegalArgumentException for an unknown scope; this stub treats any other
    // number as application scope.
    default: return getServletContext().getAttribute(name);
    }
  }

  public void setAttribute(String name, Object value)
  {
    setAttribute(name, value, PAGE_SCOPE);
  }

  public void setAttribute(String name, Object value, int scope)
  {
    switch (scope) {
    // In PageContext a null value removes the attribute; here page scope stores the null, so
    // getAttributeNamesInScope still lists the name.
    case PAGE_SCOPE: attributes.put(name, value); break;
    case REQUEST_SCOPE: getRequest().setAttribute(name, value); break;
    case SESSION_SCOPE: getSession().setAttribute(name, value); break;
    default: getServletContext().setAttribute(name, value); break;
    }
  }

  public void removeAttribute(String name)
  {
    for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++)
      removeAttribute(name, scope);
  }

  public void removeAttribute(String name, int scope)
  {
    switch (scope) {
    case PAGE_SCOPE: attributes.remove(name); break;
    case REQUEST_SCOPE: getRequest().removeAttribute(name); break;
    case SESSION_SCOPE: getSession().removeAttribute(name); break;
    default: getServletContext().removeAttribute(name); break;
    }
  }

  // the first scope, page to application, that has the name; 0 for none
  public int getAttributesScope(String name)
  {
    for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++) {
      if (getAttribute(name, scope) != null)
        return scope;
    }

    return 0;
  }

  public Object findAttribute(String name)
  {
    int scope = getAttributesScope(name);

    return scope == 0 ? null : getAttribute(name, scope);
  }

  public Enumeration getAttributeNamesInScope(int scope)
  {
    switch (scope) {
    case PAGE_SCOPE: return Collections.enumeration(attributes.keySet());
    case REQUEST_SCOPE: return getRequest().getAttributeNames();
    case SESSION_SCOPE: return getSession().getAttributeNames();
    default: return getServletContext().getAttributeNames();
    }
  }

  public JspWriter getOut()
  {
    return page.getOut();
  }

  public HttpSession getSession()
  {
    return page.getSession();
  }

  public Object getPage()
  {
    return page;
  }

  public ServletRequest getRequest()
  {
    return page.getRequest();
  }

  public ServletResponse getResponse()
  {
    return page.getResponse();
  }

  public Exception getException()
  {
    return (Exception) page.getException();
  }

  public ServletConfig getServletConfig()
  {
    return page.getServletConfig();
  }

  public ServletContext getServletContext()
  {
    return page.getServletContext();
  }

  public void forward(String uri) throws ServletException, IOException
  {
    getRequest().getRequestDispatcher(uri).forward(getRequest(), getResponse());
  }

  public void include(String uri) throws ServletException, IOException
  {
    include(uri, true);
  }

  public void include(String uri, boolean flush) throws ServletException, IOException
  {
    if (flush)
      getOut().flush();
    getRequest().getRequestDispatcher(uri).include(getRequest(), getResponse());
  }

  public void handlePageException(Exception e) throws ServletException
  {
    handlePageException((Throwable) e);
  }

  public void handlePageException(Throwable e) throws ServletException
  {
    // A JSP container forwards to the page's error page where it can; this stub never forwards,
    // and always wraps and throws.
    throw new ServletException(e);
  }

  // no expression language in this stand-in
  public ExpressionEvaluator getExpressionEvaluator()
  {
    return null;
  }

  public VariableResolver getVariableResolver()
  {
    return null;
  }
}
