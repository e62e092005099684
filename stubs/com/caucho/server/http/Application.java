// Stand-in for the web server's application: its attributes, init parameters, paths under its
// doc path, MIME types, log and sessions.
package com.caucho.server.http;

import com.caucho.http.session.SessionManager;
import com.caucho.util.ExitListener;
import com.caucho.vfs.Path;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Application extends ClassLoaderContext implements CauchoApplication {
  private final String contextPath;
  private final HashMap<String,String> initParameters;
  private final HashMap<String,Object> attributes = new HashMap<String,Object>();
  private final SessionManager sessionManager = new SessionManager(this);
  private final ArrayList<ExitListener> listeners = new ArrayList<ExitListener>();
  private final SecureRandom random = new SecureRandom();
  private long startTime = System.currentTimeMillis();
  private Path war;
  private boolean earApplication;

  public Application(String contextPath, Path rootPath, Map<String,String> initParameters)
  {
    this.contextPath = contextPath;
    this.initParameters = new HashMap<String,String>(initParameters);
    setName(contextPath);
    setRootPath(rootPath);
    setDocPath(rootPath);
    setWebInfPath(rootPath.lookup("WEB-INF"));
  }

  public String getContextPath()
  {
    return contextPath;
  }

  public String getServletContextName()
  {
    return getName();
  }

  public String getJ2EEServerName()
  {
    return getName();
  }

  public ServletContext getContext(String uri)
  {
    return contextPath.isEmpty() || (uri + "/").startsWith(contextPath + "/") ? this : null;
  }

  public int getMajorVersion()
  {
    // A container reports the servlet API version it implements; this stub always reports 2.3.
    return 2;
  }

  public int getMinorVersion()
  {
    return 3;
  }

  public String getServerInfo()
  {
    return "lorverix stand-in server";
  }

  public long getStartTime()
  {
    return startTime;
  }

  // attributes and init parameters

  public Object getAttribute(String name)
  {
    return attributes.get(name);
  }

  public Enumeration getAttributeNames()
  {
    return Collections.enumeration(new ArrayList<String>(attributes.keySet()));
  }

  public void setAttribute(String name, Object value)
  {
    attributes.put(name, value);
  }

  public void removeAttribute(String name)
  {
    attributes.remove(name);
  }

  public String getInitParameter(String name)
  {
    return initParameters.get(name);
  }

  public Enumeration getInitParameterNames()
  {
    return Collections.enumeration(initParameters.keySet());
  }

  // paths and resources under the doc path

  public Path getAppDir()
  {
    return getRootPath();
  }

  public String getAppDirName()
  {
    return getRootPath().toString();
  }

  public Path getAppInf()
  {
    return getWebInfPath();
  }

  public Path getWorkDir()
  {
    return getWebInfPath().lookup("work");
  }

  public Path getWar()
  {
    return war;
  }

  public void setWar(Path war)
  {
    this.war = war;
  }

  public Path lookupPath(String uri)
  {
    return getDocPath().lookup(uri);
  }

  public String getRealPath(String uri)
  {
    return lookupPath(uri).getNativePath();
  }

  // the file that serves uri
  public String getChain(String uri)
  {
    return getRealPath(uri);
  }

  public String getMimeType(String file)
  {
    return URLConnection.getFileNameMap().getContentTypeFor(file);
  }

  public URL getResource(String uri) throws MalformedURLException
  {
    // ServletContext.getResource throws MalformedURLException for a path that does not start with
    // '/'; this stub looks up any path under the doc path without that check.
    Path path = lookupPath(uri);

    return path.exists() ? new URL(path.getURL()) : null;
  }

  public InputStream getResourceAsStream(String uri)
  {
    try {
      return lookupPath(uri).openRead();
    } catch (IOException e) {
      return null;
    }
  }

  // the entries of a directory, a directory's with a trailing slash
  public Set getResourcePaths(String dir)
  {
    Path path = lookupPath(dir);
    HashSet<String> paths = new HashSet<String>();
    String prefix = dir.endsWith("/") ? dir : dir + "/";

    for (String name : path.list())
      paths.add(prefix + name + (path.lookup(name).isDirectory() ? "/" : ""));

    return paths.isEmpty() ? null : paths;
  }

  public ResourceBundle getBundle(String name, Locale locale)
  {
    return ResourceBundle.getBundle(name, locale, getClassLoader());
  }

  public ResourceBundle getBaseBundle(String name)
  {
    return getBundle(name, Locale.ROOT);
  }

  // the bundle of the named locale, else of the first of locales
  public ResourceBundle getBundle(String name, String locale, Enumeration locales)
  {
    if (locale != null)
      return getBundle(name, Locale.forLanguageTag(locale));
    else if (locales != null && locales.hasMoreElements())
      return getBundle(name, (Locale) locales.nextElement());

    return getBaseBundle(name);
  }

  public void clearCache()
  {
    ResourceBundle.clearCache(getClassLoader());
  }

  // the log

  public void log(String message)
  {
    getErrorLog().info(message);
  }

  public void log(String message, Throwable e)
  {
    getErrorLog().log(Level.WARNING, message, e);
  }

  public void log(Exception e, String message)
  {
    log(message, e);
  }

  public void log(String message, Throwable e, HttpServletRequest request,
                  HttpServletResponse response)
  {
    log(request.getRequestURI() + ": " + message, e);
  }

  // sessions, listeners and settings

  public SessionManager getSessionManager()
  {
    return sessionManager;
  }

  public long getRandomLong()
  {
    return random.nextLong();
  }

  public void addListener(ExitListener listener)
  {
    listeners.add(listener);
  }

  // tells the listeners that the old start has ended
  public void restart()
  {
    for (ExitListener listener : listeners)
      listener.handleExit();
    listeners.clear();
    startTime = System.currentTimeMillis();
  }

  public boolean isClosed()
  {
    return false;
  }

  public boolean isEarApplication()
  {
    return earApplication;
  }

  public void setEarApplication(boolean ear)
  {
    earApplication = ear;
  }

  public boolean isLazyInit()
  {
    return false;
  }

  // the largest page the cache keeps
  public int getCacheMaxLength()
  {
    return 64 * 1024;
  }

  // the server's services, which this stand-in has none of

  public String getHost()
  {
    return null;
  }

  public Object getVirtualHost()
  {
    return null;
  }

  public Object getAdmin()
  {
    return null;
  }

  public Object getAuthenticator()
  {
    return null;
  }

  public RequestDispatcher getRequestDispatcher(String uri)
  {
    // A servlet container gives a dispatcher for a path starting with '/'; this stub gives null
    // for every path and name, so forward and include in QPageContext throw NullPointerException
    // on it.
    return null;
  }

  public RequestDispatcher getNamedDispatcher(String name)
  {
    return null;
  }

  public RequestDispatcher getLoginDispatcher(String uri)
  {
    return null;
  }

  // deprecated since Servlet 2.1: no servlets are handed out
  public Servlet getServlet(String name)
  {
    return null;
  }

  public Enumeration getServlets()
  {
    return Collections.enumeration(new ArrayList());
  }

  public Enumeration getServletNames()
  {
    return Collections.enumeration(new ArrayList());
  }
}
