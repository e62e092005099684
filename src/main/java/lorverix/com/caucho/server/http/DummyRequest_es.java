/*
 * Exposes a DummyRequest to the com.caucho.es script engine as a bean wrapper. wrap() makes an
 * instance wrapper and wrapStatic() a class-level one, and both share dispatch maps that _init
 * fills once. A property read enters hasProperty, which looks the key up in hasDispatch and
 * switches on the number to call the matching getter; setProperty and call() use setDispatch and
 * method ids the same way. Keyed getters such as header or attribute return a cached sub-wrapper
 * whose maps send the next key to that getter, and whose delId picks how keys() and delete()
 * behave.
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
import com.caucho.eswrap.javax.servlet.ServletRequestEcmaWrap;
import com.caucho.server.http.CauchoRequest;
import com.caucho.server.http.DummyRequest;
import com.caucho.util.IntMap;

import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class DummyRequest_es extends ESBeanWrapper {
  /**
   * Typed view of the same object held in the inherited value field. wrap() sets it and each
   * sub-wrapper copies it, but wrapStatic() never sets it, so on the static wrapper hasProperty
   * only sees the numbers in staticHasDispatch, whose cases read HttpServletRequest constants
   * instead.
   */
  private DummyRequest _value;

  public int getVersionId()
  {
    return -2089842218;
  }
  
  /**
   * Returns a blank wrapper with no value and no dispatch maps; wrap() and wrapStatic() are what
   * fill those in.
   */
  protected ESBeanWrapper dup()
  {
    return new DummyRequest_es();
  }
  
  /**
   * Builds the instance wrapper for one request. Null is rejected with NullPointerException, and a
   * value that is not a DummyRequest fails the cast with ClassCastException. The three instance
   * maps are assigned by reference, so every wrapper reads the same tables built by _init.
   */
  public ESBeanWrapper wrap(Object value)
  {
    if (value == null)
      throw new NullPointerException();
    DummyRequest_es bw = new DummyRequest_es();
    bw.value = value;
    bw._value = (DummyRequest) value;
    bw.hasDispatch   = instanceHasDispatch;
    bw.setDispatch   = instanceSetDispatch;
    bw.methodDispatch   = instanceMethodDispatch;
    // n = -1 marks an instance wrapper; construct() only accepts -2, so using a wrapped request as
    // a constructor throws ESException.
    bw.n = -1;      return bw;
  }
  
  /**
   * Builds the wrapper that stands for the class itself, with n = -2, the class name and the
   * static maps, which expose only the four authentication-type constants for reading.
   */
  public ESBeanWrapper wrapStatic()
  {
    DummyRequest_es bw = new DummyRequest_es();
    bw.hasDispatch   = staticHasDispatch;
    bw.setDispatch   = staticSetDispatch;
    bw.methodDispatch   = staticMethodDispatch;
    bw.n = -2;
    bw.name = "com.caucho.server.http.DummyRequest";
    // If the class cannot be loaded, the exception is discarded and value is left as the
    // constructor left it.
    try {bw.value = Class.forName("com.caucho.server.http.DummyRequest");} catch (Exception e) {}
    return bw;
  }
  
  public Class getJavaType() { return value.getClass(); }
  
  /**
   * Only the static wrapper (n == -2) may construct. The call arguments are ignored, and a
   * DummyRequest made with its no-argument constructor is returned as an instance wrapper through
   * wrap().
   */
  public ESBase construct(Call call, int argCount)
    throws Throwable
  {
    if (n != -2)
      throw new ESException("can't create `com.caucho.server.http.DummyRequest'"); 
    return wrap(new DummyRequest());}
  
  /**
   * Resolves a property read: hasDispatch maps the key to a case number, and the case calls the
   * getter and converts the result. Strings go through ESString.toStr, numbers through
   * ESNumber.create and objects through Global.wrap. On the main wrapper the key is the property
   * name; on a sub-wrapper it is the script's index, because that sub-wrapper's map routes keys to
   * a single keyed case.
   */
  public ESBase hasProperty(ESString key)
    throws Throwable
  {
    // indexed properties return a cached sub-wrapper whose dispatch maps resolve the key
    switch(hasDispatch.get(key)) {
    // Case 1 is "headers". The sub-wrapper is built on first use and cached in name0, sharing this
    // wrapper's value and _value. has0 carries 2, so a key read on it lands in case 2. Example:
    // request.headers["Accept"] gives name0 here, then "Accept" maps to case 2 and calls
    // getHeaders("Accept").
    case 1: if (name0 == null) {
              name0 = new DummyRequest_es();
              name0.value = value;name0._value = _value;
              name0.hasDispatch   = has0;
              name0.setDispatch   = set0;
              name0.delId = 0;
            } return name0;
    // Cases that read key are reached only from a sub-wrapper, where key is the index; no name in
    // instanceHasDispatch maps to them.
    case 2: return Global.wrap(_value.getHeaders(key.toJavaString()));
    case 3: return Global.wrap(_value.getUserPrincipal());
    // Case 4 is "realPath": name1 routes keys to case 5, so request.realPath["/index.html"] calls
    // getRealPath with that path.
    case 4: if (name1 == null) {
              name1 = new DummyRequest_es();
              name1.value = value;name1._value = _value;
              name1.hasDispatch   = has1;
              name1.setDispatch   = set1;
              name1.delId = 1;
            } return name1;
    case 5: return ESString.toStr(_value.getRealPath(key.toJavaString()));
    case 6: return ESString.toStr(_value.getContentType());
    case 7: return ESString.toStr(_value.getServletPath());
    case 8: return ESString.toStr(_value.getScheme());
    case 9: return Global.wrap(_value.getInputStream());
    case 10: return Global.wrap(_value.getParameterMap());
    case 11: return ESNumber.create(_value.getContentLength());
    case 12: return ESString.toStr(_value.getPathInfo());
    // Case 13 is "form". name2 routes keys to case 14, which reads through
    // ServletRequestEcmaWrap.getForm. Its delId 2 makes keys() enumerate getFormKeys, so iterating
    // request.form lists the form fields.
    case 13: if (name2 == null) {
              name2 = new DummyRequest_es();
              name2.value = value;name2._value = _value;
              name2.hasDispatch   = has2;
              name2.setDispatch   = set2;
              name2.delId = 2;
            } return name2;
    case 14: return Global.wrap(ServletRequestEcmaWrap.getForm(_value, key.toJavaString()));
    case 15: return Global.wrap(_value.getClass());
    // name3 ("requestDepth") routes keys to case 17, which converts the key to a 32-bit integer
    // rather than a string before calling getRequestDepth.
    case 16: if (name3 == null) {
              name3 = new DummyRequest_es();
              name3.value = value;name3._value = _value;
              name3.hasDispatch   = has3;
              name3.setDispatch   = set3;
              name3.delId = 3;
            } return name3;
    case 17: return ESNumber.create(_value.getRequestDepth(key.toInt32()));
    case 18: return ESString.toStr(_value.getServerName());
    // Cases 19, 35, 44 and 48 return HttpServletRequest constants without reading _value. They are
    // the only numbers staticHasDispatch holds, so the static wrapper, whose _value is never set,
    // can still read them.
    case 19: return ESString.toStr(HttpServletRequest.FORM_AUTH);
    // name4 ("header") has both a getter and a setter. Reads go to case 21 (getHeader), writes
    // through set4 go to setProperty case 0 (setHeader), and delId 4 makes keys() list
    // getHeaderNames. Example: request.header.Host reads getHeader("Host").
    case 20: if (name4 == null) {
              name4 = new DummyRequest_es();
              name4.value = value;name4._value = _value;
              name4.hasDispatch   = has4;
              name4.setDispatch   = set4;
              name4.delId = 4;
            } return name4;
    case 21: return ESString.toStr(_value.getHeader(key.toJavaString()));
    case 22: if (name5 == null) {
              name5 = new DummyRequest_es();
              name5.value = value;name5._value = _value;
              name5.hasDispatch   = has5;
              name5.setDispatch   = set5;
              name5.delId = 5;
            } return name5;
    // name6 ("cookie") sends keys to case 24 and getCookie. name7, name8, name9, name12 and name13
    // follow the same pattern for intHeader, requestDispatcher, parameterValues, dateHeader and
    // chain.
    case 23: if (name6 == null) {
              name6 = new DummyRequest_es();
              name6.value = value;name6._value = _value;
              name6.hasDispatch   = has6;
              name6.setDispatch   = set6;
              name6.delId = 6;
            } return name6;
    case 24: return Global.wrap(_value.getCookie(key.toJavaString()));
    case 25: return ESString.toStr(_value.getQueryString());
    case 26: return Global.wrap(_value.getReader());
    case 27: return Global.wrap(_value.getSession());
    case 28: if (name7 == null) {
              name7 = new DummyRequest_es();
              name7.value = value;name7._value = _value;
              name7.hasDispatch   = has7;
              name7.setDispatch   = set7;
              name7.delId = 7;
            } return name7;
    case 29: return ESNumber.create(_value.getIntHeader(key.toJavaString()));
    case 30: return Global.wrap(_value.getLocales());
    case 31: if (name8 == null) {
              name8 = new DummyRequest_es();
              name8.value = value;name8._value = _value;
              name8.hasDispatch   = has8;
              name8.setDispatch   = set8;
              name8.delId = 8;
            } return name8;
    case 32: return Global.wrap(_value.getRequestDispatcher(key.toJavaString()));
    case 33: if (name9 == null) {
              name9 = new DummyRequest_es();
              name9.value = value;name9._value = _value;
              name9.hasDispatch   = has9;
              name9.setDispatch   = set9;
              name9.delId = 9;
            } return name9;
    case 34: return Global.wrap(_value.getParameterValues(key.toJavaString()));
    case 35: return ESString.toStr(HttpServletRequest.CLIENT_CERT_AUTH);
    case 36: return ESString.toStr(_value.getMedia());
    case 37: return ESString.toStr(_value.getPagePathInfo());
    case 38: return ESString.toStr(_value.getCharacterEncoding());
    case 39: return Global.wrap(_value.getStream());
    case 40: return Global.wrap(_value.getLocale());
    // name10 ("attribute") reads through case 42 and writes through set10 into setProperty case 2.
    // Its delId 10 is also the only one that delete() acts on. Example: delete
    // request.attribute.user calls removeAttribute("user") and yields true.
    case 41: if (name10 == null) {
              name10 = new DummyRequest_es();
              name10.value = value;name10._value = _value;
              name10.hasDispatch   = has10;
              name10.setDispatch   = set10;
              name10.delId = 10;
            } return name10;
    case 42: return Global.wrap(_value.getAttribute(key.toJavaString()));
    case 43: return ESNumber.create(_value.getDate());
    case 44: return ESString.toStr(HttpServletRequest.DIGEST_AUTH);
    case 45: return ESString.toStr(_value.getRemoteHost());
    // name11 ("parameter") reads single values through case 47 and, with delId 11, lets keys()
    // enumerate getParameterNames.
    case 46: if (name11 == null) {
              name11 = new DummyRequest_es();
              name11.value = value;name11._value = _value;
              name11.hasDispatch   = has11;
              name11.setDispatch   = set11;
              name11.delId = 11;
            } return name11;
    case 47: return ESString.toStr(_value.getParameter(key.toJavaString()));
    case 48: return ESString.toStr(HttpServletRequest.BASIC_AUTH);
    case 49: return ESString.toStr(_value.getPageQueryString());
    case 50: return ESString.toStr(_value.getRequestURI());
    case 51: return ESString.toStr(_value.getAuthType());
    case 52: return Global.wrap(_value.getCookies());
    case 53: return ESString.toStr(_value.getPageContextPath());
    case 54: return ESString.toStr(_value.getProtocol());
    case 55: return Global.wrap(_value.getCauchoApplication());
    case 56: return ESString.toStr(_value.getPageServletPath());
    case 57: return Global.wrap(_value.getRequestURL());
    case 58: if (name12 == null) {
              name12 = new DummyRequest_es();
              name12.value = value;name12._value = _value;
              name12.hasDispatch   = has12;
              name12.setDispatch   = set12;
              name12.delId = 12;
            } return name12;
    case 59: return ESNumber.create(_value.getDateHeader(key.toJavaString()));
    case 60: return ESString.toStr(_value.getPageURI());
    case 61: return ESString.toStr(_value.getRequestedSessionId());
    case 62: if (name13 == null) {
              name13 = new DummyRequest_es();
              name13.value = value;name13._value = _value;
              name13.hasDispatch   = has13;
              name13.setDispatch   = set13;
              name13.delId = 13;
            } return name13;
    case 63: return ESString.toStr(_value.getChain(key.toJavaString()));
    case 64: return ESNumber.create(_value.getServerPort());
    case 65: return ESString.toStr(_value.getMethod());
    case 66: return ESString.toStr(_value.getContextPath());
    case 67: return ESString.toStr(_value.getPathTranslated());
    case 68: return ESString.toStr(_value.getRemoteAddr());
    case 69: return ESString.toStr(_value.getRemoteUser());

    }
    // Any dispatch number without a case here yields ESBase.esEmpty rather than throwing.
    return ESBase.esEmpty;
  }
  
  /**
   * Writes follow the same scheme as reads, through setDispatch. On the main wrapper only
   * characterEncoding (1) is mapped; cases 0 and 2 are reached only through the header and
   * attribute sub-wrappers, whose set maps carry 0 and 2. A number without a case leaves the
   * switch and the write has no effect. Example: request.characterEncoding = "UTF-8" maps to 1 and
   * calls setCharacterEncoding("UTF-8").
   */
  public void setProperty(ESString key, ESBase arg)
    throws Throwable
  {
    switch (setDispatch.get(key)) {
    case 0:
      _value.setHeader(key.toJavaString(), arg.toJavaString());
      return;
    case 1:
      _value.setCharacterEncoding(arg.toJavaString());
      return;
    case 2:
      // toJavaObject passes the script value on as a Java object, unlike the header case, which
      // converts both key and value to strings.
      _value.setAttribute(key.toJavaString(), arg.toJavaObject());
      return;

    }
  }
  
  /**
   * Main and static wrappers have delId -1 and use the inherited keys(). Among sub-wrappers, only
   * delIds 2, 4, 10 and 11 get their own enumeration; any other delId falls back to the inherited
   * keys() too.
   */
  public Iterator keys()
    throws Throwable
  {
    switch (delId) {
    case 2:
      return Call.toESIterator(ServletRequestEcmaWrap.getFormKeys(_value));
    case 4:
      return Call.toESIterator(_value.getHeaderNames());
    case 10:
      return Call.toESIterator(_value.getAttributeNames());
    case 11:
      return Call.toESIterator(_value.getParameterNames());

    }
    return super.keys();
  }
  
  /**
   * Only the attribute sub-wrapper (delId 10) deletes, by calling removeAttribute and returning
   * TRUE; every other wrapper returns FALSE and changes nothing.
   */
  public ESBase delete(ESString key)
    throws Throwable
  {
    switch (delId) {
    case 10:
      _value.removeAttribute(key.toJavaString()); return ESBoolean.TRUE;

    }
    return ESBoolean.FALSE;
  }
  
  /**
   * Runs a script method call. The ids 0 to 71 match the numbers instanceMethodDispatch stores for
   * the method names. Each case casts the this-object to the type that declares the method
   * (ServletRequest, HttpServletRequest, CauchoRequest or DummyRequest), or uses it as a plain
   * Object, and converts the result as hasProperty does. Methods returning void yield esUndefined.
   */
  public ESBase call(Call call, int argCount, int id)
    throws Throwable
  {
    switch (id) {
    // Id -2 forwards to construct(), which only the static wrapper accepts.
    case -2:
      return construct(call, argCount);
    case 0:
      return ESBoolean.create(((HttpServletRequest) call.getThisWrapper()).isRequestedSessionIdFromCookie());
    case 1:
      return ESNumber.create(call.getThisWrapper().hashCode());
    case 2:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getRequestURI());
    case 3:
      // wait picks its overload from argCount. No arguments waits indefinitely, one argument waits
      // that many milliseconds, and two or more pass the second argument as nanoseconds. Example:
      // wait(500, 10) calls wait(500L, 10).
      if (argCount <= 0) {
        call.getThisWrapper().wait();
        return ESBase.esUndefined;
      }
      if (argCount <= 1) {
        call.getThisWrapper().wait((long) call.getArgNum(0, argCount));
        return ESBase.esUndefined;
      }
      call.getThisWrapper().wait((long) call.getArgNum(0, argCount), call.getArgInt32(1, argCount));
      return ESBase.esUndefined;
    case 4:
      return Global.wrap(((ServletRequest) call.getThisWrapper()).getAttributeNames());
    case 5:
      return Global.wrap(((ServletRequest) call.getThisWrapper()).getAttribute(call.getArgString(0, argCount)));
    case 6:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getHeader(call.getArgString(0, argCount)));
    case 7:
      return Global.wrap(((HttpServletRequest) call.getThisWrapper()).getRequestURL());
    case 8:
      return ESBoolean.create(((HttpServletRequest) call.getThisWrapper()).isRequestedSessionIdValid());
    case 9:
      return ESNumber.create(((ServletRequest) call.getThisWrapper()).getServerPort());
    case 10:
      return ESBoolean.create(((HttpServletRequest) call.getThisWrapper()).isRequestedSessionIdFromURL());
    case 11:
      return Global.wrap(((ServletRequest) call.getThisWrapper()).getParameterNames());
    case 12:
      return ESString.toStr(((ServletRequest) call.getThisWrapper()).getRemoteHost());
    case 13:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getRemoteUser());
    case 14:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getAuthType());
    case 15:
      call.getThisWrapper().notifyAll();
      return ESBase.esUndefined;
    case 16:
      return ESString.toStr(((ServletRequest) call.getThisWrapper()).getServerName());
    case 17:
      return ESNumber.create(((HttpServletRequest) call.getThisWrapper()).getDateHeader(call.getArgString(0, argCount)));
    case 18:
      return ESString.toStr(((ServletRequest) call.getThisWrapper()).getProtocol());
    case 19:
      // The argument is converted with getArgObject and compared through the this-object's own
      // equals, so the result follows that class's equality.
      return ESBoolean.create(call.getThisWrapper().equals(call.getArgObject(0, argCount)));
    case 20:
      return ESString.toStr(((CauchoRequest) call.getThisWrapper()).getPageServletPath());
    case 21:
      return ESNumber.create(((ServletRequest) call.getThisWrapper()).getContentLength());
    case 22:
      return ESBoolean.create(((ServletRequest) call.getThisWrapper()).isSecure());
    case 23:
      return Global.wrap(((CauchoRequest) call.getThisWrapper()).getCookie(call.getArgString(0, argCount)));
    case 24:
      ((ServletRequest) call.getThisWrapper()).setAttribute(call.getArgString(0, argCount), call.getArgObject(1, argCount));
      return ESBase.esUndefined;
    case 25:
      return ESNumber.create(((CauchoRequest) call.getThisWrapper()).getRequestDepth(call.getArgInt32(0, argCount)));
    case 26:
      return Global.wrap(((ServletRequest) call.getThisWrapper()).getLocale());
    case 27:
      return ESNumber.create(((CauchoRequest) call.getThisWrapper()).getDate());
    case 28:
      return ESString.toStr(((CauchoRequest) call.getThisWrapper()).getPagePathInfo());
    case 29:
      ((DummyRequest) call.getThisWrapper()).resetTimeout();
      return ESBase.esUndefined;
    case 30:
      return Global.wrap(((HttpServletRequest) call.getThisWrapper()).getUserPrincipal());
    case 31:
      return Global.wrap(((CauchoRequest) call.getThisWrapper()).getStream());
    case 32:
      return Global.wrap(ServletRequestEcmaWrap.getForm((ServletRequest) call.getThisWrapper(), call.getArgString(0, argCount)));
    case 33:
      return Global.wrap(((ServletRequest) call.getThisWrapper()).getParameterValues(call.getArgString(0, argCount)));
    case 34:
      return Global.wrap(((ServletRequest) call.getThisWrapper()).getReader());
    case 35:
      return Global.wrap(ServletRequestEcmaWrap.getFormKeys((ServletRequest) call.getThisWrapper()));
    case 36:
      return ESString.toStr(call.getThisWrapper().toString());
    case 37:
      return ESNumber.create(((HttpServletRequest) call.getThisWrapper()).getIntHeader(call.getArgString(0, argCount)));
    case 38:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getContextPath());
    case 39:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getQueryString());
    case 40:
      return ESString.toStr(((CauchoRequest) call.getThisWrapper()).getChain(call.getArgString(0, argCount)));
    case 41:
      return ESString.toStr(((ServletRequest) call.getThisWrapper()).getContentType());
    case 42:
      return ESString.toStr(((ServletRequest) call.getThisWrapper()).getRealPath(call.getArgString(0, argCount)));
    case 43:
      return ESString.toStr(((ServletRequest) call.getThisWrapper()).getScheme());
    case 44:
      return Global.wrap(((CauchoRequest) call.getThisWrapper()).getCauchoApplication());
    case 45:
      return ESString.toStr(((CauchoRequest) call.getThisWrapper()).getPageContextPath());
    case 46:
      return ESString.toStr(((CauchoRequest) call.getThisWrapper()).getPageQueryString());
    case 47:
      return ESBoolean.create(((HttpServletRequest) call.getThisWrapper()).isUserInRole(call.getArgString(0, argCount)));
    case 48:
      return Global.wrap(((ServletRequest) call.getThisWrapper()).getLocales());
    case 49:
      return Global.wrap(((HttpServletRequest) call.getThisWrapper()).getHeaderNames());
    case 50:
      return ESString.toStr(((CauchoRequest) call.getThisWrapper()).getMedia());
    case 51:
      call.getThisWrapper().notify();
      return ESBase.esUndefined;
    case 52:
      return Global.wrap(((ServletRequest) call.getThisWrapper()).getRequestDispatcher(call.getArgString(0, argCount)));
    case 53:
      return Global.wrap(((HttpServletRequest) call.getThisWrapper()).getHeaders(call.getArgString(0, argCount)));
    case 54:
      return ESString.toStr(((ServletRequest) call.getThisWrapper()).getCharacterEncoding());
    case 55:
      return ESBoolean.create(((HttpServletRequest) call.getThisWrapper()).isRequestedSessionIdFromUrl());
    case 56:
      return ESString.toStr(((CauchoRequest) call.getThisWrapper()).getPageURI());
    case 57:
      // With no argument getSession() is called; otherwise the first argument is converted with
      // toBoolean and passed as the create flag, so a script call getSession(false) reaches
      // getSession(false).
      if (argCount <= 0)
        return Global.wrap(((HttpServletRequest) call.getThisWrapper()).getSession());
      return Global.wrap(((HttpServletRequest) call.getThisWrapper()).getSession(call.getArg(0, argCount).toBoolean()));
    case 58:
      ((ServletRequest) call.getThisWrapper()).setCharacterEncoding(call.getArgString(0, argCount));
      return ESBase.esUndefined;
    case 59:
      return Global.wrap(call.getThisWrapper().getClass());
    case 60:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getRequestedSessionId());
    case 61:
      return ESString.toStr(((ServletRequest) call.getThisWrapper()).getParameter(call.getArgString(0, argCount)));
    case 62:
      return Global.wrap(((HttpServletRequest) call.getThisWrapper()).getCookies());
    case 63:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getMethod());
    case 64:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getPathInfo());
    case 65:
      ((CauchoRequest) call.getThisWrapper()).setHeader(call.getArgString(0, argCount), call.getArgString(1, argCount));
      return ESBase.esUndefined;
    case 66:
      return Global.wrap(((ServletRequest) call.getThisWrapper()).getParameterMap());
    case 67:
      return Global.wrap(((ServletRequest) call.getThisWrapper()).getInputStream());
    case 68:
      ((ServletRequest) call.getThisWrapper()).removeAttribute(call.getArgString(0, argCount));
      return ESBase.esUndefined;
    case 69:
      return ESString.toStr(((ServletRequest) call.getThisWrapper()).getRemoteAddr());
    case 70:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getServletPath());
    case 71:
      return ESString.toStr(((HttpServletRequest) call.getThisWrapper()).getPathTranslated());

    }
    // An id with no case returns esUndefined.
    return ESBase.esUndefined;
  }

  /**
   * Tells keys() and delete() which keyed property a sub-wrapper stands for. It is -1 on main and
   * static wrappers and 0 to 13 on sub-wrappers, in the order name0 to name13.
   */
  private int delId = -1;
  /**
   * Dispatch maps from interned property or method names to the case numbers used in hasProperty,
   * setProperty and call. They are filled once in _init and handed to every wrapper by wrap() and
   * wrapStatic().
   */
  private static IntMap instanceHasDispatch;
  private static IntMap instanceSetDispatch;
  private static IntMap instanceMethodDispatch;
  private static IntMap staticHasDispatch;
  private static IntMap staticSetDispatch;
  private static IntMap staticMethodDispatch;
  /**
   * Each nameN field caches one keyed sub-wrapper per wrapper, built lazily in hasProperty. The
   * matching hasN and setN hold the one case number that the sub-wrapper's reads and writes go to,
   * with -1 where there is no such case.
   */
  DummyRequest_es name0; private static ConstIntMap has0 = new ConstIntMap(2); private static ConstIntMap set0 = new ConstIntMap(-1);
  DummyRequest_es name1; private static ConstIntMap has1 = new ConstIntMap(5); private static ConstIntMap set1 = new ConstIntMap(-1);
  DummyRequest_es name2; private static ConstIntMap has2 = new ConstIntMap(14); private static ConstIntMap set2 = new ConstIntMap(-1);
  DummyRequest_es name3; private static ConstIntMap has3 = new ConstIntMap(17); private static ConstIntMap set3 = new ConstIntMap(-1);
  /**
   * set4 (0) and set10 (2) are the only set maps with a real case, so header and attribute are the
   * only keyed properties a script can assign through.
   */
  DummyRequest_es name4; private static ConstIntMap has4 = new ConstIntMap(21); private static ConstIntMap set4 = new ConstIntMap(0);
  DummyRequest_es name5; private static ConstIntMap has5 = new ConstIntMap(-1); private static ConstIntMap set5 = new ConstIntMap(-1);
  DummyRequest_es name6; private static ConstIntMap has6 = new ConstIntMap(24); private static ConstIntMap set6 = new ConstIntMap(-1);
  DummyRequest_es name7; private static ConstIntMap has7 = new ConstIntMap(29); private static ConstIntMap set7 = new ConstIntMap(-1);
  DummyRequest_es name8; private static ConstIntMap has8 = new ConstIntMap(32); private static ConstIntMap set8 = new ConstIntMap(-1);
  DummyRequest_es name9; private static ConstIntMap has9 = new ConstIntMap(34); private static ConstIntMap set9 = new ConstIntMap(-1);
  DummyRequest_es name10; private static ConstIntMap has10 = new ConstIntMap(42); private static ConstIntMap set10 = new ConstIntMap(2);
  DummyRequest_es name11; private static ConstIntMap has11 = new ConstIntMap(47); private static ConstIntMap set11 = new ConstIntMap(-1);
  DummyRequest_es name12; private static ConstIntMap has12 = new ConstIntMap(59); private static ConstIntMap set12 = new ConstIntMap(-1);
  DummyRequest_es name13; private static ConstIntMap has13 = new ConstIntMap(63); private static ConstIntMap set13 = new ConstIntMap(-1);
  
  private static void _init()
  {
    instanceHasDispatch = new IntMap();
    // Maps each readable property to its hasProperty case. Keyed names such as headers (1), header
    // (20) or attribute (41) point at cases that return sub-wrappers; others, such as method (65),
    // call a getter at once.
    instanceHasDispatch.put(ESId.intern("stream"), 39);
    instanceHasDispatch.put(ESId.intern("authType"), 51);
    instanceHasDispatch.put(ESId.intern("requestedSessionId"), 61);
    instanceHasDispatch.put(ESId.intern("headers"), 1);
    instanceHasDispatch.put(ESId.intern("servletPath"), 7);
    instanceHasDispatch.put(ESId.intern("header"), 20);
    instanceHasDispatch.put(ESId.intern("remoteHost"), 45);
    instanceHasDispatch.put(ESId.intern("cookies"), 52);
    instanceHasDispatch.put(ESId.intern("session"), 27);
    instanceHasDispatch.put(ESId.intern("requestDispatcher"), 31);
    instanceHasDispatch.put(ESId.intern("protocol"), 54);
    instanceHasDispatch.put(ESId.intern("characterEncoding"), 38);
    instanceHasDispatch.put(ESId.intern("attribute"), 41);
    instanceHasDispatch.put(ESId.intern("pagePathInfo"), 37);
    instanceHasDispatch.put(ESId.intern("userPrincipal"), 3);
    instanceHasDispatch.put(ESId.intern("scheme"), 8);
    instanceHasDispatch.put(ESId.intern("parameter"), 46);
    instanceHasDispatch.put(ESId.intern("parameterValues"), 33);
    instanceHasDispatch.put(ESId.intern("date"), 43);
    instanceHasDispatch.put(ESId.intern("remoteUser"), 69);
    // The four authentication constants carry the same numbers here as in staticHasDispatch, so
    // they read the same on either wrapper.
    instanceHasDispatch.put(ESId.intern("BASIC_AUTH"), 48);
    instanceHasDispatch.put(ESId.intern("contentLength"), 11);
    instanceHasDispatch.put(ESId.intern("chain"), 62);
    instanceHasDispatch.put(ESId.intern("FORM_AUTH"), 19);
    instanceHasDispatch.put(ESId.intern("form"), 13);
    instanceHasDispatch.put(ESId.intern("reader"), 26);
    instanceHasDispatch.put(ESId.intern("DIGEST_AUTH"), 44);
    instanceHasDispatch.put(ESId.intern("contentType"), 6);
    instanceHasDispatch.put(ESId.intern("remoteAddr"), 68);
    instanceHasDispatch.put(ESId.intern("locales"), 30);
    instanceHasDispatch.put(ESId.intern("locale"), 40);
    instanceHasDispatch.put(ESId.intern("dateHeader"), 58);
    instanceHasDispatch.put(ESId.intern("intHeader"), 28);
    instanceHasDispatch.put(ESId.intern("requestURI"), 50);
    instanceHasDispatch.put(ESId.intern("cauchoApplication"), 55);
    instanceHasDispatch.put(ESId.intern("pageURI"), 60);
    instanceHasDispatch.put(ESId.intern("requestURL"), 57);
    instanceHasDispatch.put(ESId.intern("method"), 65);
    instanceHasDispatch.put(ESId.intern("pathTranslated"), 67);
    instanceHasDispatch.put(ESId.intern("realPath"), 4);
    instanceHasDispatch.put(ESId.intern("cookie"), 23);
    instanceHasDispatch.put(ESId.intern("media"), 36);
    instanceHasDispatch.put(ESId.intern("pageContextPath"), 53);
    instanceHasDispatch.put(ESId.intern("serverPort"), 64);
    instanceHasDispatch.put(ESId.intern("inputStream"), 9);
    instanceHasDispatch.put(ESId.intern("pageQueryString"), 49);
    instanceHasDispatch.put(ESId.intern("serverName"), 18);
    instanceHasDispatch.put(ESId.intern("CLIENT_CERT_AUTH"), 35);
    instanceHasDispatch.put(ESId.intern("parameterMap"), 10);
    instanceHasDispatch.put(ESId.intern("pathInfo"), 12);
    instanceHasDispatch.put(ESId.intern("requestDepth"), 16);
    instanceHasDispatch.put(ESId.intern("contextPath"), 66);
    instanceHasDispatch.put(ESId.intern("class"), 15);
    instanceHasDispatch.put(ESId.intern("content"), 22);
    instanceHasDispatch.put(ESId.intern("queryString"), 25);
    instanceHasDispatch.put(ESId.intern("pageServletPath"), 56);

    // The static wrapper can read only these four constants.
    staticHasDispatch = new IntMap();
    staticHasDispatch.put(ESId.intern("FORM_AUTH"), 19);
    staticHasDispatch.put(ESId.intern("DIGEST_AUTH"), 44);
    staticHasDispatch.put(ESId.intern("BASIC_AUTH"), 48);
    staticHasDispatch.put(ESId.intern("CLIENT_CERT_AUTH"), 35);
    // characterEncoding is the only property written directly on the main wrapper;
    // staticSetDispatch gets no entries.
    instanceSetDispatch = new IntMap();
    instanceSetDispatch.put(ESId.intern("characterEncoding"), 1);
    staticSetDispatch = new IntMap();
    // Method names map to ids in call(). Overloads share one id, such as wait with zero to two
    // arguments and getSession with or without its flag, and call() tells them apart by argCount.
    instanceMethodDispatch = new IntMap();
    instanceMethodDispatch.put(ESId.intern("getAttributeNames"), 4);
    instanceMethodDispatch.put(ESId.intern("getRemoteHost"), 12);
    instanceMethodDispatch.put(ESId.intern("getContentLength"), 21);
    instanceMethodDispatch.put(ESId.intern("getChain"), 40);
    instanceMethodDispatch.put(ESId.intern("getProtocol"), 18);
    instanceMethodDispatch.put(ESId.intern("resetTimeout"), 29);
    instanceMethodDispatch.put(ESId.intern("getParameterNames"), 11);
    instanceMethodDispatch.put(ESId.intern("hashCode"), 1);
    instanceMethodDispatch.put(ESId.intern("getContentType"), 41);
    instanceMethodDispatch.put(ESId.intern("getLocales"), 48);
    instanceMethodDispatch.put(ESId.intern("getDate"), 27);
    instanceMethodDispatch.put(ESId.intern("getRemoteUser"), 13);
    instanceMethodDispatch.put(ESId.intern("getCauchoApplication"), 44);
    instanceMethodDispatch.put(ESId.intern("getPageURI"), 56);
    instanceMethodDispatch.put(ESId.intern("getMedia"), 50);
    instanceMethodDispatch.put(ESId.intern("getPageContextPath"), 45);
    instanceMethodDispatch.put(ESId.intern("getForm"), 32);
    instanceMethodDispatch.put(ESId.intern("getContextPath"), 38);
    instanceMethodDispatch.put(ESId.intern("isSecure"), 22);
    instanceMethodDispatch.put(ESId.intern("notify"), 51);
    instanceMethodDispatch.put(ESId.intern("getRemoteAddr"), 69);
    instanceMethodDispatch.put(ESId.intern("getFormKeys"), 35);
    instanceMethodDispatch.put(ESId.intern("getLocale"), 26);
    instanceMethodDispatch.put(ESId.intern("getHeaders"), 53);
    instanceMethodDispatch.put(ESId.intern("getRequestURI"), 2);
    instanceMethodDispatch.put(ESId.intern("getRequestURL"), 7);
    instanceMethodDispatch.put(ESId.intern("isRequestedSessionIdFromURL"), 10);
    instanceMethodDispatch.put(ESId.intern("getRealPath"), 42);
    instanceMethodDispatch.put(ESId.intern("getServerPort"), 9);
    instanceMethodDispatch.put(ESId.intern("getCookie"), 23);
    instanceMethodDispatch.put(ESId.intern("setAttribute"), 24);
    instanceMethodDispatch.put(ESId.intern("isRequestedSessionIdFromUrl"), 55);
    instanceMethodDispatch.put(ESId.intern("setCharacterEncoding"), 58);
    instanceMethodDispatch.put(ESId.intern("getCookies"), 62);
    instanceMethodDispatch.put(ESId.intern("getSession"), 57);
    instanceMethodDispatch.put(ESId.intern("getServerName"), 16);
    instanceMethodDispatch.put(ESId.intern("getParameterMap"), 66);
    instanceMethodDispatch.put(ESId.intern("toString"), 36);
    instanceMethodDispatch.put(ESId.intern("wait"), 3);
    instanceMethodDispatch.put(ESId.intern("getStream"), 31);
    instanceMethodDispatch.put(ESId.intern("getAuthType"), 14);
    instanceMethodDispatch.put(ESId.intern("getRequestedSessionId"), 60);
    instanceMethodDispatch.put(ESId.intern("removeAttribute"), 68);
    instanceMethodDispatch.put(ESId.intern("getHeader"), 6);
    instanceMethodDispatch.put(ESId.intern("getHeaderNames"), 49);
    instanceMethodDispatch.put(ESId.intern("setHeader"), 65);
    instanceMethodDispatch.put(ESId.intern("notifyAll"), 15);
    instanceMethodDispatch.put(ESId.intern("getPagePathInfo"), 28);
    instanceMethodDispatch.put(ESId.intern("getScheme"), 43);
    instanceMethodDispatch.put(ESId.intern("getIntHeader"), 37);
    instanceMethodDispatch.put(ESId.intern("isRequestedSessionIdValid"), 8);
    instanceMethodDispatch.put(ESId.intern("isUserInRole"), 47);
    instanceMethodDispatch.put(ESId.intern("getPageQueryString"), 46);
    instanceMethodDispatch.put(ESId.intern("getInputStream"), 67);
    instanceMethodDispatch.put(ESId.intern("getReader"), 34);
    instanceMethodDispatch.put(ESId.intern("equals"), 19);
    instanceMethodDispatch.put(ESId.intern("getClass"), 59);
    instanceMethodDispatch.put(ESId.intern("getQueryString"), 39);
    instanceMethodDispatch.put(ESId.intern("getPageServletPath"), 20);
    instanceMethodDispatch.put(ESId.intern("getDateHeader"), 17);
    instanceMethodDispatch.put(ESId.intern("getPathTranslated"), 71);
    instanceMethodDispatch.put(ESId.intern("getServletPath"), 70);
    instanceMethodDispatch.put(ESId.intern("getMethod"), 63);
    instanceMethodDispatch.put(ESId.intern("isRequestedSessionIdFromCookie"), 0);
    instanceMethodDispatch.put(ESId.intern("getRequestDispatcher"), 52);
    instanceMethodDispatch.put(ESId.intern("getAttribute"), 5);
    instanceMethodDispatch.put(ESId.intern("getCharacterEncoding"), 54);
    instanceMethodDispatch.put(ESId.intern("getPathInfo"), 64);
    instanceMethodDispatch.put(ESId.intern("getRequestDepth"), 25);
    instanceMethodDispatch.put(ESId.intern("getUserPrincipal"), 30);
    instanceMethodDispatch.put(ESId.intern("getParameter"), 61);
    instanceMethodDispatch.put(ESId.intern("getParameterValues"), 33);
    // Left empty: no methods are mapped for the class wrapper.
    staticMethodDispatch = new IntMap();
  }
  
  /**
   * Runs _init when the class is initialized, before any wrapper can exist to call wrap() or
   * wrapStatic(), so the map references those methods copy are already filled.
   */
  static
  {
    _init();
  }
}
