// Stand-in for the script engine's error (the JavaScript engine is the host, not rebuilt).
package com.caucho.es;

public class ESException extends Exception {
  public ESException(String message)
  {
    super(message);
  }
}
