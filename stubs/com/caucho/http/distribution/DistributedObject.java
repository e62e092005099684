// Stand-in for Caucho's interface of an object that the cluster stores and loads.
package com.caucho.http.distribution;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public interface DistributedObject {
  ObjectBacking getBacking();

  void setBacking(ObjectBacking backing);

  Object getStore();

  Object getOwningServer();

  Object getBackupServer();

  int getUpdateCount();

  void setUpdateCount(int count);

  int incrUpdateCount();

  void setNeedsLoad(boolean needsLoad);

  void store(ObjectOutputStream out) throws IOException;

  void load(ObjectInputStream in) throws IOException, ClassNotFoundException;
}
