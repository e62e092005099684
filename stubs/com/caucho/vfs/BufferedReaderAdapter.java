// Stand-in for Caucho's BufferedReader over a ReadStream, which init points at another.
package com.caucho.vfs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;

public class BufferedReaderAdapter extends BufferedReader {
  private BufferedReader reader;

  public BufferedReaderAdapter(ReadStream is)
  {
    super(new StringReader(""));
    init(is);
  }

  public void init(ReadStream is)
  {
    reader = new BufferedReader(new InputStreamReader(is, java.nio.charset.StandardCharsets.UTF_8));
  }

  public int read() throws IOException
  {
    return reader.read();
  }

  public int read(char []buf, int offset, int length) throws IOException
  {
    return reader.read(buf, offset, length);
  }

  public String readLine() throws IOException
  {
    return reader.readLine();
  }

  public long skip(long n) throws IOException
  {
    return reader.skip(n);
  }

  public boolean ready() throws IOException
  {
    return reader.ready();
  }

  public void mark(int limit) throws IOException
  {
    reader.mark(limit);
  }

  public void reset() throws IOException
  {
    reader.reset();
  }

  public void close() throws IOException
  {
    reader.close();
  }
}
