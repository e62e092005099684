// Stand-in for the web server's context of a class loader: its name, paths, settings and registry.
package com.caucho.server.http;

import com.caucho.util.IntMap;
import com.caucho.util.RegistryNode;
import com.caucho.vfs.Path;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import javax.servlet.ServletException;

public class ClassLoaderContext {
  private String name;
  private Path rootPath;
  private Path docPath;
  private Path webInfPath;
  private boolean addWebInfClasses;
  private long classUpdateInterval = 2000;
  private long configUpdateInterval = 2000;
  private final ArrayList<Path> depends = new ArrayList<Path>();
  private HashMap pathVariableMap = new HashMap();
  private final HashMap env = new HashMap();
  private RegistryNode registry;
  private RegistryNode originalRegistry;
  private final ClassLoader parentLoader = Thread.currentThread().getContextClassLoader();

  // the error at a configuration node
  public static ServletException error(RegistryNode node, String message)
  {
    return new ServletException(node.getName() + ": " + message);
  }

  public static ServletException error(RegistryNode node, Throwable e)
  {
    return new ServletException(node.getName() + ": " + e, e);
  }

  // each child of node must be one of the allowed names
  public static void verifyElements(RegistryNode node, IntMap allowed) throws ServletException
  {
    for (RegistryNode child : node.getChildren()) {
      if (allowed.get(child.getName()) == IntMap.NULL)
        throw error(child, "unknown element");
    }
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public Path getRootPath()
  {
    return rootPath;
  }

  public void setRootPath(Path path)
  {
    rootPath = path;
  }

  public Path getDocPath()
  {
    return docPath;
  }

  public void setDocPath(Path path)
  {
    docPath = path;
  }

  public Path getWebInfPath()
  {
    return webInfPath;
  }

  public void setWebInfPath(Path path)
  {
    webInfPath = path;
  }

  public String getURL()
  {
    return rootPath == null ? null : rootPath.getURL();
  }

  public void setAddWebInfClasses(boolean add)
  {
    addWebInfClasses = add;
  }

  public ClassLoader getParentLoader()
  {
    return parentLoader;
  }

  // the parent loader, with WEB-INF/classes when asked
  public ClassLoader getClassLoader()
  {
    if (! addWebInfClasses || webInfPath == null)
      return parentLoader;
    try {
      URL classes = new URL(webInfPath.lookup("classes").getURL());
      return new URLClassLoader(new URL[] { classes }, parentLoader);
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }

  public long getClassUpdateInterval()
  {
    return classUpdateInterval;
  }

  public void setClassUpdateInterval(long interval)
  {
    classUpdateInterval = interval;
  }

  public long getConfigUpdateInterval()
  {
    return configUpdateInterval;
  }

  public void setConfigUpdateInterval(long interval)
  {
    configUpdateInterval = interval;
  }

  public void addDepend(Path path)
  {
    depends.add(path);
  }

  public ArrayList<Path> getDepends()
  {
    return depends;
  }

  public HashMap getPathVariableMap()
  {
    return pathVariableMap;
  }

  public void setPathVariableMap(HashMap map)
  {
    pathVariableMap = map;
  }

  public void setPathVariableMap(String name, Object value)
  {
    pathVariableMap.put(name, value);
  }

  public HashMap getEnv()
  {
    return env;
  }

  public RegistryNode getRegistry()
  {
    return registry;
  }

  // the first registry set stays the original
  public void setRegistry(RegistryNode registry)
  {
    if (originalRegistry == null)
      originalRegistry = registry;
    this.registry = registry;
  }

  public RegistryNode getOriginalRegistry()
  {
    return originalRegistry;
  }

  public Logger getErrorLog()
  {
    return Logger.getLogger(getClass().getName());
  }

  // the server's services, which this stand-in has none of

  public Object getParent()
  {
    return null;
  }

  public Object getServer()
  {
    return null;
  }

  public Object getConfiguration()
  {
    return null;
  }

  public Object getJndiContext()
  {
    return null;
  }

  public Object getJMXServer()
  {
    return null;
  }

  public Object getTransactionManager()
  {
    return null;
  }
}
