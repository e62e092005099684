// Stand-in for the script engine's request.form: the request's parameters.
package com.caucho.eswrap.javax.servlet;

import java.util.Enumeration;

import javax.servlet.ServletRequest;

public class ServletRequestEcmaWrap {
  public static String getForm(ServletRequest request, String name)
  {
    return request.getParameter(name);
  }

  public static Enumeration getFormKeys(ServletRequest request)
  {
    return request.getParameterNames();
  }
}
