// Stand-in for Caucho's interface of what holds a signed-in user.
package com.caucho.security;

public interface SecurityContextProvider {
  void logout();
}
