// Stand-in for the web server's session manager: holds the sessions of one application.
package com.caucho.http.session;

import com.caucho.server.http.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

public class SessionManager implements HttpSessionContext {
  private final Application application;
  private final HashMap<String,SessionImpl> sessions = new HashMap<String,SessionImpl>();

  public SessionManager(Application application)
  {
    this.application = application;
  }

  public Application getApplication()
  {
    return application;
  }

  // the session of that id, or a new one when asked; null else
  public synchronized SessionImpl getSession(String id, boolean create)
  {
    SessionImpl session = id == null ? null : sessions.get(id);

    if (session != null)
      session.isNew = false;
    else if (create) {
      id = Long.toHexString(application.getRandomLong());
      session = new SessionImpl(this, id, System.currentTimeMillis());
      sessions.put(id, session);
    }
    if (session != null)
      session.addUse();

    return session;
  }

  /**
   * HttpSessionContext has returned null here, and an empty enumeration from getIds, since Servlet
   * 2.1; this stub returns the stored sessions and their ids.
   */
  public synchronized HttpSession getSession(String id)
  {
    return sessions.get(id);
  }

  public synchronized Enumeration getIds()
  {
    return Collections.enumeration(new ArrayList<String>(sessions.keySet()));
  }

  synchronized void remove(String id)
  {
    sessions.remove(id);
  }
}
