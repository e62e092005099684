/*
 * Turns the JavaScript forms a page uses into direct wrapper calls, so tests use the same entry
 * points a compiled script does. Arguments and assigned values pass through Global.wrap first.
 * Results stay wrapped until str or toJavaObject unwraps them.
 */
package lorverix;

import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESId;
import com.caucho.es.Global;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// What a page script does, made as the engine makes it: x.name, x.name = v, x.f(args), for (k in x).
class Script {
  /**
   * The cast throws ClassCastException for objects such as a Date, which Global.wrap returns
   * without a bean wrapper.
   */
  static ESBeanWrapper wrap(Object obj)
  {
    return (ESBeanWrapper) Global.wrap(obj);
  }

  static ESBase get(ESBase obj, String name) throws Throwable
  {
    // hasProperty returns the property's value, and esEmpty when the name is unknown.
    return ((ESBeanWrapper) obj).hasProperty(ESId.intern(name));
  }

  /**
   * Reads a keyed entry of a map-like property, as in req.form.name.
   */
  static ESBase get(ESBase obj, String name, String key) throws Throwable
  {
    return get(get(obj, name), key);
  }

  static void set(ESBase obj, String name, Object value) throws Throwable
  {
    ((ESBeanWrapper) obj).setProperty(ESId.intern(name), Global.wrap(value));
  }

  static ESBase call(ESBase obj, String name, Object... args) throws Throwable
  {
    ESBase []values = new ESBase[args.length];

    for (int i = 0; i < args.length; i++)
      values[i] = Global.wrap(args[i]);

    return ((ESBeanWrapper) obj).callMethod(ESId.intern(name), values);
  }

  /**
   * Collects the wrapper's key iterator as strings, keeping its order.
   */
  static List<String> keys(ESBase obj) throws Throwable
  {
    List<String> keys = new ArrayList<String>();

    for (Iterator iter = ((ESBeanWrapper) obj).keys(); iter.hasNext(); )
      keys.add(iter.next().toString());

    return keys;
  }

  static String str(ESBase value)
  {
    return value.toJavaString();
  }
}
