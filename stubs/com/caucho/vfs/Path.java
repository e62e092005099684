// Stand-in for Caucho's virtual file system path: here a plain file path.
package com.caucho.vfs;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Path {
  private final File file;

  public Path(String path)
  {
    file = new File(path);
  }

  // the child (or deeper path) under this one
  public Path lookup(String name)
  {
    return new Path(new File(file, name).getPath());
  }

  public boolean exists()
  {
    return file.exists();
  }

  public boolean isDirectory()
  {
    return file.isDirectory();
  }

  public String []list()
  {
    String []names = file.list();

    return names == null ? new String[0] : names;
  }

  public String getNativePath()
  {
    return file.getAbsolutePath();
  }

  public String getURL()
  {
    return file.toURI().toString();
  }

  public ReadStream openRead() throws IOException
  {
    return new ReadStream(new FileInputStream(file));
  }

  public String toString()
  {
    return file.getPath();
  }
}
