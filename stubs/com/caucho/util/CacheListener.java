// Stand-in for Caucho's interface of what a cache tells when it drops an entry.
package com.caucho.util;

public interface CacheListener {
  void removeEvent();
}
