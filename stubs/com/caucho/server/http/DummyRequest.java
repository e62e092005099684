// Stand-in for the web server's made-up request: empty until its setters fill it.
package com.caucho.server.http;

public class DummyRequest extends AbstractRequest {
  // starts the request's time anew
  public void resetTimeout()
  {
    date = System.currentTimeMillis();
  }
}
