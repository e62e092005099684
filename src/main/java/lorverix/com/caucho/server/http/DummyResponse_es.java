/*
 * Exposes a DummyResponse to the ES script runtime as a bean wrapper. Property reads, property
 * writes and method calls from scripts arrive as names, and IntMap tables filled once by the
 * static initializer turn each name into an integer code. Each code selects one case of a switch
 * that calls the Java response. wrap() makes a per-object wrapper that uses the instance tables;
 * wrapStatic() makes a class-level wrapper that sees only HTTP status constants and can construct
 * new responses. Reading header, intHeader, dateHeader or buffer returns a lazily built child
 * wrapper that shares the same response but carries constant dispatch maps, which route any
 * property name on it to one fixed case. A code stored in a table must match a case label in the
 * matching switch, or it falls to the default branch.
 */
package lorverix.com.caucho.server.http;

import com.caucho.server.http.CauchoResponse;
import com.caucho.server.http.DummyResponse;
import com.caucho.vfs.WriteStream;

import java.util.Locale;

import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

/**
 * Script wrapper exposing the properties and methods of a DummyResponse
 * to the ES runtime.
 */
public class DummyResponse_es extends com.caucho.es.ESBeanWrapper {
  /**
   * Holds the same object as the inherited value, already cast to DummyResponse so the property
   * cases can call its methods directly. It is set only by wrap() and when a child wrapper is
   * built, so it stays null on the static wrapper and on dup() results.
   */
  private DummyResponse _value;
  /**
   * Returns a fixed constant that does not depend on the wrapped object, so every instance reports
   * the same value.
   */
  public int getVersionId()
  {
    return -2089842218;
  }

  /**
   * Returns a blank wrapper. Nothing is copied from this instance: no value, dispatch tables or
   * cached child wrappers, and _value is null.
   */
  protected com.caucho.es.ESBeanWrapper dup()
  {
    return new lorverix.com.caucho.server.http.DummyResponse_es();
  }

  /**
   * Builds an instance wrapper around one response object. The wrapper points at the shared static
   * instance tables, so a change to one of those maps affects every wrapper made here.
   */
  public com.caucho.es.ESBeanWrapper wrap(Object value)
  {
    // Rejects null up front, because the instance property cases dereference _value without
    // checking it.
    if (value == null)
      throw new NullPointerException();

      DummyResponse_es result = new DummyResponse_es();
      result.value = value;
      // The cast throws ClassCastException when value is not a DummyResponse, so only such objects
      // can be wrapped here.
      result._value = (DummyResponse) value;
      result.hasDispatch = instanceHasDispatch;
      result.setDispatch = instanceSetDispatch;
      result.methodDispatch = instanceMethodDispatch;
      // n = -1 marks an instance wrapper; construct() runs only when n is -2, so calling it
      // through this wrapper throws an ESException.
      result.n = -1;
      
    return result;
  }

  /**
   * Builds the class-level wrapper used to reach constants and the constructor. _value is never
   * set here, so the wrapper relies on cases that do not touch it.
   */
  public com.caucho.es.ESBeanWrapper wrapStatic()
  {
    DummyResponse_es result = new DummyResponse_es();
    result.hasDispatch = staticHasDispatch;
    result.setDispatch = staticSetDispatch;
    result.methodDispatch = staticMethodDispatch;
    // -2 is the marker construct() checks before it creates a new response.
    result.n = -2;
    result.name = "com.caucho.server.http.DummyResponse";
    // A failed Class.forName is swallowed, leaving value unset. The wrapper is still returned with
    // its name and static tables.
    try { result.value = Class.forName(result.name); } catch (Exception e) { }
    return result;
  }

  /**
   * Reports the runtime class of whatever value holds. For an instance wrapper this is the wrapped
   * response's class.
   */
  public Class getJavaType()
  {
    return value.getClass();
  }

  /**
   * Creates a fresh DummyResponse and wraps it as an instance wrapper. env and numArgs are never
   * read, so any constructor arguments a script passes are dropped.
   */
  public com.caucho.es.ESBase construct(com.caucho.es.Call env, int numArgs)
    throws Throwable
  {
    if (n != -2)
      throw new com.caucho.es.ESException("can't create `com.caucho.server.http.DummyResponse'");
    return wrap(new DummyResponse());
  }

  /**
   * Reads a script property: hasDispatch maps the name to a code. Each case returns an
   * HttpServletResponse status constant, calls a getter on _value and converts the result, or
   * returns a cached child wrapper; any code without a case returns esEmpty. Which map hasDispatch
   * is depends on how this wrapper was built, so one name can lead to different cases on the
   * instance, static and child wrappers.
   */
  public com.caucho.es.ESBase hasProperty(com.caucho.es.ESString name)
    throws Throwable
  {
    switch (hasDispatch.get(name)) {
      case 1:
        
        {
          // The status-code cases return the servlet constant directly and never touch _value.
          // That is why the static wrapper can serve them even though its _value is null.
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_LENGTH_REQUIRED);
        }
        
      case 2:
        
      {
        // The buffer child is created on the first read and cached in this wrapper, so later reads
        // of buffer return the same object. Its has and set maps are built from -1, which matches
        // no case, so reads on it give esEmpty and writes do nothing.
        if (bufferWrapper == null) {
          bufferWrapper = new DummyResponse_es();
          bufferWrapper.value = value;
          bufferWrapper._value = _value;
          bufferWrapper.hasDispatch = bufferHas;
          bufferWrapper.setDispatch = bufferSet;
          // delId tags the child kind: 0 buffer, 1 header, 2 intHeader, 3 dateHeader. keys() and
          // delete() switch on it, though each has only a default branch.
          bufferWrapper.delId = 0;
        }
        return bufferWrapper;
      }
      
      case 3:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_UNAUTHORIZED);
        }
        
      case 4:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_REQUESTED_RANGE_NOT_SATISFIABLE);
        }
        
      case 5:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
        
      case 6:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_NOT_MODIFIED);
        }
        
      case 7:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_GONE);
        }
        
      case 8:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_NOT_FOUND);
        }
        
      case 9:
        
        // Calls getWriter on every read of writer; the result is not cached in this wrapper.
        return com.caucho.es.Global.wrap(_value.getWriter());
        
      case 10:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_BAD_REQUEST);
        }
        
      case 11:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_NON_AUTHORITATIVE_INFORMATION);
        }
        
      case 12:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_CONTINUE);
        }
        
      case 13:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_SWITCHING_PROTOCOLS);
        }
        
      case 14:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_USE_PROXY);
        }
        
      case 15:
        
        // Answers script reads of class with the runtime class of the wrapped response.
        return com.caucho.es.Global.wrap(_value.getClass());
        
      case 16:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_BAD_GATEWAY);
        }
        
      case 17:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_ACCEPTED);
        }
        
      case 18:
        
      {
        // Reading header builds, once, a child whose has map is built from 19 and whose set map is
        // built from 2. response.header.Foo therefore reaches case 19 below, and
        // response.header.Foo = v reaches setProperty case 2, both using the property name Foo as
        // the header name.
        if (headerWrapper == null) {
          headerWrapper = new DummyResponse_es();
          headerWrapper.value = value;
          headerWrapper._value = _value;
          headerWrapper.hasDispatch = headerHas;
          headerWrapper.setDispatch = headerSet;
          headerWrapper.delId = 1;
        }
        return headerWrapper;
      }
      
      case 19:
        
        // Reached through the header child, since no instance or static table maps a name to 19.
        // The property name itself is the header name, so reading response.header["Content-Type"]
        // calls getHeader("Content-Type").
        return com.caucho.es.ESString.toStr(_value.getHeader(name.toJavaString()));
        
      case 20:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_PAYMENT_REQUIRED);
        }
        
      case 21:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE);
        }
        
      case 22:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_CREATED);
        }
        
      case 23:
        
      {
        // The intHeader child's set map is built from 3, so writes call setIntHeader with the
        // property name as the header name. Its has map is built from -1, so reads through
        // intHeader give esEmpty; read the value back through header or getHeader instead.
        if (intHeaderWrapper == null) {
          intHeaderWrapper = new DummyResponse_es();
          intHeaderWrapper.value = value;
          intHeaderWrapper._value = _value;
          intHeaderWrapper.hasDispatch = intHeaderHas;
          intHeaderWrapper.setDispatch = intHeaderSet;
          intHeaderWrapper.delId = 2;
        }
        return intHeaderWrapper;
      }
      
      case 24:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_PRECONDITION_FAILED);
        }
        
      case 25:
        
        // Converts the Java string result with ESString.toStr before handing it to the script.
        return com.caucho.es.ESString.toStr(_value.getCharacterEncoding());
        
      case 26:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_MOVED_PERMANENTLY);
        }
        
      case 27:
        
        // Exposes the response's WriteStream via getStream; the matching setter is setProperty
        // case 5.
        return com.caucho.es.Global.wrap(_value.getStream());
        
      case 28:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_REQUEST_URI_TOO_LONG);
        }
        
      case 29:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_FORBIDDEN);
        }
        
      case 30:
        
        // Wraps the current Locale. Writing locale goes through setProperty case 6, which requires
        // a Locale object.
        return com.caucho.es.Global.wrap(_value.getLocale());
        
      case 31:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
        }
        
      case 32:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_NO_CONTENT);
        }
        
      case 33:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_PARTIAL_CONTENT);
        }
        
      case 34:
        
        // Reads the buffer size live from _value each time, so it reflects any earlier write to
        // bufferSize through setProperty case 7.
        return com.caucho.es.ESNumber.create(_value.getBufferSize());
        
      case 35:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_HTTP_VERSION_NOT_SUPPORTED);
        }
        
      case 36:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_EXPECTATION_FAILED);
        }
        
      case 37:
        
        // Reads getRemaining live on each access; the value is not stored.
        return com.caucho.es.ESNumber.create(_value.getRemaining());
        
      case 38:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_CONFLICT);
        }
        
      case 39:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_MULTIPLE_CHOICES);
        }
        
      case 40:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_REQUEST_ENTITY_TOO_LARGE);
        }
        
      case 41:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_RESET_CONTENT);
        }
        
      case 42:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
        }
        
      case 43:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_SEE_OTHER);
        }
        
      case 44:
        
        // forbidForward is both readable here and writable through setProperty case 9.
        return com.caucho.es.ESBoolean.create(_value.getForbidForward());
        
      case 45:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_NOT_IMPLEMENTED);
        }
        
      case 46:
        
      {
        // The dateHeader child's set map is built from 10, so response.dateHeader.Foo = n calls
        // setDateHeader("Foo", n). Its has map is built from -1, so reads through it give esEmpty.
        if (dateHeaderWrapper == null) {
          dateHeaderWrapper = new DummyResponse_es();
          dateHeaderWrapper.value = value;
          dateHeaderWrapper._value = _value;
          dateHeaderWrapper.hasDispatch = dateHeaderHas;
          dateHeaderWrapper.setDispatch = dateHeaderSet;
          dateHeaderWrapper.delId = 3;
        }
        return dateHeaderWrapper;
      }
      
      case 47:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_MOVED_TEMPORARILY);
        }
        
      case 48:
        
        // Calls getOutputStream on every read of outputStream.
        return com.caucho.es.Global.wrap(_value.getOutputStream());
        
      case 49:
        
        // Converts the getChain result to a script string.
        return com.caucho.es.ESString.toStr(_value.getChain());
        
      case 50:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_REQUEST_TIMEOUT);
        }
        
      case 51:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_OK);
        }
        
      case 52:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_PROXY_AUTHENTICATION_REQUIRED);
        }
        
      case 53:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_GATEWAY_TIMEOUT);
        }
        
      case 54:
        
        {
          return com.caucho.es.ESNumber.create(HttpServletResponse.SC_NOT_ACCEPTABLE);
        }
        
      default:
        
        // Any code without a case, including the -1 used by the buffer, intHeader and dateHeader
        // children's has maps, ends here.
        return com.caucho.es.ESBase.esEmpty;
        
    } 
  }

  /**
   * Writes a script property by mapping the name through setDispatch and converting the script
   * value to the Java parameter type; codes with no case are ignored. The instance table holds
   * only codes 0, 1 and 4 to 9. Codes 2, 3 and 10 arrive only through the header, intHeader and
   * dateHeader children, whose set maps send every name to one code.
   */
  public void setProperty(com.caucho.es.ESString name, com.caucho.es.ESBase value)
    throws Throwable
  {
    switch (setDispatch.get(name)) {
      case 0:
        
        _value.setContentType(value.toJavaString());
        
        return;
      case 1:
        
        // The script value is narrowed with toInt32 before it reaches setContentLength.
        _value.setContentLength(value.toInt32());
        
        return;
      case 2:
        
        // name is the property name written on the header child, used verbatim as the header name.
        _value.setHeader(name.toJavaString(), value.toJavaString());
        
        return;
      case 3:
        
        // Reached through the intHeader child; the property name becomes the header name and the
        // value is converted with toInt32.
        _value.setIntHeader(name.toJavaString(), value.toInt32());
        
        return;
      case 4:
        
        _value.setSessionId(value.toJavaString());
        
        return;
      case 5:
        
        // toJavaObject unwraps the script value, and the cast throws ClassCastException before
        // setStream runs if the result is not a WriteStream.
        _value.setStream((WriteStream) value.toJavaObject());
        
        return;
      case 6:
        
        // As with stream, a value that does not unwrap to a Locale throws ClassCastException here.
        _value.setLocale((Locale) value.toJavaObject());
        
        return;
      case 7:
        
        _value.setBufferSize(value.toInt32());
        
        return;
      case 8:
        
        // hasError can be set as a property but is not in the instance read table; scripts read it
        // through the hasError method instead.
        _value.setHasError(value.toBoolean());
        
        return;
      case 9:
        
        _value.setForbidForward(value.toBoolean());
        
        return;
      case 10:
        
        // The script number is cast to long, which drops any fraction toward zero: 1234.9 becomes
        // 1234, and Java's cast turns NaN into 0.
        _value.setDateHeader(name.toJavaString(), (long) value.toNum());
        
        return;
      default:
        
        return;
    } 
  }

  /**
   * Every wrapper delegates to the inherited keys(), whatever its delId, because the switch has
   * only a default branch.
   */
  public
  java.util.Iterator
  keys()
    throws Throwable
  {
    switch (delId) {
      default:
        
        return super.keys();
        
    } 
  }

  /**
   * Always answers false and removes nothing, whatever the name or delId.
   */
  public com.caucho.es.ESBase delete(com.caucho.es.ESString name)
    throws Throwable
  {
    switch (delId) {
      default:
        
        return com.caucho.es.ESBoolean.FALSE;
        
    } 
  }

  /**
   * Runs a script method call: id is the code the method name mapped to. Each case casts
   * env.getThisWrapper() to the servlet interface that declares the method, pulls arguments from
   * env by position, makes the call and converts the result; methods with no result return
   * esUndefined. The cast throws ClassCastException when the this object does not implement that
   * interface.
   */
  public com.caucho.es.ESBase call(com.caucho.es.Call env,
		     int numArgs,
		     int id)
    throws Throwable
  {
    switch (id) {
      case -2:
        
        // Delegates to construct(), which checks n itself, so an instance wrapper still gets an
        // ESException here.
        return construct(env, numArgs);
        
      case 0:
        
        ((HttpServletResponse) env.getThisWrapper()).sendRedirect(env.getArgString(0, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 1:
        
        return com.caucho.es.ESBoolean.create(((ServletResponse) env.getThisWrapper()).isCommitted());
        
      case 2:
        
        return com.caucho.es.ESString.toStr(((HttpServletResponse) env.getThisWrapper()).encodeURL(env.getArgString(0, numArgs)));
        
      case 3:
        
        return com.caucho.es.ESNumber.create(env.getThisWrapper().hashCode());
        
      case 4:
        
        // The overload depends on the argument count. Zero arguments call wait(), one calls
        // wait(millis), and two or more call wait(millis, nanos), ignoring any extras. Object.wait
        // throws IllegalMonitorStateException unless the calling thread holds the object's
        // monitor.
        if (numArgs <= 0) {
          
          	env.getThisWrapper().wait();
          return com.caucho.es.ESBase.esUndefined;
        }
        if (numArgs <= 1) {
          
          	// The timeout is cast to long, so 250.7 waits 250 milliseconds.
          	env.getThisWrapper().wait((long) env.getArgNum(0, numArgs));
          return com.caucho.es.ESBase.esUndefined;
        }
        
        	env.getThisWrapper().wait((long) env.getArgNum(0, numArgs), env.getArgInt32(1, numArgs));
        return com.caucho.es.ESBase.esUndefined;
        
      case 5:
        
        // Unlike the header child, the header name here comes from the first argument.
        return com.caucho.es.ESString.toStr(((CauchoResponse) env.getThisWrapper()).getHeader(env.getArgString(0, numArgs)));
        
      case 6:
        
        ((CauchoResponse) env.getThisWrapper()).close();
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 7:
        
        return com.caucho.es.ESBoolean.create(((CauchoResponse) env.getThisWrapper()).getForbidForward());
        
      case 8:
        
        ((ServletResponse) env.getThisWrapper()).setContentLength(env.getArgInt32(0, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 9:
        
        ((HttpServletResponse) env.getThisWrapper()).setIntHeader(env.getArgString(0, numArgs), env.getArgInt32(1, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 10:
        
        // encodeRedirectUrl and encodeRedirectURL (case 40) are separate script names, each
        // calling its own Java method.
        return com.caucho.es.ESString.toStr(((HttpServletResponse) env.getThisWrapper()).encodeRedirectUrl(env.getArgString(0, numArgs)));
        
      case 11:
        
        ((ServletResponse) env.getThisWrapper()).setBufferSize(env.getArgInt32(0, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 12:
        
        ((ServletResponse) env.getThisWrapper()).reset();
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 13:
        
        ((CauchoResponse) env.getThisWrapper()).setHasError(env.getArg(0, numArgs).toBoolean());
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 14:
        
        ((ServletResponse) env.getThisWrapper()).setContentType(env.getArgString(0, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 15:
        
        ((HttpServletResponse) env.getThisWrapper()).addCookie((Cookie) env.getArgObject(0, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 16:
        
        // Zero or one argument selects setStatus(int); two or more select the form that also takes
        // a message string as the second argument.
        if (numArgs <= 1) {
          
          	
          ((HttpServletResponse) env.getThisWrapper()).setStatus(env.getArgInt32(0, numArgs));
          return com.caucho.es.ESBase.esUndefined;
        }
        
        	
        ((HttpServletResponse) env.getThisWrapper()).setStatus(env.getArgInt32(0, numArgs), env.getArgString(1, numArgs));
        return com.caucho.es.ESBase.esUndefined;
        
      case 17:
        
        // Like wait, notifyAll requires the caller to hold the object's monitor, or Java throws
        // IllegalMonitorStateException.
        env.getThisWrapper().notifyAll();
        return com.caucho.es.ESBase.esUndefined;
        
      case 18:
        
        ((HttpServletResponse) env.getThisWrapper()).setDateHeader(env.getArgString(0, numArgs), (long) env.getArgNum(1, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 19:
        
        ((HttpServletResponse) env.getThisWrapper()).addDateHeader(env.getArgString(0, numArgs), (long) env.getArgNum(1, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 20:
        
        ((ServletResponse) env.getThisWrapper()).setLocale((Locale) env.getArgObject(0, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 21:
        
        // Compares the this object with the unwrapped first argument using the Java equals method.
        return com.caucho.es.ESBoolean.create(env.getThisWrapper().equals(env.getArgObject(0, numArgs)));
        
      case 22:
        
        return com.caucho.es.ESNumber.create(((ServletResponse) env.getThisWrapper()).getBufferSize());
        
      case 23:
        
        return com.caucho.es.Global.wrap(((ServletResponse) env.getThisWrapper()).getOutputStream());
        
      case 24:
        
        ((HttpServletResponse) env.getThisWrapper()).addHeader(env.getArgString(0, numArgs), env.getArgString(1, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 25:
        
        return com.caucho.es.Global.wrap(((ServletResponse) env.getThisWrapper()).getLocale());
        
      case 26:
        
        ((CauchoResponse) env.getThisWrapper()).killCache();
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 27:
        
        return com.caucho.es.Global.wrap(((CauchoResponse) env.getThisWrapper()).getStream());
        
      case 28:
        
        // The script argument is converted with toBoolean, and the Java boolean result is wrapped
        // for the script.
        return com.caucho.es.ESBoolean.create(((CauchoResponse) env.getThisWrapper()).disableHeaders(env.getArg(0, numArgs).toBoolean()));
        
      case 29:
        
        return com.caucho.es.ESString.toStr(env.getThisWrapper().toString());
        
      case 30:
        
        // Zero or one argument selects sendError(int); two or more also pass the second argument
        // as the message.
        if (numArgs <= 1) {
          
        	
          ((HttpServletResponse) env.getThisWrapper()).sendError(env.getArgInt32(0, numArgs));
          return com.caucho.es.ESBase.esUndefined;
        }
        
        	
        ((HttpServletResponse) env.getThisWrapper()).sendError(env.getArgInt32(0, numArgs), env.getArgString(1, numArgs));
        return com.caucho.es.ESBase.esUndefined;
        
      case 31:
        
        // encodeUrl and encodeURL (case 2) are separate script names, each calling its own Java
        // method.
        return com.caucho.es.ESString.toStr(((HttpServletResponse) env.getThisWrapper()).encodeUrl(env.getArgString(0, numArgs)));
        
      case 32:
        
        return com.caucho.es.ESString.toStr(((CauchoResponse) env.getThisWrapper()).getChain());
        
      case 33:
        
        ((HttpServletResponse) env.getThisWrapper()).addIntHeader(env.getArgString(0, numArgs), env.getArgInt32(1, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 34:
        
        return com.caucho.es.ESNumber.create(((CauchoResponse) env.getThisWrapper()).getRemaining());
        
      case 35:
        
        ((CauchoResponse) env.getThisWrapper()).setSessionId(env.getArgString(0, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 36:
        
        return com.caucho.es.ESBoolean.create(((CauchoResponse) env.getThisWrapper()).hasError());
        
      case 37:
        
        // notify has the same monitor requirement as wait and notifyAll.
        env.getThisWrapper().notify();
        return com.caucho.es.ESBase.esUndefined;
        
      case 38:
        
        return com.caucho.es.ESString.toStr(((ServletResponse) env.getThisWrapper()).getCharacterEncoding());
        
      case 39:
        
        ((ServletResponse) env.getThisWrapper()).resetBuffer();
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 40:
        
        return com.caucho.es.ESString.toStr(((HttpServletResponse) env.getThisWrapper()).encodeRedirectURL(env.getArgString(0, numArgs)));
        
      case 41:
        
        // Wraps the this object's runtime class; the property read of class in hasProperty case 15
        // uses _value instead.
        return com.caucho.es.Global.wrap(env.getThisWrapper().getClass());
        
      case 42:
        
        ((CauchoResponse) env.getThisWrapper()).clearBuffer();
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 43:
        
        ((ServletResponse) env.getThisWrapper()).flushBuffer();
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 44:
        
        ((CauchoResponse) env.getThisWrapper()).setStream((WriteStream) env.getArgObject(0, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 45:
        
        ((HttpServletResponse) env.getThisWrapper()).setHeader(env.getArgString(0, numArgs), env.getArgString(1, numArgs));
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 46:
        
        return com.caucho.es.ESBoolean.create(((HttpServletResponse) env.getThisWrapper()).containsHeader(env.getArgString(0, numArgs)));
        
      case 47:
        
        ((CauchoResponse) env.getThisWrapper()).setForbidForward(env.getArg(0, numArgs).toBoolean());
        
        return com.caucho.es.ESBase.esUndefined;
        
      case 48:
        
        return com.caucho.es.Global.wrap(((ServletResponse) env.getThisWrapper()).getWriter());
        
      default:
        
        return com.caucho.es.ESBase.esUndefined;
        
    } 
  }

  /**
   * -1 for wrappers made by wrap, wrapStatic and dup; the child wrappers built in hasProperty set
   * it to 0 to 3.
   */
  private int delId = -1;
  /**
   * Name-to-code tables for instance wrappers, filled by _init and shared by reference with every
   * wrapper made by wrap().
   */
  private static com.caucho.util.IntMap instanceHasDispatch;

  private static com.caucho.util.IntMap instanceSetDispatch;

  private static com.caucho.util.IntMap instanceMethodDispatch;

  /**
   * The static method and set tables are created empty by _init. Only staticHasDispatch gets
   * entries, and those are status-code names alone.
   */
  private static com.caucho.util.IntMap staticMethodDispatch;

  private static com.caucho.util.IntMap staticHasDispatch;

  private static com.caucho.util.IntMap staticSetDispatch;

  /**
   * Child wrappers are cached per parent wrapper and built on first access. They share the
   * parent's value and _value but get their own dispatch maps.
   */
  DummyResponse_es bufferWrapper;
  /**
   * The argument given to each ConstIntMap matches the case these children use: 19 for header
   * reads, 2, 3 and 10 for header, intHeader and dateHeader writes, and -1, which matches no case,
   * for the rest.
   */
  private static com.caucho.es.ConstIntMap bufferHas = new com.caucho.es.ConstIntMap(-1);
  private static com.caucho.es.ConstIntMap bufferSet = new com.caucho.es.ConstIntMap(-1);
  DummyResponse_es intHeaderWrapper;
  private static com.caucho.es.ConstIntMap intHeaderHas = new com.caucho.es.ConstIntMap(-1);
  private static com.caucho.es.ConstIntMap intHeaderSet = new com.caucho.es.ConstIntMap(3);
  DummyResponse_es dateHeaderWrapper;
  private static com.caucho.es.ConstIntMap dateHeaderHas = new com.caucho.es.ConstIntMap(-1);
  private static com.caucho.es.ConstIntMap dateHeaderSet = new com.caucho.es.ConstIntMap(10);
  DummyResponse_es headerWrapper;
  private static com.caucho.es.ConstIntMap headerHas = new com.caucho.es.ConstIntMap(19);
  private static com.caucho.es.ConstIntMap headerSet = new com.caucho.es.ConstIntMap(2);
  /**
   * Runs _init once when the class initializes, so the tables exist before any wrap or wrapStatic
   * call copies them.
   */
  static
  {
    _init();
  }

  /**
   * Builds every dispatch table. Each name passes through ESId.intern before it is stored, and
   * each code must equal the case label that handles it in hasProperty, setProperty or call.
   */
  private static void _init()
  {
    instanceHasDispatch = new com.caucho.util.IntMap();

    // The instance read table holds every status-code name plus the bean properties; header,
    // intHeader, dateHeader and buffer map to the cases that return child wrappers.
    instanceHasDispatch.put(com.caucho.es.ESId.intern("stream"), 27);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_REQUEST_TIMEOUT"), 50);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_UNAUTHORIZED"), 3);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_PARTIAL_CONTENT"), 33);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("header"), 18);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_UNSUPPORTED_MEDIA_TYPE"), 21);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_EXPECTATION_FAILED"), 36);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("forbidForward"), 44);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_HTTP_VERSION_NOT_SUPPORTED"), 35);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_MOVED_TEMPORARILY"), 47);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_PRECONDITION_FAILED"), 24);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_SERVICE_UNAVAILABLE"), 42);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_REQUEST_URI_TOO_LONG"), 28);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_RESET_CONTENT"), 41);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_SWITCHING_PROTOCOLS"), 13);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("characterEncoding"), 25);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_BAD_REQUEST"), 10);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_NOT_FOUND"), 8);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_FORBIDDEN"), 29);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_NO_CONTENT"), 32);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_OK"), 51);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_GONE"), 7);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_USE_PROXY"), 14);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_MULTIPLE_CHOICES"), 39);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_SEE_OTHER"), 43);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_CONTINUE"), 12);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_ACCEPTED"), 17);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_GATEWAY_TIMEOUT"), 53);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_NOT_ACCEPTABLE"), 54);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_REQUESTED_RANGE_NOT_SATISFIABLE"), 4);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("buffer"), 2);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_MOVED_PERMANENTLY"), 26);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("chain"), 49);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_REQUEST_ENTITY_TOO_LARGE"), 40);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_CREATED"), 22);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("locale"), 30);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_BAD_GATEWAY"), 16);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("intHeader"), 23);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("dateHeader"), 46);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("bufferSize"), 34);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_CONFLICT"), 38);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("outputStream"), 48);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_NOT_MODIFIED"), 6);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_PROXY_AUTHENTICATION_REQUIRED"), 52);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_PAYMENT_REQUIRED"), 20);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_NOT_IMPLEMENTED"), 45);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_LENGTH_REQUIRED"), 1);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_METHOD_NOT_ALLOWED"), 31);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("writer"), 9);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("remaining"), 37);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("class"), 15);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_NON_AUTHORITATIVE_INFORMATION"), 11);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("SC_INTERNAL_SERVER_ERROR"), 5);
    // Holds only the SC_ names, so no entry leads to a case that dereferences _value, which is
    // null on the static wrapper.
    staticHasDispatch = new com.caucho.util.IntMap();

    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_REQUEST_TIMEOUT"), 50);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_UNAUTHORIZED"), 3);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_PARTIAL_CONTENT"), 33);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_UNSUPPORTED_MEDIA_TYPE"), 21);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_EXPECTATION_FAILED"), 36);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_HTTP_VERSION_NOT_SUPPORTED"), 35);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_MOVED_TEMPORARILY"), 47);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_PRECONDITION_FAILED"), 24);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_SERVICE_UNAVAILABLE"), 42);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_REQUEST_URI_TOO_LONG"), 28);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_RESET_CONTENT"), 41);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_SWITCHING_PROTOCOLS"), 13);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_BAD_REQUEST"), 10);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_NOT_FOUND"), 8);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_FORBIDDEN"), 29);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_NO_CONTENT"), 32);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_OK"), 51);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_GONE"), 7);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_USE_PROXY"), 14);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_MULTIPLE_CHOICES"), 39);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_SEE_OTHER"), 43);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_CONTINUE"), 12);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_ACCEPTED"), 17);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_GATEWAY_TIMEOUT"), 53);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_NOT_ACCEPTABLE"), 54);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_REQUESTED_RANGE_NOT_SATISFIABLE"), 4);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_MOVED_PERMANENTLY"), 26);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_REQUEST_ENTITY_TOO_LARGE"), 40);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_CREATED"), 22);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_BAD_GATEWAY"), 16);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_CONFLICT"), 38);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_NOT_MODIFIED"), 6);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_PROXY_AUTHENTICATION_REQUIRED"), 52);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_PAYMENT_REQUIRED"), 20);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_NOT_IMPLEMENTED"), 45);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_LENGTH_REQUIRED"), 1);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_METHOD_NOT_ALLOWED"), 31);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_NON_AUTHORITATIVE_INFORMATION"), 11);
    staticHasDispatch.put(com.caucho.es.ESId.intern("SC_INTERNAL_SERVER_ERROR"), 5);
    // Holds only codes 0, 1 and 4 to 9. contentType, contentLength and sessionId can be written
    // but have no entry in the read table.
    instanceSetDispatch = new com.caucho.util.IntMap();

    instanceSetDispatch.put(com.caucho.es.ESId.intern("stream"), 5);
    instanceSetDispatch.put(com.caucho.es.ESId.intern("bufferSize"), 7);
    instanceSetDispatch.put(com.caucho.es.ESId.intern("hasError"), 8);
    instanceSetDispatch.put(com.caucho.es.ESId.intern("sessionId"), 4);
    instanceSetDispatch.put(com.caucho.es.ESId.intern("forbidForward"), 9);
    instanceSetDispatch.put(com.caucho.es.ESId.intern("contentType"), 0);
    instanceSetDispatch.put(com.caucho.es.ESId.intern("locale"), 6);
    instanceSetDispatch.put(com.caucho.es.ESId.intern("contentLength"), 1);
    // Left empty, so property writes on the static wrapper reach no case in setProperty.
    staticSetDispatch = new com.caucho.util.IntMap();

    // Method names map to the ids that call() switches on, including the methods inherited from
    // Object.
    instanceMethodDispatch = new com.caucho.util.IntMap();

    instanceMethodDispatch.put(com.caucho.es.ESId.intern("encodeRedirectURL"), 40);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setStream"), 44);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getHeader"), 5);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("sendRedirect"), 0);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getChain"), 32);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("containsHeader"), 46);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("addHeader"), 24);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setSessionId"), 35);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setHasError"), 13);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setContentType"), 14);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("hasError"), 36);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setHeader"), 45);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("notifyAll"), 17);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setIntHeader"), 9);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("hashCode"), 3);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("addIntHeader"), 33);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("equals"), 21);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getRemaining"), 34);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getClass"), 41);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("killCache"), 26);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("notify"), 37);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("reset"), 12);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getLocale"), 25);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setForbidForward"), 47);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getBufferSize"), 22);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getOutputStream"), 23);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getForbidForward"), 7);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("addDateHeader"), 19);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setDateHeader"), 18);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setLocale"), 20);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("sendError"), 30);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setBufferSize"), 11);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("flushBuffer"), 43);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("addCookie"), 15);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getCharacterEncoding"), 38);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getWriter"), 48);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("toString"), 29);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("clearBuffer"), 42);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("resetBuffer"), 39);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("isCommitted"), 1);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setStatus"), 16);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("wait"), 4);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getStream"), 27);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("close"), 6);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("encodeURL"), 2);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("encodeUrl"), 31);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("setContentLength"), 8);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("disableHeaders"), 28);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("encodeRedirectUrl"), 10);
    // Left empty; _init stores no method names for the static wrapper.
    staticMethodDispatch = new com.caucho.util.IntMap();

  }
}
