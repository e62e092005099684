/*
 * Exposes a BufferedReaderAdapter to script code through the same wrapper scheme: wrap makes a
 * per-reader instance wrapper, and wrapStatic makes a class-level one that alone may construct a
 * new adapter over a ReadStream. Names become integers through static IntMaps that _init fills
 * once, and hasProperty and call switch on those integers. The only readable property is "class",
 * and no property can be set or deleted. Method calls cast the this-object to Reader,
 * BufferedReader or Object and call it directly, or use ReaderEcmaWrap helpers for the
 * script-friendly read forms.
 */
package lorverix.com.caucho.vfs;

import com.caucho.es.Call;
import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESBoolean;
import com.caucho.es.ESException;
import com.caucho.es.ESId;
import com.caucho.es.ESNumber;
import com.caucho.es.ESString;
import com.caucho.es.Global;

import java.util.Iterator;

public class BufferedReaderAdapter_es extends ESBeanWrapper {
  /**
   * Concrete-typed copy of value used by hasProperty; null in a wrapper made by wrapStatic.
   */
  private com.caucho.vfs.BufferedReaderAdapter _value;
  
  public int getVersionId() {
    return -2089842218;
  }
    
  protected ESBeanWrapper dup() {
    return new lorverix.com.caucho.vfs.BufferedReaderAdapter_es();
  }
  
  public ESBeanWrapper wrap(Object value)
  {
    // Null is rejected; a value that is not a BufferedReaderAdapter fails at the cast with
    // ClassCastException.
    if (value == null)
      throw new NullPointerException();
    
    lorverix.com.caucho.vfs.BufferedReaderAdapter_es proxy = new lorverix.com.caucho.vfs.BufferedReaderAdapter_es();
    
    proxy.value = value;
    proxy._value = (com.caucho.vfs.BufferedReaderAdapter) value;
    
    proxy.hasDispatch = instanceHasDispatch;
    proxy.setDispatch = instanceSetDispatch;
    proxy.methodDispatch = instanceMethodDispatch;

    // -1 marks an instance wrapper
    proxy.n = -1;
    
    return proxy;
  }
  
  public ESBeanWrapper wrapStatic()
  {
    lorverix.com.caucho.vfs.BufferedReaderAdapter_es proxy = new lorverix.com.caucho.vfs.BufferedReaderAdapter_es();

    proxy.hasDispatch = staticHasDispatch;
    proxy.setDispatch = staticSetDispatch;
    proxy.methodDispatch = staticMethodDispatch;
    // -2 marks the static wrapper, the only one allowed to construct
    proxy.n = -2;
    proxy.name = "com.caucho.vfs.BufferedReaderAdapter";
    try {
      // If the class cannot be loaded, the exception is dropped and value stays unset.
      proxy.value = Class.forName(proxy.name);
    } catch (Exception e) {
    }

    return proxy;
  }

  public java.lang.Class getJavaType ()
  {
    return value.getClass();
  }

  public ESBase construct(Call call, int argCount) throws Throwable {
    // Only the static wrapper, marked n == -2, may construct; instance wrappers get an
    // ESException.
    if (n != -2)
      throw new ESException("can't create `com.caucho.vfs.BufferedReaderAdapter'");

    // The first script argument is cast to ReadStream and passed to the constructor, and the new
    // adapter comes back as an instance wrapper.
    return wrap(new com.caucho.vfs.BufferedReaderAdapter(((com.caucho.vfs.ReadStream) call.getArgObject(0, argCount))));
  }
  
  public ESBase hasProperty(ESString key) throws Throwable {
    switch (hasDispatch.get(key)) {
    case 1: return Global.wrap(_value.getClass());
    default: return ESBase.esEmpty;
    }
  }
  
  public void setProperty(ESString key, ESBase newValue) throws Throwable {
    // The set table is empty and the switch has no cases, so every assignment is ignored without
    // error.
    switch (setDispatch.get(key)) {
    default: return;
    }
  }
  
  public Iterator keys() throws Throwable {
    switch (delId) {
  default: return super.keys();}
  }
  
  public ESBase delete(ESString key) throws Throwable {
    switch (delId) {
  // delId is never changed from -1, so every delete reports FALSE.
  default: return ESBoolean.FALSE;}
  }
  
  public ESBase call(Call call, int argCount, int methodId) throws Throwable
  {
    // Ids come from instanceMethodDispatch; e.g. "readLine" is 10 and calls
    // BufferedReader.readLine directly, while "readln" is 16 and goes through
    // ReaderEcmaWrap.readln. Unknown ids return esUndefined.
    switch (methodId) {
case -2: return construct(call, argCount);
case 0: return Global.wrap(call.getThisWrapper().getClass());
case 1: return ESBoolean.create(call.getThisWrapper().equals(call.getArgObject(0, argCount)));
case 2: ((com.caucho.vfs.BufferedReaderAdapter) call.getThisWrapper()).init(((com.caucho.vfs.ReadStream) call.getArgObject(0, argCount))); return ESBase.esUndefined;
case 3: return ESNumber.create(call.getThisWrapper().hashCode());
case 4: ((java.io.Reader) call.getThisWrapper()).mark(call.getArgInt32(0, argCount)); return ESBase.esUndefined;
// Same argument-count rule as the output wrapper: none, one, or two or more arguments pick wait(),
// wait(ms) or wait(ms, nanos), with ms truncated to long.
case 5: if (argCount <= 0) { call.getThisWrapper().wait(); return ESBase.esUndefined; } else if (argCount <= 1) { call.getThisWrapper().wait(((long) call.getArgNum(0, argCount))); return ESBase.esUndefined; } else { call.getThisWrapper().wait(((long) call.getArgNum(0, argCount)), call.getArgInt32(1, argCount)); return ESBase.esUndefined; }
// Returns the count actually skipped as a script number; the requested count is truncated to long,
// so skip(10.7) asks for 10.
case 6: return ESNumber.create(((java.io.Reader) call.getThisWrapper()).skip(((long) call.getArgNum(0, argCount))));
case 7: return ESBoolean.create(((java.io.Reader) call.getThisWrapper()).ready());
case 8: ((java.io.Closeable) call.getThisWrapper()).close(); return ESBase.esUndefined;
case 9: return ESBoolean.create(((java.io.Reader) call.getThisWrapper()).markSupported());
case 10: return ESString.toStr(((java.io.BufferedReader) call.getThisWrapper()).readLine());
case 11: call.getThisWrapper().notify(); return ESBase.esUndefined;
// Three forms by argument count: none returns the helper's read result as a string; one passes an
// int count to the helper and also returns a string; two or more read into a char[] at the given
// offset and length and return the number of chars read, or -1 at end of stream, e.g. read(buf, 0,
// 16) reads at most 16.
case 12: if (argCount <= 0) return ESString.toStr(com.caucho.eswrap.java.io.ReaderEcmaWrap.read(((java.io.Reader) call.getThisWrapper()))); else if (argCount <= 1) return ESString.toStr(com.caucho.eswrap.java.io.ReaderEcmaWrap.read(((java.io.Reader) call.getThisWrapper()), call.getArgInt32(0, argCount))); else return ESNumber.create(((java.io.Reader) call.getThisWrapper()).read((char[]) call.getArgObject(0, argCount), call.getArgInt32(1, argCount), call.getArgInt32(2, argCount)));
// reset relies on an earlier mark (id 4); markSupported (id 9) reports whether marking is
// available.
case 13: ((java.io.Reader) call.getThisWrapper()).reset(); return ESBase.esUndefined;
case 14: return ESString.toStr(call.getThisWrapper().toString());
// The helper's int result is returned as a script number rather than a string.
case 15: return ESNumber.create(com.caucho.eswrap.java.io.ReaderEcmaWrap.readByte(((java.io.Reader) call.getThisWrapper())));
case 16: return ESString.toStr(com.caucho.eswrap.java.io.ReaderEcmaWrap.readln(((java.io.Reader) call.getThisWrapper())));
case 17: call.getThisWrapper().notifyAll(); return ESBase.esUndefined;
    default: return esUndefined;
    }
  }
  
  private int delId = -1;

  private static com.caucho.util.IntMap instanceHasDispatch;
  
  private static com.caucho.util.IntMap instanceSetDispatch;
  
  private static com.caucho.util.IntMap instanceMethodDispatch;

  private static com.caucho.util.IntMap staticMethodDispatch;

  private static com.caucho.util.IntMap staticHasDispatch;
      
  private static com.caucho.util.IntMap staticSetDispatch;
  
    static {
      _init();
    }

    /**
     * Runs once at class load; each number must equal a case label in hasProperty or call. The
     * static maps stay empty, so the static wrapper offers no named properties or methods.
     */
    private static void _init()
    {
      instanceHasDispatch = new com.caucho.util.IntMap();
      instanceHasDispatch.put (ESId.intern ("class"), 1);
      staticHasDispatch = new com.caucho.util.IntMap();

      instanceSetDispatch = new com.caucho.util.IntMap();
      staticSetDispatch = new com.caucho.util.IntMap();
      instanceMethodDispatch = new com.caucho.util.IntMap();
      instanceMethodDispatch.put(ESId.intern ("skip"), 6);
      instanceMethodDispatch.put(ESId.intern ("getClass"), 0);
      instanceMethodDispatch.put(ESId.intern ("notify"), 11);
      instanceMethodDispatch.put(ESId.intern ("mark"), 4);
      instanceMethodDispatch.put(ESId.intern ("reset"), 13);
      instanceMethodDispatch.put(ESId.intern ("init"), 2);
      instanceMethodDispatch.put(ESId.intern ("read"), 12);
      instanceMethodDispatch.put(ESId.intern ("readln"), 16);
      instanceMethodDispatch.put(ESId.intern ("notifyAll"), 17);
      instanceMethodDispatch.put(ESId.intern ("hashCode"), 3);
      instanceMethodDispatch.put(ESId.intern ("markSupported"), 9);
      instanceMethodDispatch.put(ESId.intern ("ready"), 7);
      instanceMethodDispatch.put(ESId.intern ("readLine"), 10);
      instanceMethodDispatch.put(ESId.intern ("toString"), 14);
      instanceMethodDispatch.put(ESId.intern ("wait"), 5);
      instanceMethodDispatch.put(ESId.intern ("close"), 8);
      instanceMethodDispatch.put(ESId.intern ("readByte"), 15);
      instanceMethodDispatch.put(ESId.intern ("equals"), 1);
      staticMethodDispatch = new com.caucho.util.IntMap();
    }
}
