// Stand-in for the web server's request interface beyond the servlet API.
package com.caucho.server.http;

import com.caucho.vfs.ReadStream;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

public interface CauchoRequest extends HttpServletRequest {
  CauchoApplication getCauchoApplication();

  String getChain(String uri);

  Cookie getCookie(String name);

  long getDate();

  String getMedia();

  String getPageURI();

  String getPageContextPath();

  String getPageServletPath();

  String getPagePathInfo();

  String getPageQueryString();

  int getRequestDepth(int depth);

  ReadStream getStream();

  void setHeader(String name, String value);
}
