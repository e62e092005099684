// Stand-in for Caucho's interface of what an application tells when it closes.
package com.caucho.util;

public interface ExitListener {
  void handleExit();
}
