// Stand-in for the web server's application interface beyond the servlet API.
package com.caucho.server.http;

import com.caucho.util.ExitListener;
import com.caucho.util.RegistryNode;
import com.caucho.vfs.Path;

import javax.servlet.ServletContext;

public interface CauchoApplication extends ServletContext {
  String getContextPath();

  String getHost();

  Path getAppDir();

  ClassLoader getClassLoader();

  RegistryNode getRegistry();

  Object getAuthenticator();

  String getChain(String uri);

  void addListener(ExitListener listener);

  void clearCache();
}
