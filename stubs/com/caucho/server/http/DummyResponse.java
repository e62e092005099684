// Stand-in for the web server's made-up response: keeps what is set, and writes the body, with
// the status line and headers first when headers are on, to its WriteStream.
package com.caucho.server.http;

import com.caucho.vfs.WriteStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;

public class DummyResponse implements CauchoResponse {
  private WriteStream stream;
  private int status = SC_OK;
  private String message;
  private final LinkedHashMap<String,ArrayList<String>> headers
    = new LinkedHashMap<String,ArrayList<String>>();
  private final ArrayList<Cookie> cookies = new ArrayList<Cookie>();
  private String contentType;
  private Locale locale = Locale.getDefault();
  private int bufferSize = 8192;
  private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
  private boolean committed;
  private boolean headersDisabled = true;
  private boolean hasError;
  private boolean forbidForward;
  private String sessionId;
  private PrintWriter writer;

  // the body: buffered until the buffer fills or is flushed
  private final OutputStream body = new OutputStream() {
    public void write(int ch) throws IOException
    {
      buffer.write(ch);
      if (buffer.size() >= bufferSize)
        flushBuffer();
    }

    public void write(byte []buf, int offset, int length) throws IOException
    {
      buffer.write(buf, offset, length);
      if (buffer.size() >= bufferSize)
        flushBuffer();
    }

    public void flush() throws IOException
    {
      flushBuffer();
    }
  };

  public WriteStream getStream()
  {
    return stream;
  }

  public void setStream(WriteStream stream)
  {
    this.stream = stream;
  }

  /**
   * Unlike the servlet API, where getOutputStream throws IllegalStateException once getWriter has
   * been used, this stub never checks, and each call wraps the one shared body in a new stream.
   */
  public ServletOutputStream getOutputStream()
  {
    QServletOutputStream os = new QServletOutputStream();

    os.init(new WriteStream(body));

    return os;
  }

  // one writer, whose text goes into the body as it is written, in the encoding then in force
  public PrintWriter getWriter()
  {
    if (writer == null) {
      writer = new PrintWriter(new Writer() {
        public void write(char []buf, int offset, int length) throws IOException
        {
          body.write(new String(buf, offset, length).getBytes(getCharacterEncoding()));
        }

        public void flush()
        {
        }

        public void close()
        {
        }
      });
    }

    return writer;
  }

  // status and headers

  public void setStatus(int status)
  {
    setStatus(status, null);
  }

  public void setStatus(int status, String message)
  {
    this.status = status;
    this.message = message;
  }

  public void sendError(int status)
  {
    sendError(status, null);
  }

  /**
   * The servlet API counts the response as committed after sendError; this stub only clears the
   * buffer and keeps the status, message and error flag, so isCommitted stays false and later
   * writes still reach the body.
   */
  public void sendError(int status, String message)
  {
    resetBuffer();
    setStatus(status, message);
    hasError = true;
  }

  /**
   * Unlike the servlet API, which makes a relative location absolute and commits the response,
   * this stub stores the location as given and leaves the response uncommitted.
   */
  public void sendRedirect(String location)
  {
    resetBuffer();
    setStatus(SC_MOVED_TEMPORARILY);
    setHeader("Location", location);
  }

  public boolean containsHeader(String name)
  {
    return headers.containsKey(name);
  }

  public String getHeader(String name)
  {
    ArrayList<String> values = headers.get(name);

    return values == null ? null : values.get(0);
  }

  public void setHeader(String name, String value)
  {
    headers.remove(name);
    addHeader(name, value);
  }

  public void addHeader(String name, String value)
  {
    if (! headers.containsKey(name))
      headers.put(name, new ArrayList<String>());
    headers.get(name).add(value);
  }

  public void setIntHeader(String name, int value)
  {
    setHeader(name, String.valueOf(value));
  }

  public void addIntHeader(String name, int value)
  {
    addHeader(name, String.valueOf(value));
  }

  public void setDateHeader(String name, long date)
  {
    setHeader(name, formatDate(date));
  }

  public void addDateHeader(String name, long date)
  {
    addHeader(name, formatDate(date));
  }

  private static String formatDate(long date)
  {
    SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);

    format.setTimeZone(TimeZone.getTimeZone("GMT"));

    return format.format(new Date(date));
  }

  public void addCookie(Cookie cookie)
  {
    cookies.add(cookie);
  }

  public void setContentType(String type)
  {
    contentType = type;
    setHeader("Content-Type", type);
  }

  public void setContentLength(int length)
  {
    setIntHeader("Content-Length", length);
  }

  // the charset of the content type
  public String getCharacterEncoding()
  {
    // With no charset in the content type this stub answers UTF-8, where the servlet API defaults
    // to ISO-8859-1; and since the writer asks here on every write, a later setContentType changes
    // how later text is encoded, unlike the servlet API.
    String charset = AbstractRequest.charset(contentType);

    return charset == null ? "UTF-8" : charset;
  }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
    setHeader("Content-Language", locale.toString().replace('_', '-'));
  }

  public Locale getLocale()
  {
    return locale;
  }

  public void killCache()
  {
    setHeader("Cache-Control", "no-cache");
  }

  // returns whether they were off before
  public boolean disableHeaders(boolean disable)
  {
    boolean old = headersDisabled;

    headersDisabled = disable;

    return old;
  }

  // a made-up response runs no filter chain
  public String getChain()
  {
    return null;
  }

  public boolean hasError()
  {
    return hasError;
  }

  public void setHasError(boolean hasError)
  {
    this.hasError = hasError;
  }

  public boolean getForbidForward()
  {
    return forbidForward;
  }

  public void setForbidForward(boolean forbid)
  {
    forbidForward = forbid;
  }

  // the session id that encodeURL adds

  public void setSessionId(String id)
  {
    sessionId = id;
  }

  public String encodeURL(String url)
  {
    return sessionId == null ? url : url.replaceFirst("^[^?#]*", "$0;jsessionid=" + sessionId);
  }

  public String encodeRedirectURL(String url)
  {
    return encodeURL(url);
  }

  public String encodeUrl(String url)
  {
    return encodeURL(url);
  }

  public String encodeRedirectUrl(String url)
  {
    return encodeURL(url);
  }

  // the buffer

  public void setBufferSize(int size)
  {
    if (buffer.size() > 0)
      throw new IllegalStateException("content already written");
    bufferSize = size;
  }

  public int getBufferSize()
  {
    return bufferSize;
  }

  public int getRemaining()
  {
    return bufferSize - buffer.size();
  }

  public boolean isCommitted()
  {
    return committed;
  }

  public void resetBuffer()
  {
    if (committed)
      throw new IllegalStateException("response already committed");
    buffer.reset();
  }

  public void clearBuffer()
  {
    resetBuffer();
  }

  public void reset()
  {
    resetBuffer();
    status = SC_OK;
    message = null;
    headers.clear();
    cookies.clear();
    contentType = null;
  }

  // the status line and headers first, once, then what is buffered
  public void flushBuffer() throws IOException
  {
    if (stream == null)
      return;

    if (! committed && ! headersDisabled) {
      StringBuilder head = new StringBuilder("HTTP/1.0 " + status);
      head.append(" ").append(message == null ? "" : message).append("\r\n");
      for (Map.Entry<String,ArrayList<String>> header : headers.entrySet()) {
        for (String value : header.getValue())
          head.append(header.getKey()).append(": ").append(value).append("\r\n");
      }
      for (Cookie cookie : cookies) {
        head.append("Set-Cookie: ").append(cookie.getName()).append('=').append(cookie.getValue());
        head.append(cookie.getMaxAge() < 0 ? "" : "; Max-Age=" + cookie.getMaxAge());
        head.append(cookie.getPath() == null ? "" : "; Path=" + cookie.getPath());
        head.append(cookie.getDomain() == null ? "" : "; Domain=" + cookie.getDomain());
        head.append(cookie.getSecure() ? "; Secure" : "").append("\r\n");
      }
      stream.write(head.append("\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
    }
    committed = true;
    buffer.writeTo(stream);
    buffer.reset();
    stream.flush();
  }

  public void close() throws IOException
  {
    flushBuffer();
    if (stream != null)
      stream.close();
  }
}
