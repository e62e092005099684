// Stand-in for the web server's request base: the request's data, and all that derives from it.
package com.caucho.server.http;

import com.caucho.http.session.SessionImpl;
import com.caucho.security.SecurityContextProvider;
import com.caucho.vfs.ReadStream;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpSession;

public abstract class AbstractRequest implements CauchoRequest, SecurityContextProvider {
  // the servlet attribute names of an include, an error and a page's exception
  public static String REQUEST_URI = "javax.servlet.include.request_uri";
  public static String CONTEXT_PATH = "javax.servlet.include.context_path";
  public static String SERVLET_PATH = "javax.servlet.include.servlet_path";
  public static String PATH_INFO = "javax.servlet.include.path_info";
  public static String QUERY_STRING = "javax.servlet.include.query_string";
  public static String STATUS_CODE = "javax.servlet.error.status_code";
  public static String EXCEPTION_TYPE = "javax.servlet.error.exception_type";
  public static String MESSAGE = "javax.servlet.error.message";
  public static String EXCEPTION = "javax.servlet.error.exception";
  public static String ERROR_URI = "javax.servlet.error.request_uri";
  public static String SERVLET_NAME = "javax.servlet.error.servlet_name";
  public static String JSP_EXCEPTION = "javax.servlet.jsp.jspException";
  public static String SHUTDOWN = "com.caucho.shutdown";

  private static final String SESSION_COOKIE = "JSESSIONID";
  private static final String SESSION_URL = ";jsessionid=";

  protected Application application;
  protected String method;
  protected String uri;
  protected String protocol;
  protected String queryString;
  protected String remoteAddr;
  protected byte []body = new byte[0];
  protected long date = System.currentTimeMillis();
  protected final TreeMap<String,ArrayList<String>> headers
    = new TreeMap<String,ArrayList<String>>(String.CASE_INSENSITIVE_ORDER);
  protected final HashMap<String,Object> attributes = new HashMap<String,Object>();
  protected HttpSession session;
  protected String characterEncoding;
  protected boolean loggedOut;

  // headers

  public String getHeader(String name)
  {
    ArrayList<String> values = headers.get(name);

    return values == null ? null : values.get(0);
  }

  public Enumeration getHeaders(String name)
  {
    ArrayList<String> values = headers.get(name);

    return Collections.enumeration(values == null ? new ArrayList<String>() : values);
  }

  public Enumeration getHeaderNames()
  {
    return Collections.enumeration(headers.keySet());
  }

  public void setHeader(String name, String value)
  {
    headers.put(name, new ArrayList<String>(Collections.singletonList(value)));
  }

  protected void addHeader(String name, String value)
  {
    if (! headers.containsKey(name))
      headers.put(name, new ArrayList<String>());
    headers.get(name).add(value);
  }

  public int getIntHeader(String name)
  {
    String value = getHeader(name);

    return value == null ? -1 : Integer.parseInt(value.trim());
  }

  public long getDateHeader(String name)
  {
    String value = getHeader(name);

    if (value == null)
      return -1;
    try {
      return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(value).getTime();
    } catch (ParseException e) {
      throw new IllegalArgumentException(value);
    }
  }

  public CharBuffer getHeaderBuffer(String name)
  {
    return buffer(getHeader(name));
  }

  public CharBuffer getMethodBuffer()
  {
    return buffer(method);
  }

  protected static CharBuffer buffer(String value)
  {
    return value == null ? null : CharBuffer.wrap(value);
  }

  public String getContentType()
  {
    return getHeader("Content-Type");
  }

  public int getContentLength()
  {
    String length = getHeader("Content-Length");

    return length == null ? -1 : Integer.parseInt(length.trim());
  }

  // the content type without its parameters
  public String getMedia()
  {
    String type = getContentType();

    return type == null ? null : type.replaceFirst(";.*", "").trim();
  }

  public Locale getLocale()
  {
    return (Locale) getLocales().nextElement();
  }

  public Enumeration getLocales()
  {
    ArrayList<Locale> locales = new ArrayList<Locale>();
    String accept = getHeader("Accept-Language");

    if (accept != null) {
      // Servlet requests order locales by the Accept-Language quality values; this stub keeps the
      // header's order and drops the weights, so "fr;q=0.5, en" gives fr before en.
      for (String range : accept.split(","))
        locales.add(Locale.forLanguageTag(range.replaceFirst(";.*", "").trim()));
    }
    if (locales.isEmpty())
      locales.add(Locale.getDefault());

    return Collections.enumeration(locales);
  }

  // the request line

  public String getMethod()
  {
    return method;
  }

  public String getRequestURI()
  {
    return uri;
  }

  public String getProtocol()
  {
    return protocol;
  }

  public String getQueryString()
  {
    return queryString;
  }

  public String getScheme()
  {
    // A servlet container reports the scheme the request actually came over; this stub always says
    // http, and isSecure below always says false.
    return "http";
  }

  public boolean isSecure()
  {
    return false;
  }

  public String getServerName()
  {
    String host = getHeader("Host");

    if (host != null)
      return host.replaceFirst(":.*", "");
    try {
      return InetAddress.getLocalHost().getHostName();
    } catch (UnknownHostException e) {
      return InetAddress.getLoopbackAddress().getHostName();
    }
  }

  public int getServerPort()
  {
    String host = getHeader("Host");

    return host == null || host.indexOf(':') < 0 ? 80 : Integer.parseInt(host.replaceFirst(".*:", ""));
  }

  public StringBuffer getRequestURL()
  {
    StringBuffer url = new StringBuffer(getScheme() + "://" + getServerName());

    if (getServerPort() != 80)
      url.append(':').append(getServerPort());

    return uri == null ? url : url.append(uri);
  }

  public String getContextPath()
  {
    return application == null ? "" : application.getContextPath();
  }

  public String getServletPath()
  {
    return uri == null ? null : uri.substring(getContextPath().length()).replaceFirst(";.*", "");
  }

  // every path below the context belongs to the page: no extra path
  public String getPathInfo()
  {
    return null;
  }

  public String getPathTranslated()
  {
    return getPathInfo() == null ? null : getRealPath(getPathInfo());
  }

  public String getRealPath(String uri)
  {
    return application == null ? null : application.getRealPath(uri);
  }

  public RequestDispatcher getRequestDispatcher(String uri)
  {
    return application == null ? null : application.getRequestDispatcher(uri);
  }

  public CauchoApplication getCauchoApplication()
  {
    return application;
  }

  public String getChain(String uri)
  {
    return application == null ? null : application.getChain(uri);
  }

  public long getDate()
  {
    return date;
  }

  public int getRequestDepth(int depth)
  {
    return depth;
  }

  // the page's paths: those of an include when there is one, else the request's
  public String getPageURI()
  {
    return page(REQUEST_URI, getRequestURI());
  }

  public String getPageContextPath()
  {
    return page(CONTEXT_PATH, getContextPath());
  }

  public String getPageServletPath()
  {
    return page(SERVLET_PATH, getServletPath());
  }

  public String getPagePathInfo()
  {
    return page(PATH_INFO, getPathInfo());
  }

  public String getPageQueryString()
  {
    return page(QUERY_STRING, getQueryString());
  }

  private String page(String attribute, String value)
  {
    Object include = getAttribute(attribute);

    return include == null ? value : String.valueOf(include);
  }

  public String getRemoteAddr()
  {
    return remoteAddr;
  }

  public String getRemoteHost()
  {
    return remoteAddr;
  }

  // attributes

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

  // the body and the parameters

  // the one set, else the content type's
  public String getCharacterEncoding()
  {
    return characterEncoding == null ? charset(getContentType()) : characterEncoding;
  }

  // the charset of a content type, null when it names none
  static String charset(String type)
  {
    if (type == null || ! type.toLowerCase().contains("charset="))
      return null;

    return type.replaceFirst("(?i).*charset=", "").replaceFirst(";.*", "").trim();
  }

  public void setCharacterEncoding(String encoding) throws UnsupportedEncodingException
  {
    "".getBytes(encoding);
    characterEncoding = encoding;
  }

  private String encoding()
  {
    String encoding = getCharacterEncoding();

    return encoding == null ? "UTF-8" : encoding;
  }

  public ReadStream getStream()
  {
    // A container's body can be read only once, and using both getInputStream and getReader throws
    // IllegalStateException; here each call wraps the body array anew, so both work and either can
    // be reread.
    return new ReadStream(new ByteArrayInputStream(body));
  }

  public ServletInputStream getInputStream()
  {
    final InputStream in = getStream();

    return new ServletInputStream() {
      public int read() throws IOException
      {
        return in.read();
      }
    };
  }

  public BufferedReader getReader() throws UnsupportedEncodingException
  {
    return new BufferedReader(new InputStreamReader(getStream(), encoding()));
  }

  public String getParameter(String name)
  {
    String []values = getParameterValues(name);

    return values == null ? null : values[0];
  }

  public String []getParameterValues(String name)
  {
    return (String []) getParameterMap().get(name);
  }

  public Enumeration getParameterNames()
  {
    return Collections.enumeration(getParameterMap().keySet());
  }

  // from the query string and a form-encoded body
  public Map getParameterMap()
  {
    // The servlet API hands back an immutable map and takes body parameters only for POST; this
    // stub builds a new mutable map on each call and parses a form-encoded body whatever the
    // method.
    LinkedHashMap<String,String[]> parameters = new LinkedHashMap<String,String[]>();

    try {
      parse(parameters, queryString);
      if ("application/x-www-form-urlencoded".equalsIgnoreCase(getMedia()))
        parse(parameters, new String(body, StandardCharsets.ISO_8859_1));
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }

    return parameters;
  }

  private void parse(Map<String,String[]> parameters, String form)
    throws UnsupportedEncodingException
  {
    if (form == null)
      return;

    for (String pair : form.split("&")) {
      if (pair.isEmpty())
        continue;
      int eq = pair.indexOf('=');
      String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), encoding());
      String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), encoding());
      String []old = parameters.get(name);
      String []values = new String[old == null ? 1 : old.length + 1];
      if (old != null)
        System.arraycopy(old, 0, values, 0, old.length);
      values[values.length - 1] = value;
      parameters.put(name, values);
    }
  }

  // cookies and the session

  public Cookie []getCookies()
  {
    ArrayList<Cookie> cookies = new ArrayList<Cookie>();

    for (Enumeration e = getHeaders("Cookie"); e.hasMoreElements(); ) {
      for (String pair : ((String) e.nextElement()).split(";")) {
        int eq = pair.indexOf('=');
        if (eq > 0)
          cookies.add(new Cookie(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim()));
      }
    }

    return cookies.isEmpty() ? null : cookies.toArray(new Cookie[cookies.size()]);
  }

  public Cookie getCookie(String name)
  {
    Cookie []cookies = getCookies();

    for (int i = 0; cookies != null && i < cookies.length; i++) {
      if (cookies[i].getName().equals(name))
        return cookies[i];
    }

    return null;
  }

  public String getRequestedSessionId()
  {
    Cookie cookie = getCookie(SESSION_COOKIE);

    if (cookie != null)
      return cookie.getValue();
    else if (uri != null && uri.contains(SESSION_URL))
      return uri.substring(uri.indexOf(SESSION_URL) + SESSION_URL.length());

    return null;
  }

  public boolean isRequestedSessionIdFromCookie()
  {
    return getCookie(SESSION_COOKIE) != null;
  }

  public boolean isRequestedSessionIdFromURL()
  {
    return getRequestedSessionId() != null && ! isRequestedSessionIdFromCookie();
  }

  public boolean isRequestedSessionIdFromUrl()
  {
    return isRequestedSessionIdFromURL();
  }

  public boolean isRequestedSessionIdValid()
  {
    String id = getRequestedSessionId();

    return id != null && application != null
      && application.getSessionManager().getSession(id) != null;
  }

  public HttpSession getSession()
  {
    return getSession(true);
  }

  // the application's session of the requested id, a new one when asked
  public HttpSession getSession(boolean create)
  {
    if (application != null && (session == null || ! ((SessionImpl) session).isValid())) {
      session = application.getSessionManager().getSession(getRequestedSessionId(), create);
      if (session != null && session.isNew())
        newSession(session.getId());
    }

    return session;
  }

  // a new session's id goes back to the client
  protected void newSession(String id)
  {
  }

  // the user: a Basic authorization's name, until logout

  public String getAuthType()
  {
    String auth = getHeader("Authorization");

    // The servlet API gives the authentication scheme only once a user is authenticated; this stub
    // upper-cases the first word of any Authorization header, even after logout.
    return auth == null ? null : auth.replaceFirst(" .*", "").toUpperCase();
  }

  public String getRemoteUser()
  {
    String auth = getHeader("Authorization");

    if (loggedOut || auth == null || ! auth.startsWith("Basic "))
      return null;

    // A container checks Basic credentials against its realm; this stub takes the name before the
    // first colon and never checks the password, so "user:pw" gives user.
    String user = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);

    return user.replaceFirst(":.*", "");
  }

  public String getRemoteUser(boolean create)
  {
    return create && ! authenticate() ? null : getRemoteUser();
  }

  public Principal getUserPrincipal()
  {
    final String user = getRemoteUser();

    return user == null ? null : new Principal() {
      public String getName()
      {
        return user;
      }
    };
  }

  public boolean authenticate()
  {
    return getRemoteUser() != null;
  }

  public boolean isUserInRole(String role)
  {
    // A container checks the user's roles; this stub answers false for every role.
    return false;
  }

  public void logoutUserPrincipal()
  {
    loggedOut = true;
  }

  public void logout()
  {
    logoutUserPrincipal();
    if (session != null)
      session.invalidate();
  }

  // this one server holds every session: group 0
  public int getSessionGroup()
  {
    return session == null ? -1 : 0;
  }
}
