// Stand-in for the web server's session: one attribute map behind attributes and values.
package com.caucho.http.session;

import com.caucho.http.distribution.DistributedObject;
import com.caucho.http.distribution.ObjectBacking;
import com.caucho.util.CacheListener;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

public class SessionImpl implements HttpSession, DistributedObject, CacheListener {
  private final SessionManager manager;
  private final String id;
  private final long creationTime;
  private long lastAccessedTime;
  private int maxInactiveInterval = 30 * 60;
  private final LinkedHashMap<String,Object> attributes = new LinkedHashMap<String,Object>();
  // until a request brings it back
  boolean isNew = true;
  private boolean valid = true;
  private int useCount;
  private boolean needsLoad;
  private ObjectBacking backing;
  public int _updateCount;

  public SessionImpl(SessionManager manager, String id, long creationTime)
  {
    this.manager = manager;
    this.id = id;
    this.creationTime = creationTime;
    lastAccessedTime = creationTime;
  }

  public String getId()
  {
    return id;
  }

  public SessionManager getManager()
  {
    return manager;
  }

  public HttpSessionContext getSessionContext()
  {
    return manager;
  }

  public ServletContext getServletContext()
  {
    return manager.getApplication();
  }

  public long getCreationTime()
  {
    return creationTime;
  }

  public long getLastAccessedTime()
  {
    return lastAccessedTime;
  }

  public int getMaxInactiveInterval()
  {
    return maxInactiveInterval;
  }

  public void setMaxInactiveInterval(int interval)
  {
    maxInactiveInterval = interval;
  }

  public boolean isNew()
  {
    return isNew;
  }

  // attributes, and the old names for them: values

  public Object getAttribute(String name)
  {
    // Keeps answering after invalidate, unlike the HttpSession contract, which throws
    // IllegalStateException on an invalidated session.
    return attributes.get(name);
  }

  public Enumeration getAttributeNames()
  {
    return Collections.enumeration(new ArrayList<String>(attributes.keySet()));
  }

  public void setAttribute(String name, Object value)
  {
    // A null value is stored as an entry here, whereas the HttpSession contract treats
    // setAttribute with null like removeAttribute. No HttpSessionBindingListener is told of the
    // binding either.
    attributes.put(name, value);
    setChanged();
  }

  public void removeAttribute(String name)
  {
    attributes.remove(name);
    setChanged();
  }

  public Object getValue(String name)
  {
    return getAttribute(name);
  }

  public String []getValueNames()
  {
    return attributes.keySet().toArray(new String[attributes.size()]);
  }

  public void putValue(String name, Object value)
  {
    setAttribute(name, value);
  }

  public void removeValue(String name)
  {
    removeAttribute(name);
  }

  // use by requests

  public void addUse()
  {
    useCount++;
    lastAccessedTime = System.currentTimeMillis();
  }

  public void finish()
  {
    useCount--;
  }

  public boolean inUse()
  {
    return useCount > 0;
  }

  // its end

  public boolean isValid()
  {
    return valid;
  }

  public void invalidate()
  {
    invalidateLocal();
    manager.remove(id);
  }

  public void invalidateLocal()
  {
    unbind();
    valid = false;
  }

  public void unbind()
  {
    attributes.clear();
  }

  public void removeEvent()
  {
    invalidateLocal();
  }

  public boolean canLog()
  {
    return manager.getApplication() != null;
  }

  public void log(String message)
  {
    manager.getApplication().log(id + ": " + message);
  }

  // storing: the attributes through object streams, and the update count

  public void store(ObjectOutputStream out) throws IOException
  {
    out.writeInt(attributes.size());
    for (Map.Entry<String,Object> entry : attributes.entrySet()) {
      out.writeUTF(entry.getKey());
      out.writeObject(entry.getValue());
    }
  }

  public void load(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    attributes.clear();
    for (int i = in.readInt(); i > 0; i--)
      attributes.put(in.readUTF(), in.readObject());
    needsLoad = false;
  }

  public boolean needsLoad()
  {
    return needsLoad;
  }

  public void setNeedsLoad(boolean needsLoad)
  {
    this.needsLoad = needsLoad;
  }

  // stored away: must load before its next use
  public void passivate()
  {
    needsLoad = true;
  }

  public void setChanged()
  {
    _updateCount++;
  }

  public int getUpdateCount()
  {
    return _updateCount;
  }

  public void setUpdateCount(int count)
  {
    _updateCount = count;
  }

  public int incrUpdateCount()
  {
    return ++_updateCount;
  }

  public ObjectBacking getBacking()
  {
    return backing;
  }

  public void setBacking(ObjectBacking backing)
  {
    this.backing = backing;
  }

  // one server, no cluster: the manager stores the session, and no server owns or backs it up

  public Object getStore()
  {
    return manager;
  }

  public Object getOwningServer()
  {
    return null;
  }

  public Object getBackupServer()
  {
    return null;
  }
}
