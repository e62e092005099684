/*
 * Exposes a JavaScriptPageServlet to the script engine as an object whose properties and methods
 * scripts can read and call. wrap builds a wrapper around one servlet, and wrapStatic builds a
 * wrapper that stands for the class itself. Each wrapper copies references to one set of the
 * shared name-to-id maps built in the static block. hasProperty and call then switch on those
 * integer ids, so every number in the static block must match its case label. Property writes and
 * deletes change nothing, and construction always fails.
 */
package lorverix.com.caucho.jsp;

import com.caucho.es.Call;
import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESBoolean;
import com.caucho.es.ESException;
import com.caucho.es.ESId;
import com.caucho.es.ESNumber;
import com.caucho.es.ESString;
import com.caucho.es.Global;
import com.caucho.jsp.JavaScriptPageServlet;
import com.caucho.util.IntMap;

import java.util.Iterator;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class JavaScriptPageServlet_es
  extends ESBeanWrapper
{
  /**
   * Typed view of the wrapped object, set alongside the inherited value in wrap so the property
   * getters can call the servlet without a cast; it stays null in wrappers built by wrapStatic or
   * dup.
   */
  private JavaScriptPageServlet _value;

  public int getVersionId()
  {
    return -2089842218;
  }
  
  /**
   * Returns a fresh wrapper and sets none of the fields that wrap assigns.
   */
  protected ESBeanWrapper dup()
  {
    return new JavaScriptPageServlet_es();
  }

  public ESBeanWrapper wrap(Object value)
  {
    // A null servlet is rejected here, so every wrapper built by wrap has a non-null _value for
    // hasProperty to dereference.
    if (value == null)
      throw new NullPointerException();
    
    JavaScriptPageServlet_es bw = new JavaScriptPageServlet_es();
    bw.value = value;
    bw._value = (JavaScriptPageServlet) value;

    // Instance wrappers share the static instance maps, so property and method names resolve to
    // the ids listed in the static block.
    bw.hasDispatch = instanceHasDispatch;
    bw.setDispatch = instanceSetDispatch;
    bw.methodDispatch = instanceMethodDispatch;
    // An n of -1 marks an instance wrapper; construct only names -2, the static form, in its own
    // case.
    bw.n = -1;

    return bw;
  }

  public ESBeanWrapper wrapStatic()
  {
    JavaScriptPageServlet_es bw = new JavaScriptPageServlet_es();
    // The static maps are left empty, so through these maps the class wrapper resolves no
    // properties or methods.
    bw.hasDispatch = staticHasDispatch;
    bw.setDispatch = staticSetDispatch;
    bw.methodDispatch = staticMethodDispatch;
    bw.n = -2;
    bw.name = "com.caucho.jsp.JavaScriptPageServlet";

    try {
      // If the class cannot be loaded, the exception is swallowed and value is not assigned here.
      bw.value = Class.forName(bw.name);
    } catch (Exception ex) {
    }

    return bw;
  }
  
  public Class getJavaType()
  {
    // For an instance wrapper this is the servlet's runtime class; for a static wrapper value
    // holds a Class object, so the result is java.lang.Class.
    return value.getClass();
  }

  public ESBase construct(Call call, int numArgs)
    throws java.lang.Throwable
  {
    // Both branches throw, so using new on either kind of wrapper always ends in an ESException.
    switch (n) {
    case -2: // new com.caucho.jsp.JavaScriptPageServlet
      throw new ESException("can't create `com.caucho.jsp.JavaScriptPageServlet'");
    default:
      throw new ESException("can't create `com.caucho.jsp.JavaScriptPageServlet'");
    }
  }

  public ESBase hasProperty(ESString nameString)
    throws java.lang.Throwable
  {
    // The id comes from the instance map filled in the static block; for example "session" maps to
    // 9, which returns the wrapped result of getSession. Ids without a case fall to the default
    // and yield esEmpty.
    switch (hasDispatch.get(nameString)) {
    case 1: // servletConfig
      return Global.wrap(_value.getServletConfig());
    case 2: // pageContext
      return Global.wrap(_value.getPageContext());
    case 3: // application
      return Global.wrap(_value.getApplication());
    case 4: // servletContext
      return Global.wrap(_value.getServletContext());
    case 5: // exception
      return Global.wrap(_value.getException());
    case 6: // class
      return Global.wrap(_value.getClass());
    case 7: // servletInfo
      // servletInfo is converted to a script string rather than wrapped as a Java object.
      return ESString.toStr(_value.getServletInfo());
    case 8: // response
      return Global.wrap(_value.getResponse());
    case 9: // session
      return Global.wrap(_value.getSession());
    case 10: // page
      return Global.wrap(_value.getPage());
    case 11: // request
      return Global.wrap(_value.getRequest());
    case 12: // config
      return Global.wrap(_value.getConfig());
    case 13: // out
      return Global.wrap(_value.getOut());
    default:
      return esEmpty;
    }
  }

  public void setProperty(ESString nameString, ESBase value)
    throws java.lang.Throwable
  {
    // setDispatch has no entries and the switch has only a default, so assigning any property is
    // silently ignored.
    switch (setDispatch.get(nameString)) {
    default:
      return;
    }
  }

  public Iterator keys()
    throws java.lang.Throwable
  {
    // delId is always -1, so this always defers to the inherited key enumeration.
    switch (delId) {
    default:
      return super.keys();
    }
  }

  public ESBase delete(ESString nameString)
    throws java.lang.Throwable
  {
    switch (delId) {
    default:
      // Deletion is refused for every name.
      return ESBoolean.FALSE;
    }
  }

  public ESBase call(Call call,
		     int numArgs,
		     int id)
    throws java.lang.Throwable
  {
    // Each id matches a number in instanceMethodDispatch; an id with no case falls out of the
    // switch to the esUndefined return at the end.
    switch (id) {

    case -2: // new com.caucho.jsp.JavaScriptPageServlet
      return construct(call, numArgs);

    case 0: // getClass // java.lang.Object
    {
      // Each case calls the Java method on the object from call.getThisWrapper() and converts the
      // result with Global.wrap, ESNumber, ESBoolean or ESString; void methods return undefined.
      return Global.wrap(call.getThisWrapper().getClass())
	;
    }

    case 5: // hashCode // java.lang.Object
    {
      return ESNumber.create(call.getThisWrapper().hashCode())
	;
    }

    case 3: // equals // java.lang.Object
    {
      // Only the first argument is passed to equals; any extra arguments are not read.
      return ESBoolean.create(call.getThisWrapper().equals(call.getArgObject(0, numArgs)))
	;
    }

    case 15: // toString // java.lang.Object
    {
      return ESString.toStr(call.getThisWrapper().toString())
	;
    }

    case 22: // notifyAll // java.lang.Object
    {
      call.getThisWrapper().notifyAll();

      return esUndefined;
    }

    case 12: // notify // java.lang.Object
    {
      call.getThisWrapper().notify();

      return esUndefined;
    }

    case 7: // wait // java.lang.Object
    {
      // The overload is chosen by argument count: none calls wait(), one calls wait(millis), and
      // two or more call wait(millis, nanos). For example, wait(250.9) has one argument and
      // becomes wait(250), because the cast to long drops the fraction.
      if (numArgs <= 0)
        {
            call.getThisWrapper().wait();

          return esUndefined;
        }
      if (numArgs <= 1)
        {
            call.getThisWrapper().wait((long)call.getArgNum(0, numArgs));

          return esUndefined;
        }
        {
            call.getThisWrapper().wait((long)call.getArgNum(0, numArgs), call.getArgInt32(1, numArgs));

          return esUndefined;
        }
    }

    case 21: // getServletInfo // javax.servlet.Servlet
    {
      return ESString.toStr(((javax.servlet.Servlet)call.getThisWrapper()).getServletInfo())
	;
    }

    // The arguments are cast to the servlet API types, so an argument of another type makes the
    // cast throw ClassCastException.
    case 4: // init // javax.servlet.Servlet
    {
            ((javax.servlet.Servlet)call.getThisWrapper()).init((ServletConfig)call.getArgObject(0, numArgs));

      return esUndefined;
    }

    case 13: // service // javax.servlet.Servlet
    {
            ((javax.servlet.Servlet)call.getThisWrapper()).service((ServletRequest)call.getArgObject(0, numArgs), (ServletResponse)call.getArgObject(1, numArgs));

      return esUndefined;
    }

    case 10: // destroy // javax.servlet.Servlet
    {
      ;

            ((javax.servlet.Servlet)call.getThisWrapper()).destroy();

      return esUndefined;
    }

    case 1: // getServletConfig // javax.servlet.Servlet
    {
      ;
      return Global.wrap(((javax.servlet.Servlet)call.getThisWrapper()).getServletConfig())
	;
    }

    case 17: // _cauchoCreateBean
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     ._cauchoCreateBean(call.getArgString(0, numArgs)))
            ;
    }

    // These cases cast to JavaScriptPageServlet and wrap the getter's result, the same values the
    // matching hasProperty cases return, but reached by a method call.
    case 14: // getPageContext
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     .getPageContext())
            ;
    }

    case 2: // getApplication
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     .getApplication())
            ;
    }

    case 19: // getSession
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     .getSession())
            ;
    }

    case 20: // getOut
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     .getOut())
            ;
    }

    case 18: // getRequest
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     .getRequest())
            ;
    }

    case 9: // getPage
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     .getPage())
            ;
    }

    case 11: // getConfig
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     .getConfig())
            ;
    }

    case 8: // getServletContext
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     .getServletContext())
            ;
    }

    case 16: // getException
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     .getException())
            ;
    }

    case 6: // getResponse
    {
            return Global.wrap(((com.caucho.jsp.JavaScriptPageServlet)call
						      .getThisWrapper())
			     .getResponse())
            ;
    }
    }
    // Unknown ids return undefined rather than throwing.
    return esUndefined;
  }

  /**
   * Shared by every wrapper; the maps are filled once during class initialization and are only
   * read afterward.
   */
  private static IntMap instanceHasDispatch;
  private static IntMap instanceSetDispatch;
  private static IntMap instanceMethodDispatch;
  private static IntMap staticHasDispatch;
  private static IntMap staticSetDispatch;
  private static IntMap staticMethodDispatch;
  
  static {
    instanceHasDispatch = new IntMap();
    // Property ids here must match the case labels in hasProperty; the order of the put calls does
    // not matter.
    instanceHasDispatch.put(ESId.intern("pageContext"),              2);
    instanceHasDispatch.put(ESId.intern("response"),                 8);
    instanceHasDispatch.put(ESId.intern("config"),                   12);
    instanceHasDispatch.put(ESId.intern("servletConfig"),            1);
    instanceHasDispatch.put(ESId.intern("servletContext"),           4);
    instanceHasDispatch.put(ESId.intern("out"),                      13);
    instanceHasDispatch.put(ESId.intern("exception"),                5);
    instanceHasDispatch.put(ESId.intern("application"),              3);
    instanceHasDispatch.put(ESId.intern("page"),                     10);
    instanceHasDispatch.put(ESId.intern("request"),                  11);
    instanceHasDispatch.put(ESId.intern("servletInfo"),              7);
    instanceHasDispatch.put(ESId.intern("session"),                  9);
    instanceHasDispatch.put(ESId.intern("class"),                    6);
    staticHasDispatch = new IntMap();
    
    instanceSetDispatch = new IntMap();
    staticSetDispatch = new IntMap();
    
    instanceMethodDispatch = new IntMap();
    staticMethodDispatch = new IntMap();
    // Method ids must match the case labels in call; changing a number on only one side routes a
    // script call to the wrong Java method.
    instanceMethodDispatch.put(ESId.intern("getClass"),              0);
    instanceMethodDispatch.put(ESId.intern("hashCode"),              5);
    instanceMethodDispatch.put(ESId.intern("equals"),                3);
    instanceMethodDispatch.put(ESId.intern("toString"),              15);
    instanceMethodDispatch.put(ESId.intern("notifyAll"),             22);
    instanceMethodDispatch.put(ESId.intern("notify"),                12);
    instanceMethodDispatch.put(ESId.intern("wait"),                  7);
    instanceMethodDispatch.put(ESId.intern("getServletInfo"),        21);
    instanceMethodDispatch.put(ESId.intern("init"),                  4);
    instanceMethodDispatch.put(ESId.intern("service"),               13);
    instanceMethodDispatch.put(ESId.intern("destroy"),               10);
    instanceMethodDispatch.put(ESId.intern("getServletConfig"),      1);
    instanceMethodDispatch.put(ESId.intern("_cauchoCreateBean"),     17);
    instanceMethodDispatch.put(ESId.intern("getPageContext"),        14);
    instanceMethodDispatch.put(ESId.intern("getApplication"),        2);
    instanceMethodDispatch.put(ESId.intern("getSession"),            19);
    instanceMethodDispatch.put(ESId.intern("getOut"),                20);
    instanceMethodDispatch.put(ESId.intern("getRequest"),            18);
    instanceMethodDispatch.put(ESId.intern("getPage"),               9);
    instanceMethodDispatch.put(ESId.intern("getConfig"),             11);
    instanceMethodDispatch.put(ESId.intern("getServletContext"),     8);
    instanceMethodDispatch.put(ESId.intern("getException"),          16);
    instanceMethodDispatch.put(ESId.intern("getResponse"),           6);
  }
  
  /**
   * Never assigned elsewhere in the class, so keys and delete always take their default branches.
   */
  private int delId = -1;
}
