// Stand-in for Caucho's interface of a request that the server reads from a connection.
package com.caucho.server;

import java.io.IOException;

public interface ServerRequest {
  void init();

  void handleConnection(Connection conn) throws IOException;
}
