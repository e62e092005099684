/*
 * Exposes a QServletOutputStream to script code as an ESBeanWrapper: wrap builds an instance
 * wrapper around one stream, and wrapStatic builds a class-level wrapper that can create new ones.
 * Property reads, property writes and method calls each look the script name up in a static IntMap
 * that _init fills once when the class loads, then switch on the integer it maps to. Every
 * instance wrapper shares the same three instance tables, while the static wrapper's tables are
 * left empty. Method calls cast the call's this-object to the interface that declares the method
 * and either invoke it directly or hand the call to OutputStreamEcmaWrap helpers.
 */
package lorverix.com.caucho.server.http;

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

public class QServletOutputStream_es extends ESBeanWrapper {
  /**
   * Same object as the inherited value, kept under its concrete type so hasProperty and
   * setProperty can call its getter and setter without casting; it stays null in a wrapper made by
   * wrapStatic.
   */
  private com.caucho.server.http.QServletOutputStream _value;
  
  public int getVersionId() {
    return -2089842218;
  }
    
  /**
   * Returns a bare wrapper with no value, tables or mode set, unlike wrap and wrapStatic, which
   * fill in all three.
   */
  protected ESBeanWrapper dup() {
    return new lorverix.com.caucho.server.http.QServletOutputStream_es();
  }
  
  public ESBeanWrapper wrap(Object value)
  {
    // Null is rejected up front; a non-null value of another type fails at the cast below with
    // ClassCastException.
    if (value == null)
      throw new NullPointerException();
    
    lorverix.com.caucho.server.http.QServletOutputStream_es proxy = new lorverix.com.caucho.server.http.QServletOutputStream_es();
    
    proxy.value = value;
    proxy._value = (com.caucho.server.http.QServletOutputStream) value;
    
    // These tables are static fields, so every instance wrapper points at the same maps that _init
    // filled.
    proxy.hasDispatch = instanceHasDispatch;
    proxy.setDispatch = instanceSetDispatch;
    proxy.methodDispatch = instanceMethodDispatch;

    // -1 marks an instance wrapper
    proxy.n = -1;
    
    return proxy;
  }
  
  public ESBeanWrapper wrapStatic()
  {
    lorverix.com.caucho.server.http.QServletOutputStream_es proxy = new lorverix.com.caucho.server.http.QServletOutputStream_es();

    // _init creates these three maps empty, so the static wrapper has no named properties or
    // methods of its own.
    proxy.hasDispatch = staticHasDispatch;
    proxy.setDispatch = staticSetDispatch;
    proxy.methodDispatch = staticMethodDispatch;
    // -2 marks the static wrapper, the only one allowed to construct
    proxy.n = -2;
    proxy.name = "com.caucho.server.http.QServletOutputStream";
    // value becomes the Class object for the wrapped type if it loads; if loading throws, value is
    // left unset and the wrapper is still returned.
    try {
      proxy.value = Class.forName(proxy.name);
    } catch (Exception e) {
    }

    return proxy;
  }

  public java.lang.Class getJavaType ()
  {
    // For an instance wrapper this is the wrapped stream's runtime class.
    return value.getClass();
  }

  public ESBase construct(Call call, int argCount) throws Throwable {
    // Only the static wrapper (n == -2) may create objects; an instance wrapper (n == -1) reaching
    // here, including through method id -2 in call, gets an ESException.
    if (n != -2)
      throw new ESException("can't create `com.caucho.server.http.QServletOutputStream'");

    // The no-argument constructor is used, so the call's arguments are not read; the new stream
    // comes back already wrapped as an instance wrapper.
    return wrap(new com.caucho.server.http.QServletOutputStream());
  }
  
  public ESBase hasProperty(ESString key) throws Throwable {
    // _init maps "writeStream" to 1 and "class" to 2; any other number from the table yields
    // esEmpty.
    switch (hasDispatch.get(key)) {
    case 1: return Global.wrap(_value.getWriteStream());
    case 2: return Global.wrap(_value.getClass());
    default: return ESBase.esEmpty;
    }
  }
  
  public void setProperty(ESString key, ESBase newValue) throws Throwable {
    switch (setDispatch.get(key)) {
    // Id 0 is "closeChildOnClose"; the script value goes through toBoolean before reaching the
    // setter, and names with any other id are ignored without error.
    case 0: _value.setCloseChildOnClose(newValue.toBoolean());return;
    default: return;
    }
  }
  
  public Iterator keys() throws Throwable {
    // delId is set only at its declaration, to -1, and the switch has only a default, so keys
    // always falls back to the inherited enumeration.
    switch (delId) {
  default: return super.keys();}
  }
  
  public ESBase delete(ESString key) throws Throwable {
    // Returns FALSE for every key, so script code cannot delete a property through this wrapper.
    switch (delId) {
  default: return ESBoolean.FALSE;}
  }
  
  public ESBase call(Call call, int argCount, int methodId) throws Throwable
  {
    // methodId comes from instanceMethodDispatch as filled by _init, e.g. "print" is 12 and
    // "close" is 13; an id with no case returns esUndefined without error, and a this-object
    // lacking the cast-to type fails with ClassCastException.
    switch (methodId) {
case -2: return construct(call, argCount);
// Helper cases 0, 2, 5 and 17 pass call and argCount through so the helper reads its own
// arguments; cases 3, 9 and 19 extract theirs here instead.
case 0: com.caucho.eswrap.java.io.OutputStreamEcmaWrap.writeln(((java.io.OutputStream) call.getThisWrapper()), call, argCount); return ESBase.esUndefined;
case 1: return Global.wrap(call.getThisWrapper().getClass());
case 2: com.caucho.eswrap.java.io.OutputStreamEcmaWrap.printf(((java.io.OutputStream) call.getThisWrapper()), call, argCount); return ESBase.esUndefined;
case 3: com.caucho.eswrap.java.io.OutputStreamEcmaWrap.writeFile(((java.io.OutputStream) call.getThisWrapper()), ((com.caucho.vfs.Path) call.getArgObject(0, argCount))); return ESBase.esUndefined;
case 4: return ESBoolean.create(call.getThisWrapper().equals(call.getArgObject(0, argCount)));
case 5: com.caucho.eswrap.java.io.OutputStreamEcmaWrap.writeStream(((java.io.OutputStream) call.getThisWrapper()), call, argCount); return ESBase.esUndefined;
// init receives the first argument cast to WriteStream; any other argument type fails at the cast.
case 6: ((com.caucho.server.http.QServletOutputStream) call.getThisWrapper()).init(((com.caucho.vfs.WriteStream) call.getArgObject(0, argCount))); return ESBase.esUndefined;
case 7: return ESNumber.create(call.getThisWrapper().hashCode());
// The overload is picked by argument count: none calls wait(), one calls wait(millis), two or more
// call wait(millis, nanos) and ignore extras. The script number is cast to long, which truncates,
// so wait(2.9) waits 2 ms. As with any Object.wait, the caller must hold the stream's monitor or
// IllegalMonitorStateException is thrown.
case 8: if (argCount <= 0) { call.getThisWrapper().wait(); return ESBase.esUndefined; } else if (argCount <= 1) { call.getThisWrapper().wait(((long) call.getArgNum(0, argCount))); return ESBase.esUndefined; } else { call.getThisWrapper().wait(((long) call.getArgNum(0, argCount)), call.getArgInt32(1, argCount)); return ESBase.esUndefined; }
// Arguments are the byte array, then offset and length read as 32-bit ints, e.g. writeBytes(buf,
// 0, 4) passes buf, 0 and 4.
case 9: com.caucho.eswrap.java.io.OutputStreamEcmaWrap.writeBytes(((java.io.OutputStream) call.getThisWrapper()), (byte[]) call.getArgObject(0, argCount), call.getArgInt32(1, argCount), call.getArgInt32(2, argCount)); return ESBase.esUndefined;
// Same stream the "writeStream" property returns through _value, reached here by casting the
// this-object to EnclosedWriteStream.
case 10: return Global.wrap(((com.caucho.vfs.EnclosedWriteStream) call.getThisWrapper()).getWriteStream());
case 11: ((com.caucho.server.http.QServletOutputStream) call.getThisWrapper()).setCloseChildOnClose(call.getArg(0, argCount).toBoolean()); return ESBase.esUndefined;
// The case numbers below follow the row order of printDispatch: 0 long, 1 int, 2 char, 3 boolean,
// 4 String, 5 float, 6 double; any other result from select throws.
case 12: switch (printDispatch.select(call, argCount)) {
case 0: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).print(((long) call.getArgNum(0, argCount))); return ESBase.esUndefined;
case 1: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).print(call.getArgInt32(0, argCount)); return ESBase.esUndefined;
// A char argument is taken as the first character of the argument's string form.
case 2: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).print(call.getArg(0, argCount).toStr().carefulCharAt(0)); return ESBase.esUndefined;
case 3: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).print(call.getArg(0, argCount).toBoolean()); return ESBase.esUndefined;
case 4: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).print(call.getArgString(0, argCount)); return ESBase.esUndefined;
case 5: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).print(((float) call.getArgNum(0, argCount))); return ESBase.esUndefined;
case 6: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).print(call.getArgNum(0, argCount)); return ESBase.esUndefined;
default: throw new ESException("no matching method print");
}
case 13: ((java.io.Closeable) call.getThisWrapper()).close(); return ESBase.esUndefined;
case 14: ((java.io.Flushable) call.getThisWrapper()).flush(); return ESBase.esUndefined;
// With no arguments println() writes only a line end; otherwise printlnDispatch chooses, and its
// rows are ordered differently from printDispatch: 0 float, 1 long, 2 int, 3 char, 4 boolean, 5
// String, 6 double.
case 15: if (argCount <= 0) { ((javax.servlet.ServletOutputStream) call.getThisWrapper()).println(); return ESBase.esUndefined; } else switch (printlnDispatch.select(call, argCount)) {
case 0: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).println(((float) call.getArgNum(0, argCount))); return ESBase.esUndefined;
case 1: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).println(((long) call.getArgNum(0, argCount))); return ESBase.esUndefined;
case 2: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).println(call.getArgInt32(0, argCount)); return ESBase.esUndefined;
case 3: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).println(call.getArg(0, argCount).toStr().carefulCharAt(0)); return ESBase.esUndefined;
case 4: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).println(call.getArg(0, argCount).toBoolean()); return ESBase.esUndefined;
case 5: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).println(call.getArgString(0, argCount)); return ESBase.esUndefined;
case 6: ((javax.servlet.ServletOutputStream) call.getThisWrapper()).println(call.getArgNum(0, argCount)); return ESBase.esUndefined;
default: throw new ESException("no matching method println");
}
// notify here and notifyAll in case 20 carry the same monitor rule as wait.
case 16: call.getThisWrapper().notify(); return ESBase.esUndefined;
case 17: com.caucho.eswrap.java.io.OutputStreamEcmaWrap.write(((java.io.OutputStream) call.getThisWrapper()), call, argCount); return ESBase.esUndefined;
case 18: return ESString.toStr(call.getThisWrapper().toString());
case 19: com.caucho.eswrap.java.io.OutputStreamEcmaWrap.writeByte(((java.io.OutputStream) call.getThisWrapper()), call.getArgInt32(0, argCount)); return ESBase.esUndefined;
case 20: call.getThisWrapper().notifyAll(); return ESBase.esUndefined;
    default: return esUndefined;
    }
  }
  
  private int delId = -1;

  private static com.caucho.util.IntMap instanceHasDispatch;
  
  private static com.caucho.util.IntMap instanceSetDispatch;
  
  private static com.caucho.util.IntMap instanceMethodDispatch;

  private static com.caucho.util.IntMap staticMethodDispatch;

  /**
   * Row order here fixes the case numbers under case 12 in call; reordering rows without
   * renumbering those cases sends arguments to the wrong print overload.
   */
  private static com.caucho.es.wrapper.MethodDispatcher printDispatch
    = new com.caucho.es.wrapper.MethodDispatcher(new java.lang.Class[][]{
    new java.lang.Class[]{ java.lang.Long.TYPE },
      new java.lang.Class[]{ java.lang.Integer.TYPE },
      new java.lang.Class[]{ java.lang.Character.TYPE },
      new java.lang.Class[]{ java.lang.Boolean.TYPE },
      new java.lang.Class[]{ java.lang.String.class },
      new java.lang.Class[]{ java.lang.Float.TYPE },
      new java.lang.Class[]{ java.lang.Double.TYPE }});
  /**
   * Row order here fixes the case numbers under case 15 in call, and it deliberately differs from
   * printDispatch.
   */
  private static com.caucho.es.wrapper.MethodDispatcher printlnDispatch
    = new com.caucho.es.wrapper.MethodDispatcher(new java.lang.Class[][]{
    new java.lang.Class[]{ java.lang.Float.TYPE },
      new java.lang.Class[]{ java.lang.Long.TYPE },
      new java.lang.Class[]{ java.lang.Integer.TYPE },
      new java.lang.Class[]{ java.lang.Character.TYPE },
      new java.lang.Class[]{ java.lang.Boolean.TYPE },
      new java.lang.Class[]{ java.lang.String.class },
      new java.lang.Class[]{ java.lang.Double.TYPE }});

  private static com.caucho.util.IntMap staticHasDispatch;
      
  private static com.caucho.util.IntMap staticSetDispatch;
  
    static {
      _init();
    }

    /**
     * Builds every dispatch table once at class load. Each number put here is a case label in
     * hasProperty, setProperty or call, so a name added or renumbered here needs a matching case
     * there. "writeStream" is in both the property table, as id 1 for the current write stream,
     * and the method table, as id 5 for the write helper.
     */
    private static void _init()
    {
      instanceHasDispatch = new com.caucho.util.IntMap();
      instanceHasDispatch.put (ESId.intern ("class"), 2);
      instanceHasDispatch.put (ESId.intern ("writeStream"), 1);
      staticHasDispatch = new com.caucho.util.IntMap();

      instanceSetDispatch = new com.caucho.util.IntMap();
      instanceSetDispatch.put (ESId.intern ("closeChildOnClose"), 0);
      staticSetDispatch = new com.caucho.util.IntMap();
      instanceMethodDispatch = new com.caucho.util.IntMap();
      instanceMethodDispatch.put(ESId.intern ("writeStream"), 5);
      instanceMethodDispatch.put(ESId.intern ("getClass"), 1);
      instanceMethodDispatch.put(ESId.intern ("flush"), 14);
      instanceMethodDispatch.put(ESId.intern ("writeByte"), 19);
      instanceMethodDispatch.put(ESId.intern ("getWriteStream"), 10);
      instanceMethodDispatch.put(ESId.intern ("notify"), 16);
      instanceMethodDispatch.put(ESId.intern ("writeBytes"), 9);
      instanceMethodDispatch.put(ESId.intern ("init"), 6);
      instanceMethodDispatch.put(ESId.intern ("notifyAll"), 20);
      instanceMethodDispatch.put(ESId.intern ("printf"), 2);
      instanceMethodDispatch.put(ESId.intern ("hashCode"), 7);
      instanceMethodDispatch.put(ESId.intern ("write"), 17);
      instanceMethodDispatch.put(ESId.intern ("writeln"), 0);
      instanceMethodDispatch.put(ESId.intern ("toString"), 18);
      instanceMethodDispatch.put(ESId.intern ("print"), 12);
      instanceMethodDispatch.put(ESId.intern ("println"), 15);
      instanceMethodDispatch.put(ESId.intern ("setCloseChildOnClose"), 11);
      instanceMethodDispatch.put(ESId.intern ("wait"), 8);
      instanceMethodDispatch.put(ESId.intern ("close"), 13);
      instanceMethodDispatch.put(ESId.intern ("writeFile"), 3);
      instanceMethodDispatch.put(ESId.intern ("equals"), 4);
      staticMethodDispatch = new com.caucho.util.IntMap();
    }
}
