// Stand-in for the script engine's session.value: the session's values.
package com.caucho.eswrap.javax.servlet.http;

import javax.servlet.http.HttpSession;

public class HttpSessionEcmaWrap {
  public static void setValue(HttpSession session, String name, Object value)
  {
    session.putValue(name, value);
  }

  public static String []getValueKeys(HttpSession session)
  {
    return session.getValueNames();
  }
}
