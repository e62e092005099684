/*
 * Exposes an HttpRequest to ECMAScript code as a bean wrapper, turning script property reads,
 * writes, deletes, key listing and method calls on the request into direct Java calls. Static
 * IntMap tables, filled once by _init when the class loads, map each member name to an integer
 * code. hasProperty, setProperty and call then switch on that code. A name that takes an argument,
 * such as header or attribute, returns a cached sub-wrapper on the same request, and any key
 * looked up on it reaches the matching indexed getter or setter. wrapStatic builds a class-level
 * wrapper that sees only the constant fields.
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
import com.caucho.security.SecurityContextProvider;
import com.caucho.server.Connection;
import com.caucho.server.ServerRequest;
import com.caucho.server.http.AbstractRequest;
import com.caucho.server.http.CauchoRequest;
import com.caucho.server.http.HttpRequest;
import com.caucho.server.http.Request;
import com.caucho.util.IntMap;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class HttpRequest_es extends ESBeanWrapper {
  /**
   * Typed view of the inherited value field, so the switch cases can call HttpRequest methods
   * without casting. wrap sets it, and each sub-wrapper built in hasProperty copies it from its
   * parent. wrapStatic never sets it, which is why the static tables list only names whose cases
   * ignore _value.
   */
  private HttpRequest _value;

  public int getVersionId() { return -2089842218; }
  /**
   * Returns a fresh wrapper with no request, dispatch tables or n set here; wrap and wrapStatic
   * are the methods that fill those in.
   */
  protected ESBeanWrapper dup() { return new HttpRequest_es(); }

  /**
   * Builds a per-request wrapper bound to one HttpRequest and wired to the instance dispatch
   * tables. Those tables are static and shared by every instance wrapper, so only the bound
   * request differs between wrappers.
   */
  public ESBeanWrapper wrap(Object obj)
  {
    // A null request is refused before the cast below, which would otherwise quietly store null
    // and fail later inside a switch case.
    if (obj == null)
      throw new NullPointerException();

    HttpRequest_es wrapper = new HttpRequest_es();
    wrapper.value = obj;
    // The cast throws ClassCastException when obj is not an HttpRequest. value and _value then
    // point to the same object.
    wrapper._value = (HttpRequest) obj;

    wrapper.hasDispatch = instanceHasDispatch;
    wrapper.setDispatch = instanceSetDispatch;
    wrapper.methodDispatch = instanceMethodDispatch;

    // n of -1 marks an instance wrapper; construct compares n against -2, the code set by
    // wrapStatic.
    wrapper.n = -1;

    return wrapper;
  }

  /**
   * Builds the class-level wrapper that script code sees for the class itself rather than for one
   * request. It uses the static tables, and staticHasDispatch lists only the constant names.
   */
  public ESBeanWrapper wrapStatic()
  {
    HttpRequest_es wrapper = new HttpRequest_es();

    wrapper.hasDispatch = staticHasDispatch;
    wrapper.setDispatch = staticSetDispatch;
    wrapper.methodDispatch = staticMethodDispatch;

    wrapper.n = -2;
    
    wrapper.name = "com.caucho.server.http.HttpRequest";

    try {
      // value is set to the Class object rather than a request. If loading by name throws, the
      // exception is dropped and value keeps whatever it had.
      wrapper.value = Class.forName(wrapper.name);
    } catch (Exception e) {
    }

    return wrapper;
  }

  /**
   * For a wrapper from wrap this is the runtime class of the wrapped request. For the static
   * wrapper value holds a Class object, so its own class is returned.
   */
  public Class getJavaType()
  {
    return value.getClass();
  }

  /**
   * Both branches throw the same ESException, so script code cannot create an HttpRequest through
   * this wrapper, whether from the static wrapper (n == -2) or from an instance.
   */
  public ESBase construct(Call fun, int numArgs)
    throws Throwable
  {
    if (n != -2)
      throw new ESException("can't create `com.caucho.server.http.HttpRequest'");
    throw new ESException("can't create `com.caucho.server.http.HttpRequest'");
  }

  /**
   * Reads a script property by turning id into a code through the current hasDispatch and
   * switching on it. For example, serverPort maps to 85 in instanceHasDispatch, so getServerPort()
   * is called and wrapped as an ESNumber. The constant cases read static fields and never touch
   * _value. Indexed names return a sub-wrapper, and later lookups on that sub-wrapper come back
   * here with id holding the key, such as a header name.
   */
  public ESBase hasProperty(ESString id)
    throws Throwable
  {
    switch (hasDispatch.get(id)) {
    case 1:
      // Constant cases like this one read a static field on AbstractRequest or HttpServletRequest,
      // so they return the same string for every request. This is why they can also be served by
      // the static wrapper, whose _value is unset.
      return ESString.toStr(AbstractRequest.SERVLET_PATH);
    case 2:
      // The sub-wrapper is made on first access and cached in name0, so repeated reads of headers
      // return the same object. Its has0 table carries code 3, so headers.X on it reaches case 3
      // with id "X". It has no setter code, and delId 0 is not handled in keys or delete.
      if (name0 == null) {
	name0 = new HttpRequest_es();
        name0.value = value;
	name0._value = _value;
	name0.hasDispatch = has0;
	name0.setDispatch = set0;
	name0.delId = 0;
      }
      return name0;
    case 3:
      // Reached only through the name0 sub-wrapper. Here id is the header name the script used as
      // a key, not the word "headers".
      return Global.wrap(_value.getHeaders(id.toJavaString()));
    case 4:
      return ESString.toStr(AbstractRequest.SERVLET_NAME);
    case 5:
      return Global.wrap(_value.getUserPrincipal());
    case 6:
      return Global.wrap(_value.getRequestApplication());
    case 7:
      if (name1 == null) {
	name1 = new HttpRequest_es();
        name1.value = value;
	name1._value = _value;
	name1.hasDispatch = has1;
	name1.setDispatch = set1;
	name1.delId = 1;
      }
      return name1;
    case 8:
      // Reached through the realPath sub-wrapper (name1). The key is taken as the path to
      // translate.
      return ESString.toStr(_value.getRealPath(id.toJavaString()));
    case 9:
      return ESString.toStr(_value.getContentType());
    case 10:
      return ESString.toStr(_value.getServletPath());
    case 11:
      return ESString.toStr(_value.getScheme());
    case 12:
      return Global.wrap(_value.getInputStream());
    case 13:
      return Global.wrap(_value.getParameterMap());
    case 14:
      return ESNumber.create(_value.getContentLength());
    case 15:
      return ESString.toStr(_value.getPathInfo());
    case 16:
      return Global.wrap(_value.getRawInput());
    case 17:
      // The form sub-wrapper uses delId 2, so keys() on it lists the form keys from
      // ServletRequestEcmaWrap.getFormKeys.
      if (name2 == null) {
	name2 = new HttpRequest_es();
        name2.value = value;
	name2._value = _value;
	name2.hasDispatch = has2;
	name2.setDispatch = set2;
	name2.delId = 2;
      }
      return name2;
    case 18:
      // Reached through the form sub-wrapper (has2 carries 18). The lookup goes through
      // ServletRequestEcmaWrap rather than a method on the request.
      return Global.wrap(ServletRequestEcmaWrap.getForm(_value, id.toJavaString()));
    case 19:
      return Global.wrap(_value.getClass());
    case 20:
      return ESString.toStr(_value.getServerName());
    case 21:
      return ESString.toStr(HttpServletRequest.FORM_AUTH);
    case 22:
      // The uri sub-wrapper uses has3 and set3, both built with -1. No case matches -1, so reads
      // through it fall to default and writes through it do nothing.
      if (name3 == null) {
	name3 = new HttpRequest_es();
        name3.value = value;
	name3._value = _value;
	name3.hasDispatch = has3;
	name3.setDispatch = set3;
	name3.delId = 3;
      }
      return name3;
    case 23:
      // The header sub-wrapper is the only one with a read code (24), a write code (2) and key
      // listing (delId 4). So header.Host reads a header, assigning header.X sets one, and
      // iterating lists the header names.
      if (name4 == null) {
	name4 = new HttpRequest_es();
        name4.value = value;
	name4._value = _value;
	name4.hasDispatch = has4;
	name4.setDispatch = set4;
	name4.delId = 4;
      }
      return name4;
    case 24:
      // Reached through the header sub-wrapper. Unlike case 3, this returns a single header value
      // as a string.
      return ESString.toStr(_value.getHeader(id.toJavaString()));
    case 25:
      // The content sub-wrapper, like uri, uses -1 tables, so lookups on it yield esEmpty.
      if (name5 == null) {
	name5 = new HttpRequest_es();
        name5.value = value;
	name5._value = _value;
	name5.hasDispatch = has5;
	name5.setDispatch = set5;
	name5.delId = 5;
      }
      return name5;
    case 26:
      if (name6 == null) {
	name6 = new HttpRequest_es();
        name6.value = value;
	name6._value = _value;
	name6.hasDispatch = has6;
	name6.setDispatch = set6;
	name6.delId = 6;
      }
      return name6;
    case 27:
      // The cookie sub-wrapper (has6 carries 27) ends here. The request is cast to CauchoRequest,
      // which throws ClassCastException if the wrapped HttpRequest does not implement it.
      return Global.wrap(((CauchoRequest) _value).getCookie(id.toJavaString()));
    case 28:
      return ESString.toStr(AbstractRequest.PATH_INFO);
    case 29:
      return ESString.toStr(_value.getQueryString());
    case 30:
      return ESString.toStr(AbstractRequest.MESSAGE);
    case 31:
      return Global.wrap(_value.getReader());
    case 32:
      return Global.wrap(_value.getUriBuffer());
    case 33:
      return ESString.toStr(AbstractRequest.QUERY_STRING);
    case 34:
      // Property access uses the no-argument getSession. To pass the create flag, script code must
      // call getSession(flag), which goes through call case 68.
      return Global.wrap(_value.getSession());
    case 35:
      if (name7 == null) {
	name7 = new HttpRequest_es();
        name7.value = value;
	name7._value = _value;
	name7.hasDispatch = has7;
	name7.setDispatch = set7;
	name7.delId = 7;
      }
      return name7;
    case 36:
      // Reached through the intHeader sub-wrapper (has7 carries 36). The int result becomes an
      // ESNumber.
      return ESNumber.create(_value.getIntHeader(id.toJavaString()));
    case 37:
      return Global.wrap(_value.getProtocolBuffer());
    case 38:
      return Global.wrap(_value.getLocales());
    case 39:
      if (name8 == null) {
	name8 = new HttpRequest_es();
        name8.value = value;
	name8._value = _value;
	name8.hasDispatch = has8;
	name8.setDispatch = set8;
	name8.delId = 8;
      }
      return name8;
    case 40:
      // Reached through the requestDispatcher sub-wrapper (has8 carries 40). The key is passed as
      // the dispatch path.
      return Global.wrap(_value.getRequestDispatcher(id.toJavaString()));
    case 41:
      if (name9 == null) {
	name9 = new HttpRequest_es();
        name9.value = value;
	name9._value = _value;
	name9.hasDispatch = has9;
	name9.setDispatch = set9;
	name9.delId = 9;
      }
      return name9;
    case 42:
      // Reached through the parameterValues sub-wrapper (has9 carries 42). It returns every value
      // of the named parameter, while case 60 returns one value.
      return Global.wrap(_value.getParameterValues(id.toJavaString()));
    case 43:
      return ESString.toStr(HttpServletRequest.CLIENT_CERT_AUTH);
    case 44:
      return ESNumber.create(_value.getUriLength());
    case 45:
      return ESString.toStr(_value.getMedia());
    case 46:
      return ESString.toStr(_value.getPagePathInfo());
    case 47:
      return ESString.toStr(_value.getCharacterEncoding());
    case 48:
      return ESString.toStr(AbstractRequest.EXCEPTION);
    case 49:
      return Global.wrap(_value.getStream());
    case 50:
      return ESNumber.create(_value.getSessionGroup());
    case 51:
      return Global.wrap(_value.getLocale());
    case 52:
      // The attribute sub-wrapper (delId 10) is the only one that supports delete, and it also
      // supports reads (53), writes (set10 carries 8) and key listing.
      if (name10 == null) {
	name10 = new HttpRequest_es();
        name10.value = value;
	name10._value = _value;
	name10.hasDispatch = has10;
	name10.setDispatch = set10;
	name10.delId = 10;
      }
      return name10;
    case 53:
      // Reached through the attribute sub-wrapper. The result is wrapped with Global.wrap because
      // attribute values can be any Java object.
      return Global.wrap(_value.getAttribute(id.toJavaString()));
    case 54:
      return ESNumber.create(_value.getDate());
    case 55:
      return ESString.toStr(HttpServletRequest.DIGEST_AUTH);
    case 56:
      return ESString.toStr(_value.getRemoteHost());
    case 57:
      // Cast to Request, so the wrapped object must be that concrete type for this property to
      // read.
      return Global.wrap(((Request) _value).getResponse());
    case 58:
      return ESString.toStr(AbstractRequest.CONTEXT_PATH);
    case 59:
      if (name11 == null) {
	name11 = new HttpRequest_es();
        name11.value = value;
	name11._value = _value;
	name11.hasDispatch = has11;
	name11.setDispatch = set11;
	name11.delId = 11;
      }
      return name11;
    case 60:
      // Reached through the parameter sub-wrapper (has11 carries 60). keys() on that sub-wrapper
      // lists the parameter names.
      return ESString.toStr(_value.getParameter(id.toJavaString()));
    case 61:
      return ESString.toStr(HttpServletRequest.BASIC_AUTH);
    case 62:
      return ESString.toStr(_value.getRequestURI());
    case 63:
      return ESString.toStr(((CauchoRequest) _value).getPageQueryString());
    case 64:
      return ESString.toStr(_value.getAuthType());
    case 65:
      return Global.wrap(_value.getCookies());
    case 66:
      return ESString.toStr(AbstractRequest.STATUS_CODE);
    case 67:
      return ESString.toStr(((CauchoRequest) _value).getPageContextPath());
    case 68:
      return ESString.toStr(_value.getProtocol());
    case 69:
      return Global.wrap(_value.getApplication());
    case 70:
      return Global.wrap(_value.getCauchoApplication());
    case 71:
      if (name12 == null) {
	name12 = new HttpRequest_es();
        name12.value = value;
	name12._value = _value;
	name12.hasDispatch = has12;
	name12.setDispatch = set12;
	name12.delId = 12;
      }
      return name12;
    case 72:
      // Reached through the headerBuffer sub-wrapper (has12 carries 72). This uses the String
      // overload; the char-array overload is reachable only through call case 51.
      return Global.wrap(_value.getHeaderBuffer(id.toJavaString()));
    case 73:
      return ESString.toStr(_value.getPageServletPath());
    case 74:
      return Global.wrap(_value.getRequestURL());
    case 75:
      if (name13 == null) {
	name13 = new HttpRequest_es();
        name13.value = value;
	name13._value = _value;
	name13.hasDispatch = has13;
	name13.setDispatch = set13;
	name13.delId = 13;
      }
      return name13;
    case 76:
      // Reached through the dateHeader sub-wrapper (has13 carries 76). The long result is turned
      // into an ESNumber.
      return ESNumber.create(_value.getDateHeader(id.toJavaString()));
    case 77:
      return ESString.toStr(AbstractRequest.EXCEPTION_TYPE);
    case 78:
      return ESString.toStr(((CauchoRequest) _value).getPageURI());
    case 79:
      return ESString.toStr(_value.getRequestedSessionId());
    case 80:
      return ESString.toStr(AbstractRequest.SHUTDOWN);
    case 81:
      return ESString.toStr(AbstractRequest.JSP_EXCEPTION);
    case 82:
      if (name14 == null) {
	name14 = new HttpRequest_es();
        name14.value = value;
	name14._value = _value;
	name14.hasDispatch = has14;
	name14.setDispatch = set14;
	name14.delId = 14;
      }
      return name14;
    case 83:
      // Reached through the chain sub-wrapper (has14 carries 83).
      return ESString.toStr(_value.getChain(id.toJavaString()));
    case 84:
      return ESString.toStr(AbstractRequest.ERROR_URI);
    case 85:
      return ESNumber.create(_value.getServerPort());
    case 86:
      return Global.wrap(((Request) _value).getMethodBuffer());
    case 87:
      return ESString.toStr(_value.getMethod());
    case 88:
      return ESString.toStr(_value.getContextPath());
    case 89:
      return ESString.toStr(_value.getPathTranslated());
    case 90:
      return ESString.toStr(AbstractRequest.REQUEST_URI);
    case 91:
      return ESString.toStr(_value.getRemoteAddr());
    case 92:
      return ESString.toStr(_value.getRemoteUser());
    // Names missing from the current table, and the -1 code of the uri and content sub-wrappers,
    // land here and yield esEmpty.
    default:
      return esEmpty;
    }
  }

  /**
   * Writes a script property by mapping id through setDispatch. Its codes are numbered apart from
   * hasDispatch: SERVLET_PATH is 0 here but 1 in hasProperty. A code with no case returns without
   * doing anything, so writing an unmapped name leaves the request unchanged.
   */
  public void setProperty(ESString id, ESBase value)
    throws Throwable
  {
    switch (setDispatch.get(id)) {
    case 0:
      // This assigns a static field on AbstractRequest, so the new value is seen through every
      // request and wrapper, not only this one. The HttpServletRequest auth constants have no set
      // code here.
      AbstractRequest.SERVLET_PATH = value.toJavaString();
      return;
    case 1:
      AbstractRequest.SERVLET_NAME = value.toJavaString();
      return;
    case 2:
      // Reached only through the header sub-wrapper, whose set4 carries 2. id is the header name
      // and value its new text.
      _value.setHeader(id.toJavaString(), value.toJavaString());
      return;
    case 3:
      AbstractRequest.PATH_INFO = value.toJavaString();
      return;
    case 4:
      AbstractRequest.MESSAGE = value.toJavaString();
      return;
    case 5:
      AbstractRequest.QUERY_STRING = value.toJavaString();
      return;
    case 6:
      // The one top-level writable property that changes this request's own state; the others
      // write AbstractRequest statics.
      _value.setCharacterEncoding(value.toJavaString());
      return;
    case 7:
      AbstractRequest.EXCEPTION = value.toJavaString();
      return;
    case 8:
      // Reached only through the attribute sub-wrapper (set10 carries 8). toJavaObject keeps the
      // script value's Java form, so attributes are not forced to strings as headers are.
      _value.setAttribute(id.toJavaString(), value.toJavaObject());
      return;
    case 9:
      AbstractRequest.CONTEXT_PATH = value.toJavaString();
      return;
    case 10:
      AbstractRequest.STATUS_CODE = value.toJavaString();
      return;
    case 11:
      AbstractRequest.EXCEPTION_TYPE = value.toJavaString();
      return;
    case 12:
      AbstractRequest.SHUTDOWN = value.toJavaString();
      return;
    case 13:
      AbstractRequest.JSP_EXCEPTION = value.toJavaString();
      return;
    case 14:
      AbstractRequest.ERROR_URI = value.toJavaString();
      return;
    case 15:
      AbstractRequest.REQUEST_URI = value.toJavaString();
      return;
    }
  }

  /**
   * Lists the keys of an indexed sub-wrapper according to its delId. The top-level wrapper keeps
   * delId -1, and sub-wrappers without a listing here, such as headers or cookie, fall back to
   * super.keys().
   */
  public Iterator keys()
    throws Throwable
  {
    switch (delId) {
    case 2: return Call.toESIterator(ServletRequestEcmaWrap.getFormKeys(_value));
    case 4: return Call.toESIterator(_value.getHeaderNames());
    case 10: return Call.toESIterator(_value.getAttributeNames());
    case 11: return Call.toESIterator(_value.getParameterNames());
    default:
      return super.keys();
    }
  }

  /**
   * Deleting a key is supported only on the attribute sub-wrapper (delId 10), where it removes
   * that request attribute. Every other wrapper reports FALSE and changes nothing.
   */
  public ESBase delete(ESString id)
    throws Throwable
  {
    switch (delId) {
    case 10:
      _value.removeAttribute(id.toJavaString());
      // TRUE is returned whether or not the attribute existed, because removeAttribute's outcome
      // is not checked.
      return ESBoolean.TRUE;
    default:
      return ESBoolean.FALSE;
    }
  }

  /**
   * Runs a script method call whose name instanceMethodDispatch has already turned into id. For
   * example, getSession maps to 68. The target is fun.getThisWrapper(), not _value, cast to the
   * interface or class that declares the method, so a wrong receiver type throws
   * ClassCastException.
   */
  public ESBase call(Call fun, int numArgs, int id)
    throws Throwable
  {
    switch (id) {
    // -2 is the constructor code; construct throws for both static and instance wrappers.
    case -2:
      return construct(fun, numArgs);
    case 0:
      return Global.wrap(((Request) fun.getThisWrapper()).getApplication());
    case 1:
      return ESBoolean.create(((HttpServletRequest) fun.getThisWrapper()).isRequestedSessionIdFromCookie());
    case 2:
      return ESNumber.create(fun.getThisWrapper().hashCode());
    case 3:
      return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getRequestURI());
    case 4:
      // The argument count picks the wait overload: none waits without limit, one passes a timeout
      // in milliseconds taken from a number, and two or more also pass an int nanosecond part. So
      // wait(100) calls wait(100L).
      if (numArgs <= 0) {
        fun.getThisWrapper().wait(); 
        return esUndefined;
      } else if (numArgs <= 1) {
        fun.getThisWrapper().wait((long) fun.getArgNum(0,numArgs)); 
        return esUndefined;
      } else {
        fun.getThisWrapper().wait((long) fun.getArgNum(0,numArgs), fun.getArgInt32(1,numArgs)); 
        return esUndefined;
      }
    case 5:
      return Global.wrap(((ServletRequest) fun.getThisWrapper()).getAttributeNames());
    case 6:
      return Global.wrap(((ServletRequest) fun.getThisWrapper()).getAttribute(fun.getArgString(0,numArgs)));
    case 7:
      return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getHeader(fun.getArgString(0,numArgs)));
    case 8:
      return Global.wrap(((HttpServletRequest) fun.getThisWrapper()).getRequestURL());
    case 9:
      return ESBoolean.create(((HttpServletRequest) fun.getThisWrapper()).isRequestedSessionIdValid());
    case 10:
      return ESNumber.create(((ServletRequest) fun.getThisWrapper()).getServerPort());
    case 11:
      return ESBoolean.create(((HttpServletRequest) fun.getThisWrapper()).isRequestedSessionIdFromURL());
    case 12:
      return Global.wrap(((ServletRequest) fun.getThisWrapper()).getParameterNames());
    case 13:
      return ESString.toStr(((ServletRequest) fun.getThisWrapper()).getRemoteHost());
    case 14:
      // With no arguments the servlet getRemoteUser is called. With any argument, the first is
      // turned into a boolean and the AbstractRequest overload is used, which needs the receiver
      // to be an AbstractRequest.
      if (numArgs <= 0) return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getRemoteUser());
      else return ESString.toStr(((AbstractRequest) fun.getThisWrapper()).getRemoteUser(fun.getArg(0,numArgs).toBoolean()));
    case 15:
      return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getAuthType());
    case 16:
      fun.getThisWrapper().notifyAll(); 
      return esUndefined;
    case 17:
      return ESString.toStr(((ServletRequest) fun.getThisWrapper()).getServerName());
    case 18:
      return ESNumber.create(((HttpServletRequest) fun.getThisWrapper()).getDateHeader(fun.getArgString(0,numArgs)));
    case 19:
      return ESNumber.create(((Request) fun.getThisWrapper()).getUriLength());
    case 20:
      return ESString.toStr(((ServletRequest) fun.getThisWrapper()).getProtocol());
    case 21:
      // The argument is turned into a Java object before Object.equals, so equality follows the
      // request class's own equals.
      return ESBoolean.create(fun.getThisWrapper().equals(fun.getArgObject(0,numArgs)));
    case 22:
      return ESString.toStr(((CauchoRequest) fun.getThisWrapper()).getPageServletPath());
    case 23:
      return ESNumber.create(((ServletRequest) fun.getThisWrapper()).getContentLength());
    case 24:
      return Global.wrap(((Request) fun.getThisWrapper()).getUriBuffer());
    case 25:
      return ESBoolean.create(((ServletRequest) fun.getThisWrapper()).isSecure());
    case 26:
      ((ServerRequest) fun.getThisWrapper()).init(); 
      return esUndefined;
    case 27:
      return Global.wrap(((CauchoRequest) fun.getThisWrapper()).getCookie(fun.getArgString(0,numArgs)));
    case 28:
      ((ServletRequest) fun.getThisWrapper()).setAttribute(fun.getArgString(0,numArgs), fun.getArgObject(1,numArgs)); 
      return esUndefined;
    case 29:
      // Overload chosen by count: no argument uses Request.getRequestDepth(), and one argument is
      // passed as an int to the CauchoRequest overload.
      if (numArgs <= 0) return ESNumber.create(((Request) fun.getThisWrapper()).getRequestDepth());
      else return ESNumber.create(((CauchoRequest) fun.getThisWrapper()).getRequestDepth(fun.getArgInt32(0,numArgs)));
    case 30:
      return Global.wrap(((ServletRequest) fun.getThisWrapper()).getLocale());
    case 31:
      return ESNumber.create(((CauchoRequest) fun.getThisWrapper()).getDate());
    case 32:
      return ESString.toStr(((CauchoRequest) fun.getThisWrapper()).getPagePathInfo());
    case 33:
      return Global.wrap(((HttpServletRequest) fun.getThisWrapper()).getUserPrincipal());
    case 34:
      ((AbstractRequest) fun.getThisWrapper()).logoutUserPrincipal(); 
      return esUndefined;
    case 35:
      return Global.wrap(((CauchoRequest) fun.getThisWrapper()).getStream());
    case 36:
      return Global.wrap(ServletRequestEcmaWrap.getForm(((ServletRequest) fun.getThisWrapper()), fun.getArgString(0,numArgs)));
    case 37:
      return Global.wrap(((ServletRequest) fun.getThisWrapper()).getParameterValues(fun.getArgString(0,numArgs)));
    case 38:
      return Global.wrap(((ServletRequest) fun.getThisWrapper()).getReader());
    case 39:
      return Global.wrap(ServletRequestEcmaWrap.getFormKeys(((ServletRequest) fun.getThisWrapper())));
    case 40:
      return ESString.toStr(fun.getThisWrapper().toString());
    case 41:
      // The first argument must already be a Java byte array and the second is read as an int; the
      // returned count becomes an ESNumber.
      return ESNumber.create(((Request) fun.getThisWrapper()).printRemoteAddr((byte []) fun.getArgObject(0,numArgs), fun.getArgInt32(1,numArgs)));
    case 42:
      return ESNumber.create(((HttpServletRequest) fun.getThisWrapper()).getIntHeader(fun.getArgString(0,numArgs)));
    case 43:
      return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getContextPath());
    case 44:
      return Global.wrap(((Request) fun.getThisWrapper()).getRawInput());
    case 45:
      return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getQueryString());
    case 46:
      return ESString.toStr(((CauchoRequest) fun.getThisWrapper()).getChain(fun.getArgString(0,numArgs)));
    case 47:
      return ESString.toStr(((ServletRequest) fun.getThisWrapper()).getContentType());
    case 48:
      return ESString.toStr(((ServletRequest) fun.getThisWrapper()).getRealPath(fun.getArgString(0,numArgs)));
    case 49:
      return ESBoolean.create(((Request) fun.getThisWrapper()).isTesting());
    case 50:
      return ESString.toStr(((ServletRequest) fun.getThisWrapper()).getScheme());
    case 51:
      // With zero or one argument the String overload is used. With two or more, the first
      // argument must be a char array and the second an int length.
      if (numArgs <= 1) return Global.wrap(((Request) fun.getThisWrapper()).getHeaderBuffer(fun.getArgString(0,numArgs)));
      else return Global.wrap(((Request) fun.getThisWrapper()).getHeaderBuffer((char []) fun.getArgObject(0,numArgs), fun.getArgInt32(1,numArgs)));
    case 52:
      return Global.wrap(((CauchoRequest) fun.getThisWrapper()).getCauchoApplication());
    case 53:
      ((Request) fun.getThisWrapper()).getHeaderBuffers((ArrayList) fun.getArgObject(0,numArgs), fun.getArgString(1,numArgs)); 
      return esUndefined;
    case 54:
      return ESString.toStr(((CauchoRequest) fun.getThisWrapper()).getPageContextPath());
    case 55:
      return ESString.toStr(((CauchoRequest) fun.getThisWrapper()).getPageQueryString());
    case 56:
      return ESBoolean.create(((HttpServletRequest) fun.getThisWrapper()).isUserInRole(fun.getArgString(0,numArgs)));
    case 57:
      return Global.wrap(((ServletRequest) fun.getThisWrapper()).getLocales());
    case 58:
      return ESBoolean.create(((AbstractRequest) fun.getThisWrapper()).authenticate());
    case 59:
      return Global.wrap(((HttpServletRequest) fun.getThisWrapper()).getHeaderNames());
    case 60:
      return ESString.toStr(((CauchoRequest) fun.getThisWrapper()).getMedia());
    case 61:
      fun.getThisWrapper().notify(); 
      return esUndefined;
    case 62:
      return Global.wrap(((ServletRequest) fun.getThisWrapper()).getRequestDispatcher(fun.getArgString(0,numArgs)));
    case 63:
      return Global.wrap(((HttpServletRequest) fun.getThisWrapper()).getHeaders(fun.getArgString(0,numArgs)));
    case 64:
      return ESString.toStr(((ServletRequest) fun.getThisWrapper()).getCharacterEncoding());
    case 65:
      return ESBoolean.create(((HttpServletRequest) fun.getThisWrapper()).isRequestedSessionIdFromUrl());
    case 66:
      return ESString.toStr(((CauchoRequest) fun.getThisWrapper()).getPageURI());
    case 67:
      return Global.wrap(((Request) fun.getThisWrapper()).getRequestApplication());
    case 68:
      // Zero arguments call getSession(). Otherwise the first argument is turned into a boolean
      // and passed as the create flag, so getSession(false) returns null rather than creating a
      // session when none exists.
      if (numArgs <= 0) return Global.wrap(((HttpServletRequest) fun.getThisWrapper()).getSession());
      else return Global.wrap(((HttpServletRequest) fun.getThisWrapper()).getSession(fun.getArg(0,numArgs).toBoolean()));
    case 69:
      ((ServletRequest) fun.getThisWrapper()).setCharacterEncoding(fun.getArgString(0,numArgs)); 
      return esUndefined;
    case 70:
      return Global.wrap(((AbstractRequest) fun.getThisWrapper()).getMethodBuffer());
    case 71:
      return Global.wrap(fun.getThisWrapper().getClass());
    case 72:
      return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getRequestedSessionId());
    case 73:
      return ESString.toStr(((ServletRequest) fun.getThisWrapper()).getParameter(fun.getArgString(0,numArgs)));
    case 74:
      return Global.wrap(((HttpServletRequest) fun.getThisWrapper()).getCookies());
    case 75:
      return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getMethod());
    case 76:
      return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getPathInfo());
    case 77:
      return Global.wrap(((Request) fun.getThisWrapper()).getResponse());
    case 78:
      ((ServerRequest) fun.getThisWrapper()).handleConnection((Connection) fun.getArgObject(0,numArgs)); 
      return esUndefined;
    case 79:
      return ESString.toStr(((Request) fun.getThisWrapper()).findSessionIdFromConnection());
    case 80:
      ((CauchoRequest) fun.getThisWrapper()).setHeader(fun.getArgString(0,numArgs), fun.getArgString(1,numArgs)); 
      return esUndefined;
    case 81:
      return Global.wrap(((ServletRequest) fun.getThisWrapper()).getParameterMap());
    case 82:
      ((SecurityContextProvider) fun.getThisWrapper()).logout(); 
      return esUndefined;
    case 83:
      return Global.wrap(((ServletRequest) fun.getThisWrapper()).getInputStream());
    case 84:
      return ESNumber.create(((AbstractRequest) fun.getThisWrapper()).getSessionGroup());
    case 85:
      ((ServletRequest) fun.getThisWrapper()).removeAttribute(fun.getArgString(0,numArgs)); 
      return esUndefined;
    case 86:
      return Global.wrap(((Request) fun.getThisWrapper()).getProtocolBuffer());
    case 87:
      return ESString.toStr(((ServletRequest) fun.getThisWrapper()).getRemoteAddr());
    case 88:
      return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getServletPath());
    case 89:
      return ESString.toStr(((HttpServletRequest) fun.getThisWrapper()).getPathTranslated());
    }

    // Ids with no case fall through to undefined rather than an error.
    return esUndefined;
  }

  /**
   * Selects the keys and delete behaviour of a sub-wrapper. -1 marks the top-level wrapper, and
   * hasProperty sets 0 to 14 on the cached sub-wrappers.
   */
  private int delId = -1;
  /**
   * These instance tables are shared by every wrapper that wrap creates; they are filled once in
   * _init and only read afterwards.
   */
  private static IntMap instanceHasDispatch;
  private static IntMap instanceSetDispatch;
  private static IntMap instanceMethodDispatch;
  /**
   * The static method and set tables get no entries in _init, so the class-level wrapper offers no
   * methods and no writable properties through them.
   */
  private static IntMap staticMethodDispatch;
  private static IntMap staticHasDispatch;
  private static IntMap staticSetDispatch;
  /**
   * Each nameN field caches one indexed sub-wrapper per wrapper instance. It is null until that
   * property is first read, and is then reused.
   */
  HttpRequest_es name0;
  /**
   * Each hasN/setN pair is a ConstIntMap built from one code. A sub-wrapper that uses them sends
   * any key to that code: 3 reaches getHeaders, and -1 matches no case.
   */
  private static ConstIntMap has0 = new ConstIntMap(3);
  private static ConstIntMap set0 = new ConstIntMap(-1);
  HttpRequest_es name2;
  private static ConstIntMap has2 = new ConstIntMap(18);
  private static ConstIntMap set2 = new ConstIntMap(-1);
  HttpRequest_es name12;
  private static ConstIntMap has12 = new ConstIntMap(72);
  private static ConstIntMap set12 = new ConstIntMap(-1);
  HttpRequest_es name13;
  private static ConstIntMap has13 = new ConstIntMap(76);
  private static ConstIntMap set13 = new ConstIntMap(-1);
  HttpRequest_es name10;
  private static ConstIntMap has10 = new ConstIntMap(53);
  /**
   * set10 carries 8, the setProperty case that calls setAttribute, which makes the attribute
   * sub-wrapper writable.
   */
  private static ConstIntMap set10 = new ConstIntMap(8);
  HttpRequest_es name1;
  private static ConstIntMap has1 = new ConstIntMap(8);
  private static ConstIntMap set1 = new ConstIntMap(-1);
  HttpRequest_es name3;
  /**
   * uri and content use -1 for both reading and writing, so their sub-wrappers expose nothing.
   */
  private static ConstIntMap has3 = new ConstIntMap(-1);
  private static ConstIntMap set3 = new ConstIntMap(-1);
  HttpRequest_es name4;
  private static ConstIntMap has4 = new ConstIntMap(24);
  /**
   * Besides set10, this is the only ConstIntMap with a write code; 2 is setProperty's setHeader
   * case.
   */
  private static ConstIntMap set4 = new ConstIntMap(2);
  HttpRequest_es name5;
  private static ConstIntMap has5 = new ConstIntMap(-1);
  private static ConstIntMap set5 = new ConstIntMap(-1);
  HttpRequest_es name6;
  private static ConstIntMap has6 = new ConstIntMap(27);
  private static ConstIntMap set6 = new ConstIntMap(-1);
  HttpRequest_es name11;
  private static ConstIntMap has11 = new ConstIntMap(60);
  private static ConstIntMap set11 = new ConstIntMap(-1);
  HttpRequest_es name14;
  private static ConstIntMap has14 = new ConstIntMap(83);
  private static ConstIntMap set14 = new ConstIntMap(-1);
  HttpRequest_es name7;
  private static ConstIntMap has7 = new ConstIntMap(36);
  private static ConstIntMap set7 = new ConstIntMap(-1);
  HttpRequest_es name8;
  private static ConstIntMap has8 = new ConstIntMap(40);
  private static ConstIntMap set8 = new ConstIntMap(-1);
  HttpRequest_es name9;
  private static ConstIntMap has9 = new ConstIntMap(42);
  private static ConstIntMap set9 = new ConstIntMap(-1);

  static {
    // Runs at class load, so all dispatch tables are filled before wrap or wrapStatic can hand out
    // a wrapper.
    _init();
  }

  /**
   * Fills the name-to-code tables. Each code must match a case in the method that reads the table:
   * hasProperty for the has maps, setProperty for the set maps, and call for the method maps. A
   * code with no case falls to that switch's default.
   */
  private static void _init()
  {
    instanceHasDispatch = new IntMap();
    // ESId.intern gives the identifier object that hasProperty later looks up with the script's
    // id. authType maps to 64, the getAuthType case.
    instanceHasDispatch.put(ESId.intern("authType"), 64);
    instanceHasDispatch.put(ESId.intern("servletPath"), 10);
    instanceHasDispatch.put(ESId.intern("remoteHost"), 56);
    instanceHasDispatch.put(ESId.intern("JSP_EXCEPTION"), 81);
    instanceHasDispatch.put(ESId.intern("STATUS_CODE"), 66);
    instanceHasDispatch.put(ESId.intern("pagePathInfo"), 46);
    instanceHasDispatch.put(ESId.intern("parameterValues"), 41);
    instanceHasDispatch.put(ESId.intern("headerBuffer"), 71);
    instanceHasDispatch.put(ESId.intern("EXCEPTION"), 48);
    instanceHasDispatch.put(ESId.intern("remoteUser"), 92);
    instanceHasDispatch.put(ESId.intern("BASIC_AUTH"), 61);
    instanceHasDispatch.put(ESId.intern("requestApplication"), 6);
    instanceHasDispatch.put(ESId.intern("response"), 57);
    instanceHasDispatch.put(ESId.intern("FORM_AUTH"), 21);
    instanceHasDispatch.put(ESId.intern("DIGEST_AUTH"), 55);
    instanceHasDispatch.put(ESId.intern("EXCEPTION_TYPE"), 77);
    instanceHasDispatch.put(ESId.intern("application"), 69);
    instanceHasDispatch.put(ESId.intern("contentType"), 9);
    instanceHasDispatch.put(ESId.intern("SHUTDOWN"), 80);
    instanceHasDispatch.put(ESId.intern("remoteAddr"), 91);
    instanceHasDispatch.put(ESId.intern("locales"), 38);
    instanceHasDispatch.put(ESId.intern("locale"), 51);
    instanceHasDispatch.put(ESId.intern("intHeader"), 35);
    instanceHasDispatch.put(ESId.intern("requestURI"), 62);
    instanceHasDispatch.put(ESId.intern("pageURI"), 78);
    instanceHasDispatch.put(ESId.intern("requestURL"), 74);
    instanceHasDispatch.put(ESId.intern("cookie"), 26);
    instanceHasDispatch.put(ESId.intern("SERVLET_NAME"), 4);
    instanceHasDispatch.put(ESId.intern("pageContextPath"), 67);
    instanceHasDispatch.put(ESId.intern("serverPort"), 85);
    // uri and content lead to the -1 sub-wrappers, so reading them yields an object whose keys all
    // read as esEmpty.
    instanceHasDispatch.put(ESId.intern("uri"), 22);
    instanceHasDispatch.put(ESId.intern("serverName"), 20);
    instanceHasDispatch.put(ESId.intern("CLIENT_CERT_AUTH"), 43);
    instanceHasDispatch.put(ESId.intern("uriLength"), 44);
    instanceHasDispatch.put(ESId.intern("pathInfo"), 15);
    instanceHasDispatch.put(ESId.intern("contextPath"), 88);
    instanceHasDispatch.put(ESId.intern("ERROR_URI"), 84);
    instanceHasDispatch.put(ESId.intern("class"), 19);
    instanceHasDispatch.put(ESId.intern("content"), 25);
    instanceHasDispatch.put(ESId.intern("REQUEST_URI"), 90);
    instanceHasDispatch.put(ESId.intern("stream"), 49);
    instanceHasDispatch.put(ESId.intern("methodBuffer"), 86);
    instanceHasDispatch.put(ESId.intern("rawInput"), 16);
    instanceHasDispatch.put(ESId.intern("requestedSessionId"), 79);
    instanceHasDispatch.put(ESId.intern("headers"), 2);
    instanceHasDispatch.put(ESId.intern("PATH_INFO"), 28);
    instanceHasDispatch.put(ESId.intern("QUERY_STRING"), 33);
    instanceHasDispatch.put(ESId.intern("sessionGroup"), 50);
    // header (23) and headers (2) differ: the first leads to single-value lookups and writes, the
    // second to an enumeration of all values for a name.
    instanceHasDispatch.put(ESId.intern("header"), 23);
    instanceHasDispatch.put(ESId.intern("cookies"), 65);
    instanceHasDispatch.put(ESId.intern("session"), 34);
    instanceHasDispatch.put(ESId.intern("requestDispatcher"), 39);
    instanceHasDispatch.put(ESId.intern("protocol"), 68);
    instanceHasDispatch.put(ESId.intern("characterEncoding"), 47);
    instanceHasDispatch.put(ESId.intern("attribute"), 52);
    instanceHasDispatch.put(ESId.intern("userPrincipal"), 5);
    instanceHasDispatch.put(ESId.intern("scheme"), 11);
    instanceHasDispatch.put(ESId.intern("parameter"), 59);
    instanceHasDispatch.put(ESId.intern("date"), 54);
    instanceHasDispatch.put(ESId.intern("contentLength"), 14);
    instanceHasDispatch.put(ESId.intern("chain"), 82);
    instanceHasDispatch.put(ESId.intern("reader"), 31);
    instanceHasDispatch.put(ESId.intern("form"), 17);
    instanceHasDispatch.put(ESId.intern("uriBuffer"), 32);
    instanceHasDispatch.put(ESId.intern("CONTEXT_PATH"), 58);
    instanceHasDispatch.put(ESId.intern("dateHeader"), 75);
    instanceHasDispatch.put(ESId.intern("pathTranslated"), 89);
    instanceHasDispatch.put(ESId.intern("cauchoApplication"), 70);
    instanceHasDispatch.put(ESId.intern("method"), 87);
    instanceHasDispatch.put(ESId.intern("realPath"), 7);
    instanceHasDispatch.put(ESId.intern("media"), 45);
    instanceHasDispatch.put(ESId.intern("MESSAGE"), 30);
    instanceHasDispatch.put(ESId.intern("inputStream"), 12);
    instanceHasDispatch.put(ESId.intern("pageQueryString"), 63);
    instanceHasDispatch.put(ESId.intern("parameterMap"), 13);
    instanceHasDispatch.put(ESId.intern("protocolBuffer"), 37);
    instanceHasDispatch.put(ESId.intern("queryString"), 29);
    instanceHasDispatch.put(ESId.intern("pageServletPath"), 73);
    instanceHasDispatch.put(ESId.intern("SERVLET_PATH"), 1);
    // Holds only the 17 constant names, the 13 AbstractRequest fields and the 4 HttpServletRequest
    // auth names. Each of these cases reads a static field, so none touches the _value that the
    // class-level wrapper lacks.
    staticHasDispatch = new IntMap();
    staticHasDispatch.put(ESId.intern("FORM_AUTH"), 21);
    staticHasDispatch.put(ESId.intern("DIGEST_AUTH"), 55);
    staticHasDispatch.put(ESId.intern("PATH_INFO"), 28);
    staticHasDispatch.put(ESId.intern("QUERY_STRING"), 33);
    staticHasDispatch.put(ESId.intern("EXCEPTION_TYPE"), 77);
    staticHasDispatch.put(ESId.intern("CONTEXT_PATH"), 58);
    staticHasDispatch.put(ESId.intern("SHUTDOWN"), 80);
    staticHasDispatch.put(ESId.intern("JSP_EXCEPTION"), 81);
    staticHasDispatch.put(ESId.intern("STATUS_CODE"), 66);
    staticHasDispatch.put(ESId.intern("SERVLET_NAME"), 4);
    staticHasDispatch.put(ESId.intern("MESSAGE"), 30);
    staticHasDispatch.put(ESId.intern("CLIENT_CERT_AUTH"), 43);
    staticHasDispatch.put(ESId.intern("EXCEPTION"), 48);
    staticHasDispatch.put(ESId.intern("ERROR_URI"), 84);
    staticHasDispatch.put(ESId.intern("BASIC_AUTH"), 61);
    staticHasDispatch.put(ESId.intern("REQUEST_URI"), 90);
    staticHasDispatch.put(ESId.intern("SERVLET_PATH"), 1);
    // Lists the 13 AbstractRequest constants plus characterEncoding. Codes 2 and 8 are left out
    // because they are reached only through the header and attribute sub-wrappers.
    instanceSetDispatch = new IntMap();
    instanceSetDispatch.put(ESId.intern("SERVLET_NAME"), 1);
    instanceSetDispatch.put(ESId.intern("MESSAGE"), 4);
    instanceSetDispatch.put(ESId.intern("PATH_INFO"), 3);
    instanceSetDispatch.put(ESId.intern("QUERY_STRING"), 5);
    instanceSetDispatch.put(ESId.intern("EXCEPTION_TYPE"), 11);
    instanceSetDispatch.put(ESId.intern("EXCEPTION"), 7);
    instanceSetDispatch.put(ESId.intern("CONTEXT_PATH"), 9);
    instanceSetDispatch.put(ESId.intern("SHUTDOWN"), 12);
    instanceSetDispatch.put(ESId.intern("JSP_EXCEPTION"), 13);
    instanceSetDispatch.put(ESId.intern("ERROR_URI"), 14);
    instanceSetDispatch.put(ESId.intern("STATUS_CODE"), 10);
    instanceSetDispatch.put(ESId.intern("characterEncoding"), 6);
    instanceSetDispatch.put(ESId.intern("REQUEST_URI"), 15);
    instanceSetDispatch.put(ESId.intern("SERVLET_PATH"), 0);
    staticSetDispatch = new IntMap();
    // Method names map to call case numbers. The Object methods hashCode, equals, toString,
    // getClass, wait, notify and notifyAll are included, so scripts can call them on the request.
    instanceMethodDispatch = new IntMap();
    instanceMethodDispatch.put(ESId.intern("getAttributeNames"), 5);
    instanceMethodDispatch.put(ESId.intern("getRemoteHost"), 13);
    instanceMethodDispatch.put(ESId.intern("getContentLength"), 23);
    instanceMethodDispatch.put(ESId.intern("getChain"), 46);
    instanceMethodDispatch.put(ESId.intern("getProtocol"), 20);
    instanceMethodDispatch.put(ESId.intern("init"), 26);
    instanceMethodDispatch.put(ESId.intern("getParameterNames"), 12);
    instanceMethodDispatch.put(ESId.intern("getUriBuffer"), 24);
    instanceMethodDispatch.put(ESId.intern("getApplication"), 0);
    instanceMethodDispatch.put(ESId.intern("hashCode"), 2);
    instanceMethodDispatch.put(ESId.intern("getContentType"), 47);
    instanceMethodDispatch.put(ESId.intern("getLocales"), 57);
    instanceMethodDispatch.put(ESId.intern("getDate"), 31);
    instanceMethodDispatch.put(ESId.intern("handleConnection"), 78);
    instanceMethodDispatch.put(ESId.intern("getRemoteUser"), 14);
    instanceMethodDispatch.put(ESId.intern("getCauchoApplication"), 52);
    instanceMethodDispatch.put(ESId.intern("getPageURI"), 66);
    instanceMethodDispatch.put(ESId.intern("getMedia"), 60);
    instanceMethodDispatch.put(ESId.intern("getPageContextPath"), 54);
    instanceMethodDispatch.put(ESId.intern("getHeaderBuffers"), 53);
    instanceMethodDispatch.put(ESId.intern("getRequestApplication"), 67);
    instanceMethodDispatch.put(ESId.intern("logoutUserPrincipal"), 34);
    instanceMethodDispatch.put(ESId.intern("getForm"), 36);
    instanceMethodDispatch.put(ESId.intern("getContextPath"), 43);
    instanceMethodDispatch.put(ESId.intern("isSecure"), 25);
    instanceMethodDispatch.put(ESId.intern("notify"), 61);
    instanceMethodDispatch.put(ESId.intern("getRemoteAddr"), 87);
    instanceMethodDispatch.put(ESId.intern("getFormKeys"), 39);
    instanceMethodDispatch.put(ESId.intern("getLocale"), 30);
    instanceMethodDispatch.put(ESId.intern("getHeaders"), 63);
    instanceMethodDispatch.put(ESId.intern("getRequestURI"), 3);
    instanceMethodDispatch.put(ESId.intern("getRequestURL"), 8);
    instanceMethodDispatch.put(ESId.intern("isRequestedSessionIdFromURL"), 11);
    instanceMethodDispatch.put(ESId.intern("getRealPath"), 48);
    instanceMethodDispatch.put(ESId.intern("getServerPort"), 10);
    instanceMethodDispatch.put(ESId.intern("getCookie"), 27);
    instanceMethodDispatch.put(ESId.intern("setAttribute"), 28);
    // isRequestedSessionIdFromUrl (65) and isRequestedSessionIdFromURL (11) are separate entries
    // for the two spellings of the servlet method.
    instanceMethodDispatch.put(ESId.intern("isRequestedSessionIdFromUrl"), 65);
    instanceMethodDispatch.put(ESId.intern("setCharacterEncoding"), 69);
    instanceMethodDispatch.put(ESId.intern("getCookies"), 74);
    instanceMethodDispatch.put(ESId.intern("getSession"), 68);
    instanceMethodDispatch.put(ESId.intern("getServerName"), 17);
    instanceMethodDispatch.put(ESId.intern("getParameterMap"), 81);
    instanceMethodDispatch.put(ESId.intern("toString"), 40);
    instanceMethodDispatch.put(ESId.intern("wait"), 4);
    instanceMethodDispatch.put(ESId.intern("getStream"), 35);
    instanceMethodDispatch.put(ESId.intern("getAuthType"), 15);
    instanceMethodDispatch.put(ESId.intern("getRequestedSessionId"), 72);
    instanceMethodDispatch.put(ESId.intern("removeAttribute"), 85);
    instanceMethodDispatch.put(ESId.intern("getHeader"), 7);
    instanceMethodDispatch.put(ESId.intern("getHeaderNames"), 59);
    instanceMethodDispatch.put(ESId.intern("isTesting"), 49);
    instanceMethodDispatch.put(ESId.intern("logout"), 82);
    instanceMethodDispatch.put(ESId.intern("setHeader"), 80);
    instanceMethodDispatch.put(ESId.intern("notifyAll"), 16);
    instanceMethodDispatch.put(ESId.intern("getPagePathInfo"), 32);
    instanceMethodDispatch.put(ESId.intern("getScheme"), 50);
    // One name covers both getHeaderBuffer overloads; call case 51 picks between them by argument
    // count.
    instanceMethodDispatch.put(ESId.intern("getHeaderBuffer"), 51);
    instanceMethodDispatch.put(ESId.intern("getIntHeader"), 42);
    instanceMethodDispatch.put(ESId.intern("isRequestedSessionIdValid"), 9);
    instanceMethodDispatch.put(ESId.intern("isUserInRole"), 56);
    instanceMethodDispatch.put(ESId.intern("getPageQueryString"), 55);
    instanceMethodDispatch.put(ESId.intern("getInputStream"), 83);
    instanceMethodDispatch.put(ESId.intern("getResponse"), 77);
    instanceMethodDispatch.put(ESId.intern("getReader"), 38);
    instanceMethodDispatch.put(ESId.intern("getUriLength"), 19);
    instanceMethodDispatch.put(ESId.intern("equals"), 21);
    instanceMethodDispatch.put(ESId.intern("getClass"), 71);
    instanceMethodDispatch.put(ESId.intern("getQueryString"), 45);
    instanceMethodDispatch.put(ESId.intern("getPageServletPath"), 22);
    instanceMethodDispatch.put(ESId.intern("getDateHeader"), 18);
    instanceMethodDispatch.put(ESId.intern("getPathTranslated"), 89);
    instanceMethodDispatch.put(ESId.intern("getServletPath"), 88);
    instanceMethodDispatch.put(ESId.intern("authenticate"), 58);
    instanceMethodDispatch.put(ESId.intern("getMethod"), 75);
    instanceMethodDispatch.put(ESId.intern("isRequestedSessionIdFromCookie"), 1);
    instanceMethodDispatch.put(ESId.intern("getRequestDispatcher"), 62);
    instanceMethodDispatch.put(ESId.intern("findSessionIdFromConnection"), 79);
    instanceMethodDispatch.put(ESId.intern("printRemoteAddr"), 41);
    instanceMethodDispatch.put(ESId.intern("getAttribute"), 6);
    instanceMethodDispatch.put(ESId.intern("getCharacterEncoding"), 64);
    instanceMethodDispatch.put(ESId.intern("getPathInfo"), 76);
    instanceMethodDispatch.put(ESId.intern("getRequestDepth"), 29);
    instanceMethodDispatch.put(ESId.intern("getUserPrincipal"), 33);
    instanceMethodDispatch.put(ESId.intern("getProtocolBuffer"), 86);
    instanceMethodDispatch.put(ESId.intern("getParameter"), 73);
    instanceMethodDispatch.put(ESId.intern("getParameterValues"), 37);
    instanceMethodDispatch.put(ESId.intern("getMethodBuffer"), 70);
    instanceMethodDispatch.put(ESId.intern("getRawInput"), 44);
    instanceMethodDispatch.put(ESId.intern("getSessionGroup"), 84);
    // Left empty, matching staticSetDispatch, so method calls on the class-level wrapper find no
    // entries.
    staticMethodDispatch = new IntMap();
  }
}
