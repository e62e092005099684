// Stand-in for the web server's response interface beyond the servlet API.
package com.caucho.server.http;

import com.caucho.vfs.WriteStream;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

public interface CauchoResponse extends HttpServletResponse {
  WriteStream getStream();

  void setStream(WriteStream stream);

  String getHeader(String name);

  String getChain();

  int getRemaining();

  void clearBuffer();

  void close() throws IOException;

  boolean disableHeaders(boolean disable);

  boolean getForbidForward();

  void setForbidForward(boolean forbid);

  boolean hasError();

  void setHasError(boolean hasError);

  void killCache();

  void setSessionId(String id);
}
