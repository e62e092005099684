/*
 * Exposes a com.caucho.server.http.Application object to the com.caucho.es script engine by
 * extending ESBeanWrapper, turning property reads, property writes, deletes, key listing and named
 * method calls into direct Java calls on the wrapped object. The static initializer fills shared
 * tables that map names to numbers. wrap attaches the instance tables to a new wrapper around one
 * Application, and wrapStatic builds a class-level wrapper that carries only the static tables.
 * hasProperty, setProperty and call then switch on those numbers. Properties that take a string
 * key, such as attribute or realPath, return a cached sub-wrapper over the same Application whose
 * maps route a key to the matching getter.
 */
package lorverix.com.caucho.server.http;

import com.caucho.es.Call;
import com.caucho.es.ConstIntMap;
import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESBoolean;
import com.caucho.es.ESException;
import com.caucho.es.ESId;
import com.caucho.es.ESNumber;
import com.caucho.es.ESString;
import com.caucho.es.Global;
import com.caucho.es.wrapper.MethodDispatcher;
import com.caucho.eswrap.javax.servlet.ServletContextEcmaWrap;
import com.caucho.server.http.Application;
import com.caucho.server.http.CauchoApplication;
import com.caucho.server.http.ClassLoaderContext;
import com.caucho.util.ExitListener;
import com.caucho.util.IntMap;
import com.caucho.util.RegistryNode;
import com.caucho.vfs.Path;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Each instance takes one of three forms. An instance wrapper has n of -1 and _value set. A
 * class-level wrapper has n of -2 and value holding the Class. A keyed sub-wrapper is built in
 * hasProperty; it shares value and _value with its parent but carries its own hasDispatch,
 * setDispatch and delId.
 */
public
class Application_es extends ESBeanWrapper {
  /**
   * Typed copy of the inherited value field. wrap and every sub-wrapper case in hasProperty assign
   * both fields together, so they refer to the same Application. Wrappers from wrapStatic or dup
   * leave it null.
   */
  private Application _value;

  /**
   * Returns a fixed integer constant with no computation and no dependence on the wrapped object.
   */
  public int getVersionId()
  {
    return -2089842218;
  }

  /**
   * Returns a blank wrapper with no value, no _value and no dispatch maps; nothing from this
   * wrapper is carried over.
   */
  protected ESBeanWrapper dup()
  {
    return new Application_es();
  }

  /**
   * Builds an instance wrapper around one Application. The cast to Application throws
   * ClassCastException for any other type, and a null argument is refused before any field is set.
   */
  public ESBeanWrapper wrap(Object obj)
  {
    if (obj == null)
      throw new NullPointerException();

    Application_es wrapper = new Application_es();
    wrapper.value = obj;
    wrapper._value = (Application) obj;
    // These are the static tables filled by _init, so every instance wrapper holds references to
    // the same three maps rather than its own copies.
    wrapper.hasDispatch = instanceHasDispatch;
    wrapper.setDispatch = instanceSetDispatch;
    wrapper.methodDispatch = instanceMethodDispatch;
    // n of -1 marks an instance wrapper. wrapStatic uses -2, and construct checks for -2.
    wrapper.n = -1;

    return wrapper;
  }

  /**
   * Builds the class-level wrapper. It carries only the static maps: two property names, no
   * writable names and two static methods, because those cases never read _value, which stays null
   * here.
   */
  public ESBeanWrapper wrapStatic()
  {
    Application_es wrapper = new Application_es();
    wrapper.hasDispatch = staticHasDispatch;
    wrapper.setDispatch = staticSetDispatch;
    wrapper.methodDispatch = staticMethodDispatch;
    wrapper.n = -2;

    wrapper.name = "com.caucho.server.http.Application";

    // A Class.forName failure is caught, so the wrapper is still returned; in that case value is
    // simply not assigned.
    try {
      wrapper.value = Class.forName(wrapper.name);
    } catch (Exception e) {
    }

    return wrapper;
  }

  /**
   * For an instance wrapper this is the runtime class of the wrapped Application, which may be a
   * subclass. It reads the inherited value field, so value must have been set.
   */
  public Class getJavaType()
  {
    return value.getClass();
  }

  /**
   * Both branches throw the same ESException. Script code therefore cannot create an Application
   * through this wrapper, whether it is the class-level form (n == -2) or not.
   */
  public ESBase construct(Call esCall, int argLen)
    throws Throwable
  {
    if (n != -2)
      throw new ESException("can't create `com.caucho.server.http.Application'");

    throw new ESException("can't create `com.caucho.server.http.Application'");
  }

  /**
   * Reads a property by mapping its name through hasDispatch to a case number, calling the
   * matching getter and boxing the result as an ESNumber, ESString or Global.wrap value. For
   * example, startTime maps to 9 on an instance wrapper, which gives
   * ESNumber.create(getStartTime()), the long widened to a double. A code with no case returns
   * ESBase.esEmpty.
   */
  public ESBase hasProperty(ESString name)
    throws Throwable
  {
    switch (hasDispatch.get(name)) {

    // VALID_OK and VALID_ONE give the fixed numbers 2 and 1 without touching _value. That is why
    // they are the only entries in staticHasDispatch: a class-level wrapper has no _value to call.
    case 1: {
        return ESNumber.create(2.0);
      }

    case 2: return Global.wrap(_value.getWebInfPath());

    case 3: return Global.wrap(_value.getDocPath());

    // Code 4 (the name realPath) returns a sub-wrapper instead of a value. It shares value and
    // _value and takes hasMap0, which is built with 5. It is cached in cached0, so later reads
    // reuse the same object. When a key on it resolves to 5, case 5 runs with that key, so key
    // /a.jsp becomes getRealPath("/a.jsp").
    case 4: if (cached0 == null) {
        cached0 = new Application_es();
        cached0.value = value;
        cached0._value = _value;
        cached0.hasDispatch = hasMap0;
        cached0.setDispatch = setMap0;
        // delId tells keys and delete which collection a sub-wrapper stands for. 0 has no special
        // case there, so realPath lists inherited keys and refuses deletes.
        cached0.delId = 0;
      }
      return cached0;

    // The property name itself is the path argument. This case is reached through cached0, where
    // the name is the key the script looked up.
    case 5: return ESString.toStr(_value.getRealPath(name.toJavaString()));

    case 6: return ESString.toStr(_value.getServerInfo());

    case 7: return ESString.toStr(_value.getJ2EEServerName());

    case 8: return Global.wrap(_value.getClassLoader());

    case 9: return ESNumber.create(_value.getStartTime());

    case 10: return Global.wrap(_value.getRootPath());

    case 11: return Global.wrap(_value.getParentLoader());

    case 12: return Global.wrap(_value.getDepends());

    // Same pattern as cached0: mimeType gives a sub-wrapper whose hasMap1, built with 14, sends a
    // key to getMimeType(key).
    case 13: if (cached1 == null) {
        cached1 = new Application_es();
        cached1.value = value;
        cached1._value = _value;
        cached1.hasDispatch = hasMap1;
        cached1.setDispatch = setMap1;
        cached1.delId = 1;
      }
      return cached1;

    case 14: return ESString.toStr(_value.getMimeType(name.toJavaString()));

    case 15: return ESNumber.create(_value.getConfigUpdateInterval());

    case 16: return ESString.toStr(_value.getHost());

    case 17: return Global.wrap(_value.getServlets());

    case 18: {
        return ESNumber.create(1.0);
      }

    case 19: return Global.wrap(_value.getClass());

    case 20: return Global.wrap(_value.getParent());

    case 21: return ESNumber.create(_value.getMinorVersion());

    case 22: return Global.wrap(_value.getTransactionManager());

    case 23: return Global.wrap(_value.getAuthenticator());

    case 24: return Global.wrap(_value.getJndiContext());

    case 25: return Global.wrap(_value.getJMXServer());

    // requestDispatcher gives a sub-wrapper whose hasMap2, built with 27, sends a key to
    // getRequestDispatcher(key).
    case 26: if (cached2 == null) {
        cached2 = new Application_es();
        cached2.value = value;
        cached2._value = _value;
        cached2.hasDispatch = hasMap2;
        cached2.setDispatch = setMap2;
        cached2.delId = 2;
      }
      return cached2;

    case 27: return Global.wrap(_value.getRequestDispatcher(name.toJavaString()));

    case 28: return Global.wrap(_value.getRegistry());

    // resourceAsStream gives cached3, whose hasMap3 is built with 30 so a key reaches
    // getResourceAsStream(key).
    case 29: if (cached3 == null) {
        cached3 = new Application_es();
        cached3.value = value;
        cached3._value = _value;
        cached3.hasDispatch = hasMap3;
        cached3.setDispatch = setMap3;
        cached3.delId = 3;
      }
      return cached3;

    case 30: return Global.wrap(_value.getResourceAsStream(name.toJavaString()));

    // resourcePaths gives cached4, whose hasMap4 is built with 32 so a key reaches
    // getResourcePaths(key).
    case 31: if (cached4 == null) {
        cached4 = new Application_es();
        cached4.value = value;
        cached4._value = _value;
        cached4.hasDispatch = hasMap4;
        cached4.setDispatch = setMap4;
        cached4.delId = 4;
      }
      return cached4;

    case 32: return Global.wrap(_value.getResourcePaths(name.toJavaString()));

    // namedDispatcher gives cached5, whose hasMap5 is built with 34 so a key reaches
    // getNamedDispatcher(key).
    case 33: if (cached5 == null) {
        cached5 = new Application_es();
        cached5.value = value;
        cached5._value = _value;
        cached5.hasDispatch = hasMap5;
        cached5.setDispatch = setMap5;
        cached5.delId = 5;
      }
      return cached5;

    case 34: return Global.wrap(_value.getNamedDispatcher(name.toJavaString()));

    case 35: return Global.wrap(_value.getWorkDir());

    case 36: return ESNumber.create(_value.getClassUpdateInterval());

    // attribute gives the one sub-wrapper that can read, write and delete. hasMap6 (38) reads
    // getAttribute(key), setMap6 (8) writes setAttribute(key, value), and delId 6 makes keys list
    // getAttributeNames and delete call removeAttribute.
    case 37: if (cached6 == null) {
        cached6 = new Application_es();
        cached6.value = value;
        cached6._value = _value;
        cached6.hasDispatch = hasMap6;
        cached6.setDispatch = setMap6;
        cached6.delId = 6;
      }
      return cached6;

    case 38: return Global.wrap(_value.getAttribute(name.toJavaString()));

    case 39: return ESNumber.create(_value.getRandomLong());

    case 40: return Global.wrap(_value.getWar());

    case 41: return Global.wrap(_value.getVirtualHost());

    case 42: return ESString.toStr(_value.getName());

    // baseBundle gives cached7, whose hasMap7 is built with 44 so a key reaches
    // getBaseBundle(key).
    case 43: if (cached7 == null) {
        cached7 = new Application_es();
        cached7.value = value;
        cached7._value = _value;
        cached7.hasDispatch = hasMap7;
        cached7.setDispatch = setMap7;
        cached7.delId = 7;
      }
      return cached7;

    case 44: return Global.wrap(_value.getBaseBundle(name.toJavaString()));

    case 45: return ESString.toStr(_value.getURL());

    // initParameter gives cached8, whose hasMap8 is built with 47 so a key reaches
    // getInitParameter(key). Its delId 8 makes keys list getInitParameterNames.
    case 46: if (cached8 == null) {
        cached8 = new Application_es();
        cached8.value = value;
        cached8._value = _value;
        cached8.hasDispatch = hasMap8;
        cached8.setDispatch = setMap8;
        cached8.delId = 8;
      }
      return cached8;

    case 47: return ESString.toStr(_value.getInitParameter(name.toJavaString()));

    case 48: return ESString.toStr(_value.getAppDirName());

    // loginDispatcher gives cached9, whose hasMap9 is built with 50 so a key reaches
    // getLoginDispatcher(key).
    case 49: if (cached9 == null) {
        cached9 = new Application_es();
        cached9.value = value;
        cached9._value = _value;
        cached9.hasDispatch = hasMap9;
        cached9.setDispatch = setMap9;
        cached9.delId = 9;
      }
      return cached9;

    case 50: return Global.wrap(_value.getLoginDispatcher(name.toJavaString()));

    case 51: return ESString.toStr(_value.getServletContextName());

    case 52: return Global.wrap(_value.getSessionManager());

    // cacheMax is built like the keyed properties, but hasMap10 is given -1, which names no case
    // here, so a read through cached10 falls to the default and gives esEmpty.
    case 53: if (cached10 == null) {
        cached10 = new Application_es();
        cached10.value = value;
        cached10._value = _value;
        cached10.hasDispatch = hasMap10;
        cached10.setDispatch = setMap10;
        cached10.delId = 10;
      }
      return cached10;

    case 54: return ESNumber.create(_value.getMajorVersion());

    // resource gives cached11, whose hasMap11 is built with 56 so a key reaches getResource(key).
    case 55: if (cached11 == null) {
        cached11 = new Application_es();
        cached11.value = value;
        cached11._value = _value;
        cached11.hasDispatch = hasMap11;
        cached11.setDispatch = setMap11;
        cached11.delId = 11;
      }
      return cached11;

    case 56: return Global.wrap(_value.getResource(name.toJavaString()));

    case 57: return Global.wrap(_value.getEnv());

    // servlet gives cached12, whose hasMap12 is built with 59 so a key reaches getServlet(key).
    // Its delId 12 makes keys list getServletNames.
    case 58: if (cached12 == null) {
        cached12 = new Application_es();
        cached12.value = value;
        cached12._value = _value;
        cached12.hasDispatch = hasMap12;
        cached12.setDispatch = setMap12;
        cached12.delId = 12;
      }
      return cached12;

    case 59: return Global.wrap(_value.getServlet(name.toJavaString()));

    case 60: return Global.wrap(_value.getOriginalRegistry());

    case 61: return Global.wrap(_value.getAppInf());

    case 62: return Global.wrap(_value.getErrorLog());

    case 63: return ESNumber.create(_value.getCacheMaxLength());

    // chain gives cached13, whose hasMap13 is built with 65 so a key reaches getChain(key),
    // returned as a string.
    case 64: if (cached13 == null) {
        cached13 = new Application_es();
        cached13.value = value;
        cached13._value = _value;
        cached13.hasDispatch = hasMap13;
        cached13.setDispatch = setMap13;
        cached13.delId = 13;
      }
      return cached13;

    case 65: return ESString.toStr(_value.getChain(name.toJavaString()));

    case 66: return Global.wrap(_value.getAdmin());

    // context gives cached14, whose hasMap14 is built with 68 so a key reaches getContext(key),
    // the servlet context for that path.
    case 67: if (cached14 == null) {
        cached14 = new Application_es();
        cached14.value = value;
        cached14._value = _value;
        cached14.hasDispatch = hasMap14;
        cached14.setDispatch = setMap14;
        cached14.delId = 14;
      }
      return cached14;

    case 68: return Global.wrap(_value.getContext(name.toJavaString()));

    case 69: return ESString.toStr(_value.getContextPath());

    case 70: return Global.wrap(_value.getServer());

    case 71: return Global.wrap(_value.getConfiguration());

    case 72: return Global.wrap(_value.getAppDir());

    // A code with no case reads as esEmpty rather than throwing, so an unknown name looks absent
    // to the script.
    default: return ESBase.esEmpty;
    }
  }

  /**
   * Writes a property by mapping its name through setDispatch and calling the matching setter; a
   * code with no case drops the assignment without error. Here value is the parameter holding the
   * new script value, not the inherited field. Interval numbers are cut to long by a Java cast,
   * which truncates toward zero: 2.9 becomes 2, -2.9 becomes -2, and NaN becomes 0. Path and
   * RegistryNode values are cast from toJavaObject, so a value of another type throws
   * ClassCastException.
   */
  public void setProperty(ESString name, ESBase value)
    throws Throwable
  {
    switch (setDispatch.get(name)) {

    case 7: _value.setClassUpdateInterval((long) value.toNum());
            return;

    case 9: _value.setWar((Path) value.toJavaObject());
            return;

    case 0: _value.setWebInfPath((Path) value.toJavaObject());
            return;

    // The flag is converted by the script value's own toBoolean rather than by a Java cast.
    case 6: _value.setEarApplication(value.toBoolean());
            return;

    case 1: _value.setDocPath((Path) value.toJavaObject());
            return;

    case 3: _value.setConfigUpdateInterval((long) value.toNum());
            return;

    case 2: _value.setRootPath((Path) value.toJavaObject());
            return;

    case 5: _value.setRegistry((RegistryNode) value.toJavaObject());
            return;

    case 4: _value.setAddWebInfClasses(value.toBoolean());
            return;

    case 10: _value.setName(value.toJavaString());
            return;

    // Code 8 comes only from setMap6 on the attribute sub-wrapper, so name is the key the script
    // wrote and becomes the attribute name.
    case 8: _value.setAttribute(name.toJavaString(), value.toJavaObject());
            return;

    }
  }

  /**
   * Lists keys from the live collection on _value for delId 6 (attribute names), 12 (servlet
   * names) and 8 (init parameter names). Any other delId, including -1 on plain wrappers, uses the
   * inherited listing.
   */
  public Iterator keys()
    throws Throwable
  {
    switch (delId) {

    case 6: return Call.toESIterator(_value.getAttributeNames());

    case 12: return Call.toESIterator(_value.getServletNames());

    case 8: return Call.toESIterator(_value.getInitParameterNames());

    default: return super.keys();
    }
  }

  /**
   * Only the attribute sub-wrapper (delId 6) supports delete. It reports TRUE after
   * removeAttribute returns, whether or not the key existed. Every other wrapper reports FALSE and
   * leaves _value untouched.
   */
  public ESBase delete(ESString name)
    throws Throwable
  {
    switch (delId) {

    case 6: _value.removeAttribute(name.toJavaString()); return ESBoolean.TRUE;

    default: return ESBoolean.FALSE;
    }
  }

  /**
   * Runs a method by the id that _init stores in instanceMethodDispatch or staticMethodDispatch.
   * The receiver is read from esCall.getThisWrapper() and cast to the type that declares the
   * method: ClassLoaderContext, ServletContext, CauchoApplication or Application. A receiver of
   * another type throws ClassCastException. Overloads that share a name are told apart by argLen
   * or, for error, by argument types. Void methods return esUndefined, and so does an unknown id.
   */
  public ESBase call(Call esCall, int argLen, int id)
    throws Throwable
  {
    switch (id) {

    // -2 is the construct id, which always throws.
    case -2:
      return construct(esCall, argLen);

    // One argument or fewer picks the single-map form. Two or more pick the (String, Object) form,
    // so setPathVariableMap("x", v) takes the second branch.
    case 0: { if (argLen <= 1) {
        ((ClassLoaderContext) esCall.getThisWrapper()).setPathVariableMap((HashMap) esCall.getArgObject(0, argLen));
        return ESBase.esUndefined;
      }

      ((ClassLoaderContext) esCall.getThisWrapper()).setPathVariableMap(esCall.getArgString(0, argLen), esCall.getArgObject(1, argLen));
      return ESBase.esUndefined;
    }

    case 1: {
        ((ClassLoaderContext) esCall.getThisWrapper()).addDepend((Path) esCall.getArgObject(0, argLen));
        return ESBase.esUndefined;
      }

    case 2: {
        ((ClassLoaderContext) esCall.getThisWrapper()).setDocPath((Path) esCall.getArgObject(0, argLen));
        return ESBase.esUndefined;
      }

    case 3: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getServlets());

    case 4: return ESString.toStr(((ServletContext) esCall.getThisWrapper()).getServerInfo());

    // hashCode, wait, notify, notifyAll, equals, toString and getClass are called on the receiver
    // as a plain Object, with no cast.
    case 5: return ESNumber.create(esCall.getThisWrapper().hashCode());

    case 6: return ESString.toStr(((ServletContext) esCall.getThisWrapper()).getInitParameter(esCall.getArgString(0, argLen)));

    case 7: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getServer());

    // argLen of 0, 1, or 2 and more chooses wait(), wait(ms) or wait(ms, nanos). The milliseconds
    // are a script number cast to long, so 1500.7 waits 1500 ms. Java's Object.wait, notify and
    // notifyAll need the caller to hold the receiver's monitor, or they throw
    // IllegalMonitorStateException.
    case 8: { if (argLen <= 0) {
        esCall.getThisWrapper().wait();
        return ESBase.esUndefined;
      }

      if (argLen <= 1) {
        esCall.getThisWrapper().wait((long) esCall.getArgNum(0, argLen));
        return ESBase.esUndefined;
      }

      esCall.getThisWrapper().wait((long) esCall.getArgNum(0, argLen), esCall.getArgInt32(1, argLen));
      return ESBase.esUndefined;
    }

    case 9: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getAttributeNames());

    case 10: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getAttribute(esCall.getArgString(0, argLen)));

    case 11: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getContext(esCall.getArgString(0, argLen)));

    case 12: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getResourcePaths(esCall.getArgString(0, argLen)));

    case 13: return Global.wrap(((CauchoApplication) esCall.getThisWrapper()).getClassLoader());

    case 14: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getServlet(esCall.getArgString(0, argLen)));

    case 15: return ESNumber.create(((Application) esCall.getThisWrapper()).getCacheMaxLength());

    case 16: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getServletNames());

    case 17: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getResource(esCall.getArgString(0, argLen)));

    // Up to two arguments call getBundle(String, Locale). Three or more call the (String, String,
    // Enumeration) form, with the third argument cast to Enumeration.
    case 18: { if (argLen <= 2) {
        return Global.wrap(((Application) esCall.getThisWrapper()).getBundle(esCall.getArgString(0, argLen), (Locale) esCall.getArgObject(1, argLen)));
      }

      return Global.wrap(((Application) esCall.getThisWrapper()).getBundle(esCall.getArgString(0, argLen), esCall.getArgString(1, argLen), (Enumeration) esCall.getArgObject(2, argLen)));
    }

    case 19: return Global.wrap(((Application) esCall.getThisWrapper()).getBaseBundle(esCall.getArgString(0, argLen)));

    case 20: return ESBoolean.create(((Application) esCall.getThisWrapper()).isClosed());

    case 21: return ESString.toStr(((ServletContext) esCall.getThisWrapper()).getServletContextName());

    case 22: return Global.wrap(((Application) esCall.getThisWrapper()).lookupPath(esCall.getArgString(0, argLen)));

    case 23: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getEnv());

    case 24: {
        // verifyElements is static on ClassLoaderContext, so no receiver is read. Id 91 runs the
        // same call from the static map.
        ClassLoaderContext.verifyElements((RegistryNode) esCall.getArgObject(0, argLen), (IntMap) esCall.getArgObject(1, argLen));
        return ESBase.esUndefined;
      }

    case 25: {
        esCall.getThisWrapper().notifyAll();
        return ESBase.esUndefined;
      }

    case 26: {
        ((CauchoApplication) esCall.getThisWrapper()).clearCache();
        return ESBase.esUndefined;
      }

    case 27: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getErrorLog());

    case 28: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getPathVariableMap());

    case 29: return ESBoolean.create(esCall.getThisWrapper().equals(esCall.getArgObject(0, argLen)));

    case 30: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getParent());

    case 31: return Global.wrap(((Application) esCall.getThisWrapper()).getAppInf());

    case 32: return Global.wrap(((CauchoApplication) esCall.getThisWrapper()).getAuthenticator());

    case 33: {
        ((ServletContext) esCall.getThisWrapper()).setAttribute(esCall.getArgString(0, argLen), esCall.getArgObject(1, argLen));
        return ESBase.esUndefined;
      }

    case 34: {
        ((CauchoApplication) esCall.getThisWrapper()).addListener((ExitListener) esCall.getArgObject(0, argLen));
        return ESBase.esUndefined;
      }

    // One argument logs the message through ServletContext.log. Two pass the message and a
    // Throwable through ServletContextEcmaWrap.log. Three or more call Application.log with
    // message, Throwable, request and response, reading argument index 3 as the response.
    case 35: { if (argLen <= 1) {
        ((ServletContext) esCall.getThisWrapper()).log(esCall.getArgString(0, argLen));
        return ESBase.esUndefined;
      }

      if (argLen <= 2) {
        ServletContextEcmaWrap.log((ServletContext) esCall.getThisWrapper(), esCall.getArgString(0, argLen), (Throwable) esCall.getArgObject(1, argLen));
        return ESBase.esUndefined;
      }

      ((Application) esCall.getThisWrapper()).log(esCall.getArgString(0, argLen), (Throwable) esCall.getArgObject(1, argLen), (HttpServletRequest) esCall.getArgObject(2, argLen), (HttpServletResponse) esCall.getArgObject(3, argLen));
      return ESBase.esUndefined;
    }

    case 36: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getParentLoader());

    case 37: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getRootPath());

    case 38: return ESString.toStr(esCall.getThisWrapper().toString());

    case 39: return Global.wrap(((Application) esCall.getThisWrapper()).getWar());

    case 40: return ESString.toStr(((ClassLoaderContext) esCall.getThisWrapper()).getURL());

    case 41: {
        ((ClassLoaderContext) esCall.getThisWrapper()).setName(esCall.getArgString(0, argLen));
        return ESBase.esUndefined;
      }

    case 42: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getConfiguration());

    case 43: return ESString.toStr(((CauchoApplication) esCall.getThisWrapper()).getContextPath());

    case 44: return ESString.toStr(((ServletContext) esCall.getThisWrapper()).getMimeType(esCall.getArgString(0, argLen)));

    case 45: return ESString.toStr(((Application) esCall.getThisWrapper()).getAppDirName());

    case 46: return ESString.toStr(((CauchoApplication) esCall.getThisWrapper()).getChain(esCall.getArgString(0, argLen)));

    case 47: return ESString.toStr(((ServletContext) esCall.getThisWrapper()).getRealPath(esCall.getArgString(0, argLen)));

    case 48: return Global.wrap(((CauchoApplication) esCall.getThisWrapper()).getRegistry());

    // The flag is converted by the argument's toBoolean rather than by a cast, matching how
    // setProperty handles earApplication.
    case 49: {
        ((Application) esCall.getThisWrapper()).setEarApplication(esCall.getArg(0, argLen).toBoolean());
        return ESBase.esUndefined;
      }

    case 50: return Global.wrap(((Application) esCall.getThisWrapper()).getVirtualHost());

    case 51: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getJndiContext());

    case 52: {
        ((Application) esCall.getThisWrapper()).setWar((Path) esCall.getArgObject(0, argLen));
        return ESBase.esUndefined;
      }

    case 53: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getJMXServer());

    case 54: return Global.wrap(((Application) esCall.getThisWrapper()).getLoginDispatcher(esCall.getArgString(0, argLen)));

    case 55: return ESNumber.create(((ClassLoaderContext) esCall.getThisWrapper()).getClassUpdateInterval());

    case 56: return ESNumber.create(((ServletContext) esCall.getThisWrapper()).getMajorVersion());

    case 57: return Global.wrap(((Application) esCall.getThisWrapper()).getSessionManager());

    case 58: return ESNumber.create(((Application) esCall.getThisWrapper()).getRandomLong());

    case 59: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getTransactionManager());

    case 60: {
        esCall.getThisWrapper().notify();
        return ESBase.esUndefined;
      }

    case 61: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getRequestDispatcher(esCall.getArgString(0, argLen)));

    case 62: return Global.wrap(((Application) esCall.getThisWrapper()).getOriginalRegistry());

    case 63: return Global.wrap(((CauchoApplication) esCall.getThisWrapper()).getAppDir());

    case 64: {
        ((ClassLoaderContext) esCall.getThisWrapper()).setAddWebInfClasses(esCall.getArg(0, argLen).toBoolean());
        return ESBase.esUndefined;
      }

    case 65: return Global.wrap(esCall.getThisWrapper().getClass());

    case 66: {
        ((ClassLoaderContext) esCall.getThisWrapper()).setRootPath((Path) esCall.getArgObject(0, argLen));
        return ESBase.esUndefined;
      }

    case 67: {
        ((Application) esCall.getThisWrapper()).restart();
        return ESBase.esUndefined;
      }

    // The script number is cast to long, truncating toward zero, just like the classUpdateInterval
    // path in setProperty.
    case 68: {
        ((ClassLoaderContext) esCall.getThisWrapper()).setClassUpdateInterval((long) esCall.getArgNum(0, argLen));
        return ESBase.esUndefined;
      }

    case 69: return ESString.toStr(((Application) esCall.getThisWrapper()).getJ2EEServerName());

    // error has two static overloads with the same first parameter, so errorDispatch0.select,
    // given the call and argLen, returns a row index of its Class table: 0 for (RegistryNode,
    // String) and 1 for (RegistryNode, Throwable). Any other result throws ESException.
    case 70: {
        switch (errorDispatch0.select(esCall, argLen)) {

        case 0: return Global.wrap(ClassLoaderContext.error((RegistryNode) esCall.getArgObject(0, argLen), esCall.getArgString(1, argLen)));
        case 1: return Global.wrap(ClassLoaderContext.error((RegistryNode) esCall.getArgObject(0, argLen), (Throwable) esCall.getArgObject(1, argLen)));
        default: throw new ESException("no matching method error");
        }
      }

    case 71: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getResourceAsStream(esCall.getArgString(0, argLen)));

    case 72: return Global.wrap(((Application) esCall.getThisWrapper()).getWorkDir());

    case 73: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getDocPath());

    case 74: return ESNumber.create(((ClassLoaderContext) esCall.getThisWrapper()).getConfigUpdateInterval());

    case 75: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getNamedDispatcher(esCall.getArgString(0, argLen)));

    case 76: return ESString.toStr(((CauchoApplication) esCall.getThisWrapper()).getHost());

    case 77: return ESNumber.create(((ServletContext) esCall.getThisWrapper()).getMinorVersion());

    case 78: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getWebInfPath());

    case 79: return ESNumber.create(((Application) esCall.getThisWrapper()).getStartTime());

    case 80: {
        ((ClassLoaderContext) esCall.getThisWrapper()).setWebInfPath((Path) esCall.getArgObject(0, argLen));
        return ESBase.esUndefined;
      }

    case 81: {
        ((ClassLoaderContext) esCall.getThisWrapper()).setRegistry((RegistryNode) esCall.getArgObject(0, argLen));
        return ESBase.esUndefined;
      }

    case 82: return Global.wrap(((ClassLoaderContext) esCall.getThisWrapper()).getDepends());

    case 83: {
        ((ClassLoaderContext) esCall.getThisWrapper()).setConfigUpdateInterval((long) esCall.getArgNum(0, argLen));
        return ESBase.esUndefined;
      }

    case 84: return Global.wrap(((Application) esCall.getThisWrapper()).getAdmin());

    case 85: return ESString.toStr(((ClassLoaderContext) esCall.getThisWrapper()).getName());

    case 86: return ESBoolean.create(((Application) esCall.getThisWrapper()).isLazyInit());

    case 87: {
        ((ServletContext) esCall.getThisWrapper()).removeAttribute(esCall.getArgString(0, argLen));
        return ESBase.esUndefined;
      }

    case 88: return Global.wrap(((ServletContext) esCall.getThisWrapper()).getInitParameterNames());

    case 89: return ESBoolean.create(((Application) esCall.getThisWrapper()).isEarApplication());

    // Static form of error, reached through staticMethodDispatch, with its own dispatcher built
    // from the same table.
    case 90: {
        switch (errorDispatch1.select(esCall, argLen)) {

        case 0: return Global.wrap(ClassLoaderContext.error((RegistryNode) esCall.getArgObject(0, argLen), esCall.getArgString(1, argLen)));
        case 1: return Global.wrap(ClassLoaderContext.error((RegistryNode) esCall.getArgObject(0, argLen), (Throwable) esCall.getArgObject(1, argLen)));
        default: throw new ESException("no matching method error");
        }
      }

    case 91: {
        ClassLoaderContext.verifyElements((RegistryNode) esCall.getArgObject(0, argLen), (IntMap) esCall.getArgObject(1, argLen));
        return ESBase.esUndefined;
      }

    // Ids with no case return esUndefined instead of raising an error.
    default: return ESBase.esUndefined;
    }
  }

  /**
   * -1 marks a plain or class-level wrapper. hasProperty gives sub-wrappers 0 to 14, and only 6, 8
   * and 12 change what keys or delete do.
   */
  private int delId = -1;
  /**
   * The IntMap tables are static, so all wrappers share them, and _init fills each one once. The
   * has maps feed hasProperty, the set maps feed setProperty, and the method maps hold call ids.
   */
  private static IntMap instanceHasDispatch;
  private static IntMap instanceMethodDispatch;
  /**
   * Each setMapN is built with -1, which matches no setProperty case, except setMap6, built with
   * 8. So attribute is the only keyed sub-wrapper given a write case.
   */
  private static ConstIntMap setMap13 = new ConstIntMap(-1);
  private static ConstIntMap setMap3 = new ConstIntMap(-1);
  private static ConstIntMap setMap12 = new ConstIntMap(-1);
  /**
   * Each cachedN holds the sub-wrapper that hasProperty builds on the first read of one keyed
   * property, reused on later reads. Each wrapper keeps its own set.
   */
  Application_es cached1;
  Application_es cached8;
  private static ConstIntMap setMap9 = new ConstIntMap(-1);
  /**
   * Each hasMapN value is the hasProperty case of the keyed getter behind it; for example 38 for
   * getAttribute, 56 for getResource and 59 for getServlet. hasMap10 alone is -1.
   */
  private static ConstIntMap hasMap6 = new ConstIntMap(38);
  private static ConstIntMap setMap1 = new ConstIntMap(-1);
  private static ConstIntMap hasMap10 = new ConstIntMap(-1);
  private static ConstIntMap hasMap11 = new ConstIntMap(56);
  private static ConstIntMap hasMap12 = new ConstIntMap(59);
  Application_es cached2;
  Application_es cached12;
  private static ConstIntMap setMap5 = new ConstIntMap(-1);
  private static ConstIntMap setMap8 = new ConstIntMap(-1);
  private static ConstIntMap setMap11 = new ConstIntMap(-1);
  private static ConstIntMap setMap10 = new ConstIntMap(-1);
  private static ConstIntMap hasMap9 = new ConstIntMap(50);
  private static ConstIntMap hasMap5 = new ConstIntMap(34);
  Application_es cached3;
  private static IntMap staticHasDispatch;
  Application_es cached10;
  Application_es cached9;
  private static ConstIntMap hasMap8 = new ConstIntMap(47);
  Application_es cached6;
  private static ConstIntMap setMap4 = new ConstIntMap(-1);
  private static ConstIntMap setMap2 = new ConstIntMap(-1);
  private static IntMap instanceSetDispatch;
  Application_es cached7;
  Application_es cached4;
  Application_es cached11;
  Application_es cached5;
  /**
   * One overload chooser for error per entry point: errorDispatch0 serves instance id 70, and
   * errorDispatch1 serves static id 90.
   */
  private static MethodDispatcher errorDispatch0;
  private static ConstIntMap hasMap13 = new ConstIntMap(65);
  private static ConstIntMap setMap14 = new ConstIntMap(-1);
  private static ConstIntMap hasMap14 = new ConstIntMap(68);
  Application_es cached14;
  private static ConstIntMap hasMap7 = new ConstIntMap(44);
  private static ConstIntMap hasMap4 = new ConstIntMap(32);
  private static ConstIntMap hasMap2 = new ConstIntMap(27);
  private static ConstIntMap hasMap1 = new ConstIntMap(14);
  private static ConstIntMap hasMap0 = new ConstIntMap(5);
  private static ConstIntMap setMap7 = new ConstIntMap(-1);
  private static IntMap staticMethodDispatch;
  Application_es cached13;
  private static MethodDispatcher errorDispatch1;
  private static IntMap staticSetDispatch;
  private static ConstIntMap hasMap3 = new ConstIntMap(30);
  Application_es cached0;
  private static ConstIntMap setMap0 = new ConstIntMap(-1);
  private static ConstIntMap setMap6 = new ConstIntMap(8);

  /**
   * Fills the shared tables. Each number stored here must equal a case label in hasProperty,
   * setProperty or call; renumbering one side alone would send a name to the wrong getter, setter
   * or method, or to the empty default.
   */
  private static void _init()
  {
    instanceHasDispatch = new IntMap();
    // Keyed names such as resourceAsStream map to the case that returns a sub-wrapper (29), not to
    // the getter case (30); the sub-wrapper's hasMap3 reaches that getter later.
    instanceHasDispatch.put(ESId.intern("resourceAsStream"), 29);
    instanceHasDispatch.put(ESId.intern("resourcePaths"), 31);
    instanceHasDispatch.put(ESId.intern("cacheMax"), 53);
    instanceHasDispatch.put(ESId.intern("appInf"), 61);
    instanceHasDispatch.put(ESId.intern("depends"), 12);
    instanceHasDispatch.put(ESId.intern("cacheMaxLength"), 63);
    instanceHasDispatch.put(ESId.intern("name"), 42);
    instanceHasDispatch.put(ESId.intern("mimeType"), 13);
    instanceHasDispatch.put(ESId.intern("resource"), 55);
    instanceHasDispatch.put(ESId.intern("configUpdateInterval"), 15);
    instanceHasDispatch.put(ESId.intern("serverInfo"), 6);
    instanceHasDispatch.put(ESId.intern("requestDispatcher"), 26);
    instanceHasDispatch.put(ESId.intern("JMXServer"), 25);
    instanceHasDispatch.put(ESId.intern("attribute"), 37);
    instanceHasDispatch.put(ESId.intern("errorLog"), 62);
    instanceHasDispatch.put(ESId.intern("VALID_OK"), 1);
    instanceHasDispatch.put(ESId.intern("jndiContext"), 24);
    instanceHasDispatch.put(ESId.intern("rootPath"), 10);
    instanceHasDispatch.put(ESId.intern("host"), 16);
    instanceHasDispatch.put(ESId.intern("parent"), 20);
    instanceHasDispatch.put(ESId.intern("classLoader"), 8);
    instanceHasDispatch.put(ESId.intern("appDir"), 72);
    instanceHasDispatch.put(ESId.intern("originalRegistry"), 60);
    instanceHasDispatch.put(ESId.intern("context"), 67);
    instanceHasDispatch.put(ESId.intern("webInfPath"), 2);
    instanceHasDispatch.put(ESId.intern("baseBundle"), 43);
    instanceHasDispatch.put(ESId.intern("j2EEServerName"), 7);
    instanceHasDispatch.put(ESId.intern("sessionManager"), 52);
    instanceHasDispatch.put(ESId.intern("workDir"), 35);
    instanceHasDispatch.put(ESId.intern("registry"), 28);
    instanceHasDispatch.put(ESId.intern("namedDispatcher"), 33);
    instanceHasDispatch.put(ESId.intern("chain"), 64);
    instanceHasDispatch.put(ESId.intern("server"), 70);
    instanceHasDispatch.put(ESId.intern("servlet"), 58);
    instanceHasDispatch.put(ESId.intern("classUpdateInterval"), 36);
    instanceHasDispatch.put(ESId.intern("servlets"), 17);
    instanceHasDispatch.put(ESId.intern("startTime"), 9);
    instanceHasDispatch.put(ESId.intern("URL"), 45);
    instanceHasDispatch.put(ESId.intern("admin"), 66);
    instanceHasDispatch.put(ESId.intern("virtualHost"), 41);
    instanceHasDispatch.put(ESId.intern("servletContextName"), 51);
    instanceHasDispatch.put(ESId.intern("appDirName"), 48);
    instanceHasDispatch.put(ESId.intern("parentLoader"), 11);
    instanceHasDispatch.put(ESId.intern("randomLong"), 39);
    instanceHasDispatch.put(ESId.intern("majorVersion"), 54);
    instanceHasDispatch.put(ESId.intern("realPath"), 4);
    instanceHasDispatch.put(ESId.intern("VALID_ONE"), 18);
    instanceHasDispatch.put(ESId.intern("minorVersion"), 21);
    instanceHasDispatch.put(ESId.intern("war"), 40);
    instanceHasDispatch.put(ESId.intern("env"), 57);
    instanceHasDispatch.put(ESId.intern("transactionManager"), 22);
    instanceHasDispatch.put(ESId.intern("loginDispatcher"), 49);
    instanceHasDispatch.put(ESId.intern("authenticator"), 23);
    instanceHasDispatch.put(ESId.intern("contextPath"), 69);
    instanceHasDispatch.put(ESId.intern("configuration"), 71);
    instanceHasDispatch.put(ESId.intern("class"), 19);
    instanceHasDispatch.put(ESId.intern("initParameter"), 46);
    instanceHasDispatch.put(ESId.intern("docPath"), 3);
    // The class-level wrapper gets only the two fixed-number names, since those cases never read
    // _value.
    staticHasDispatch = new IntMap();
    staticHasDispatch.put(ESId.intern("VALID_ONE"), 18);
    staticHasDispatch.put(ESId.intern("VALID_OK"), 1);
    // Ten names are writable on an instance wrapper. Attribute writes go through setMap6 on the
    // attribute sub-wrapper instead of this table.
    instanceSetDispatch = new IntMap();
    instanceSetDispatch.put(ESId.intern("classUpdateInterval"), 7);
    instanceSetDispatch.put(ESId.intern("rootPath"), 2);
    instanceSetDispatch.put(ESId.intern("war"), 9);
    instanceSetDispatch.put(ESId.intern("name"), 10);
    instanceSetDispatch.put(ESId.intern("configUpdateInterval"), 3);
    instanceSetDispatch.put(ESId.intern("webInfPath"), 0);
    instanceSetDispatch.put(ESId.intern("addWebInfClasses"), 4);
    instanceSetDispatch.put(ESId.intern("earApplication"), 6);
    instanceSetDispatch.put(ESId.intern("docPath"), 1);
    instanceSetDispatch.put(ESId.intern("registry"), 5);
    // Left empty, so a class-level wrapper has no writable names.
    staticSetDispatch = new IntMap();
    // Method names map to call ids. Overloaded names such as log, wait, getBundle and
    // setPathVariableMap get one id each and are split by argLen inside call.
    instanceMethodDispatch = new IntMap();
    instanceMethodDispatch.put(ESId.intern("getName"), 85);
    instanceMethodDispatch.put(ESId.intern("getAttributeNames"), 9);
    instanceMethodDispatch.put(ESId.intern("getMimeType"), 44);
    instanceMethodDispatch.put(ESId.intern("getConfigUpdateInterval"), 74);
    instanceMethodDispatch.put(ESId.intern("error"), 70);
    instanceMethodDispatch.put(ESId.intern("getChain"), 46);
    instanceMethodDispatch.put(ESId.intern("setName"), 41);
    instanceMethodDispatch.put(ESId.intern("getServlet"), 14);
    instanceMethodDispatch.put(ESId.intern("getClassUpdateInterval"), 55);
    instanceMethodDispatch.put(ESId.intern("restart"), 67);
    instanceMethodDispatch.put(ESId.intern("setConfigUpdateInterval"), 83);
    instanceMethodDispatch.put(ESId.intern("setPathVariableMap"), 0);
    instanceMethodDispatch.put(ESId.intern("hashCode"), 5);
    instanceMethodDispatch.put(ESId.intern("setEarApplication"), 49);
    instanceMethodDispatch.put(ESId.intern("getVirtualHost"), 50);
    instanceMethodDispatch.put(ESId.intern("getHost"), 76);
    instanceMethodDispatch.put(ESId.intern("setWar"), 52);
    instanceMethodDispatch.put(ESId.intern("getJ2EEServerName"), 69);
    instanceMethodDispatch.put(ESId.intern("getSessionManager"), 57);
    instanceMethodDispatch.put(ESId.intern("clearCache"), 26);
    instanceMethodDispatch.put(ESId.intern("isClosed"), 20);
    instanceMethodDispatch.put(ESId.intern("getServer"), 7);
    instanceMethodDispatch.put(ESId.intern("getURL"), 40);
    instanceMethodDispatch.put(ESId.intern("getContextPath"), 43);
    instanceMethodDispatch.put(ESId.intern("getConfiguration"), 42);
    instanceMethodDispatch.put(ESId.intern("getServlets"), 3);
    instanceMethodDispatch.put(ESId.intern("log"), 35);
    instanceMethodDispatch.put(ESId.intern("getInitParameterNames"), 88);
    instanceMethodDispatch.put(ESId.intern("getDocPath"), 73);
    instanceMethodDispatch.put(ESId.intern("notify"), 60);
    instanceMethodDispatch.put(ESId.intern("getServletContextName"), 21);
    instanceMethodDispatch.put(ESId.intern("getAppDirName"), 45);
    instanceMethodDispatch.put(ESId.intern("getDepends"), 82);
    instanceMethodDispatch.put(ESId.intern("getMajorVersion"), 56);
    instanceMethodDispatch.put(ESId.intern("getRealPath"), 47);
    instanceMethodDispatch.put(ESId.intern("setAttribute"), 33);
    instanceMethodDispatch.put(ESId.intern("toString"), 38);
    instanceMethodDispatch.put(ESId.intern("addDepend"), 1);
    instanceMethodDispatch.put(ESId.intern("getJndiContext"), 51);
    instanceMethodDispatch.put(ESId.intern("wait"), 8);
    instanceMethodDispatch.put(ESId.intern("getClassLoader"), 13);
    instanceMethodDispatch.put(ESId.intern("addListener"), 34);
    instanceMethodDispatch.put(ESId.intern("getBundle"), 18);
    instanceMethodDispatch.put(ESId.intern("getContext"), 11);
    instanceMethodDispatch.put(ESId.intern("getServletNames"), 16);
    instanceMethodDispatch.put(ESId.intern("removeAttribute"), 87);
    instanceMethodDispatch.put(ESId.intern("getJMXServer"), 53);
    instanceMethodDispatch.put(ESId.intern("getResource"), 17);
    instanceMethodDispatch.put(ESId.intern("setClassUpdateInterval"), 68);
    instanceMethodDispatch.put(ESId.intern("getWorkDir"), 72);
    instanceMethodDispatch.put(ESId.intern("getServerInfo"), 4);
    instanceMethodDispatch.put(ESId.intern("getNamedDispatcher"), 75);
    instanceMethodDispatch.put(ESId.intern("verifyElements"), 24);
    instanceMethodDispatch.put(ESId.intern("getErrorLog"), 27);
    instanceMethodDispatch.put(ESId.intern("notifyAll"), 25);
    instanceMethodDispatch.put(ESId.intern("getStartTime"), 79);
    instanceMethodDispatch.put(ESId.intern("getAdmin"), 84);
    instanceMethodDispatch.put(ESId.intern("getRootPath"), 37);
    instanceMethodDispatch.put(ESId.intern("getParent"), 30);
    instanceMethodDispatch.put(ESId.intern("getAppDir"), 63);
    instanceMethodDispatch.put(ESId.intern("getOriginalRegistry"), 62);
    instanceMethodDispatch.put(ESId.intern("getPathVariableMap"), 28);
    instanceMethodDispatch.put(ESId.intern("getWebInfPath"), 78);
    instanceMethodDispatch.put(ESId.intern("getBaseBundle"), 19);
    instanceMethodDispatch.put(ESId.intern("setRootPath"), 66);
    instanceMethodDispatch.put(ESId.intern("getWar"), 39);
    instanceMethodDispatch.put(ESId.intern("getRegistry"), 48);
    instanceMethodDispatch.put(ESId.intern("setWebInfPath"), 80);
    instanceMethodDispatch.put(ESId.intern("getEnv"), 23);
    instanceMethodDispatch.put(ESId.intern("getLoginDispatcher"), 54);
    instanceMethodDispatch.put(ESId.intern("setDocPath"), 2);
    instanceMethodDispatch.put(ESId.intern("getAuthenticator"), 32);
    instanceMethodDispatch.put(ESId.intern("equals"), 29);
    instanceMethodDispatch.put(ESId.intern("lookupPath"), 22);
    instanceMethodDispatch.put(ESId.intern("setRegistry"), 81);
    instanceMethodDispatch.put(ESId.intern("getClass"), 65);
    instanceMethodDispatch.put(ESId.intern("getInitParameter"), 6);
    instanceMethodDispatch.put(ESId.intern("getResourcePaths"), 12);
    instanceMethodDispatch.put(ESId.intern("getParentLoader"), 36);
    instanceMethodDispatch.put(ESId.intern("getRandomLong"), 58);
    instanceMethodDispatch.put(ESId.intern("getMinorVersion"), 77);
    instanceMethodDispatch.put(ESId.intern("setAddWebInfClasses"), 64);
    instanceMethodDispatch.put(ESId.intern("getRequestDispatcher"), 61);
    instanceMethodDispatch.put(ESId.intern("isEarApplication"), 89);
    instanceMethodDispatch.put(ESId.intern("getTransactionManager"), 59);
    instanceMethodDispatch.put(ESId.intern("getAttribute"), 10);
    instanceMethodDispatch.put(ESId.intern("isLazyInit"), 86);
    instanceMethodDispatch.put(ESId.intern("getAppInf"), 31);
    instanceMethodDispatch.put(ESId.intern("getResourceAsStream"), 71);
    instanceMethodDispatch.put(ESId.intern("getCacheMaxLength"), 15);
    // Only the static methods verifyElements and error go here, under ids 91 and 90, separate from
    // their instance ids 24 and 70.
    staticMethodDispatch = new IntMap();
    staticMethodDispatch.put(ESId.intern("verifyElements"), 91);
    staticMethodDispatch.put(ESId.intern("error"), 90);
    // Row order fixes what select returns: row 0 is (RegistryNode, String) and row 1 is
    // (RegistryNode, Throwable), matching cases 0 and 1 under id 70.
    errorDispatch0 = new MethodDispatcher(new Class[][] {
      { RegistryNode.class, String.class },
      { RegistryNode.class, Throwable.class },
    });
    // Same table as errorDispatch0, so ids 70 and 90 resolve overloads the same way.
    errorDispatch1 = new MethodDispatcher(new Class[][] {
      { RegistryNode.class, String.class },
      { RegistryNode.class, Throwable.class },
    });
  }

  static {
    // This block comes after the static field initializers in the text, so it runs after them and
    // the ConstIntMap fields already exist. wrap and wrapStatic read the tables it fills.
    _init();
  }

}
