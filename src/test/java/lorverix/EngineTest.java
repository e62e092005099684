/*
 * Checks how Global.wrap picks a wrapper for a Java object or class, how a wrapped call picks
 * among overloads, what unknown names and construction do, and how assigned values are converted.
 * All checks go through the Script helpers, which mimic compiled page code. Each test builds its
 * own objects, so no state passes between tests.
 */
package lorverix;

import static lorverix.Script.*;
import static org.junit.Assert.*;

import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESException;
import com.caucho.es.Global;
import com.caucho.jsp.QJspWriter;
import com.caucho.server.http.DummyRequest;
import com.caucho.server.http.DummyResponse;
import com.caucho.vfs.WriteStream;

import java.io.ByteArrayOutputStream;
import java.util.Date;

import lorverix.com.caucho.server.http.DummyRequest_es;
import lorverix.com.caucho.server.http.DummyResponse_es;

import org.junit.Test;

// The engine's rules that every job rests on, through generated wrappers.
public class EngineTest {
  @Test
  public void wrapFindsTheGeneratedWrapperOfTheClassOrItsNearestSuperclass() throws Throwable
  {
    DummyRequest request = new DummyRequest();
    ESBeanWrapper wrapper = wrap(request);
    assertTrue(wrapper instanceof DummyRequest_es);
    assertSame(request, wrapper.toJavaObject());

    // An anonymous subclass has no generated wrapper of its own, so the lookup walks up to
    // DummyRequest and yields DummyRequest_es.
    assertTrue(wrap(new DummyRequest() { }) instanceof DummyRequest_es);

    ESBeanWrapper statics = wrap(DummyResponse.class);
    assertTrue(statics instanceof DummyResponse_es);
    // The static SC_OK is reachable through an instance wrapper, not only the class wrapper, and
    // reads as the number 200.
    assertTrue(get(wrap(new DummyResponse()), "SC_OK").toNum() == 200);

    Date date = new Date();
    // A Date has no generated bean wrapper, yet the value Global.wrap gives still hands back the
    // same Date; null maps to the shared esNull.
    assertFalse(Global.wrap(date) instanceof ESBeanWrapper);
    assertSame(date, Global.wrap(date).toJavaObject());
    assertSame(ESBase.esNull, Global.wrap(null));
  }

  @Test
  public void overloadsAreChosenByTheArguments() throws Throwable
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ESBase out = wrap(new QJspWriter(new WriteStream(bytes), 100, new DummyResponse()));

    // Each call passes a differently typed argument (String, Integer, Boolean, Double), and the
    // output "x3true2.5" shows that the matching print overload was chosen for each.
    call(out, "print", "x");
    call(out, "print", 3);
    call(out, "print", true);
    call(out, "print", 2.5);
    call(out, "flush");

    assertEquals("x3true2.5", bytes.toString("UTF-8"));
  }

  @Test
  public void unknownNamesAndInstanceConstruction() throws Throwable
  {
    ESBeanWrapper request = wrap(new DummyRequest());

    // A missing property reads as esEmpty, while a missing method throws an ESException whose
    // message names it.
    assertSame(ESBase.esEmpty, get(request, "noSuchProperty"));
    try {
      call(request, "noSuchMethod");
      fail();
    } catch (ESException e) {
      assertTrue(e.getMessage().contains("noSuchMethod"));
    }
    try {
      // Construction needs a class wrapper: the instance wrapper refuses with "can't create",
      // while the class wrapper yields a new DummyRequest.
      request.construct(null, 0);
      fail();
    } catch (ESException e) {
      assertTrue(e.getMessage().startsWith("can't create"));
    }
    ESBase made = wrap(DummyRequest.class).construct(null, 0);
    assertTrue(made.toJavaObject() instanceof DummyRequest);
  }

  @Test
  public void setValuesTakeJavaScriptConversions() throws Throwable
  {
    DummyResponse response = new DummyResponse();
    // Worked conversions for the int setter: "12" becomes 12, 7.9 is cut to 7, and "twelve"
    // becomes 0 rather than failing.
    ESBase wrapper = wrap(response);

    set(wrapper, "bufferSize", "12");
    assertEquals(12, response.getBufferSize());
    set(wrapper, "bufferSize", 7.9);
    assertEquals(7, response.getBufferSize());
    set(wrapper, "bufferSize", "twelve");
    assertEquals(0, response.getBufferSize());

    set(wrapper, "forbidForward", "");
    // For the boolean setter, the empty string and 0 give false, while any other string, even
    // "no", gives true.
    assertFalse(response.getForbidForward());
    set(wrapper, "forbidForward", "no");
    assertTrue(response.getForbidForward());
    set(wrapper, "forbidForward", 0);
    assertFalse(response.getForbidForward());

    set(wrapper, "contentType", 3);
    // The number 3 given to contentType reaches the Content-Type header as the string "3".
    assertEquals("3", response.getHeader("Content-Type"));
  }
}
