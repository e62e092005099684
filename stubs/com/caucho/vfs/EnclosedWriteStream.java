// Stand-in for Caucho's interface of a writer or stream that writes to a WriteStream.
package com.caucho.vfs;

public interface EnclosedWriteStream {
  WriteStream getWriteStream();
}
