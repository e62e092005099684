// Stand-in for the script engine's short form of application.log(message, throwable).
package com.caucho.eswrap.javax.servlet;

import javax.servlet.ServletContext;

public class ServletContextEcmaWrap {
  public static void log(ServletContext context, String message, Throwable e)
  {
    if (e == null)
      context.log(message);
    else
      context.log(message, e);
  }
}
