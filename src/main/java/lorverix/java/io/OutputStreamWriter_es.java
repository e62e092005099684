/*
 * Exposes java.io.OutputStreamWriter to the ECMAScript engine as a bean wrapper. The static
 * initializer builds dispatch tables once; they map interned property and method names to integer
 * ids. wrap produces instance wrappers (n == -1) and wrapStatic produces class wrappers (n == -2);
 * each carries the matching set of tables. hasProperty and call then switch on the looked-up id
 * and forward either to the writer itself or to WriterEcmaWrap helpers.
 */
package lorverix.java.io;

import com.caucho.es.Call;
import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESBoolean;
import com.caucho.es.ESException;
import com.caucho.es.ESId;
import com.caucho.es.ESNumber;
import com.caucho.es.ESString;
import com.caucho.es.Global;
import com.caucho.es.wrapper.MethodDispatcher;
import com.caucho.eswrap.java.io.WriterEcmaWrap;
import com.caucho.util.IntMap;

import java.io.OutputStreamWriter;
import java.util.Iterator;

/**
 * Bean wrapper for OutputStreamWriter
 */
public class OutputStreamWriter_es extends ESBeanWrapper {

/**
 * Typed copy of the wrapped writer, assigned only by wrap; wrapStatic and dup leave it null.
 */
private OutputStreamWriter _value;

public int getVersionId()
{
    return -2089842218;
}

/**
 * Duplicates the wrapper.
 */
protected ESBeanWrapper dup()
{
    // Only a bare instance is created; value, dispatch tables and n keep their field defaults.
    return new OutputStreamWriter_es();
}

/**
 * Wraps a new instance.
 *
 * @param value the value to be wrapped
 *
 * @return new wrapper
 */
public ESBeanWrapper wrap(Object value)
{
    // Null is rejected up front; a non-OutputStreamWriter value fails with ClassCastException at
    // the cast below.
    if (value == null)
	throw new NullPointerException();
    
    OutputStreamWriter_es wrapper = new OutputStreamWriter_es();
    wrapper.value = value;
    wrapper._value = (java.io.OutputStreamWriter) value;
    wrapper.hasDispatch = instanceHasDispatch;
    wrapper.setDispatch = instanceSetDispatch;
    wrapper.methodDispatch = instanceMethodDispatch;
    // Marks an instance wrapper; construct refuses to run unless n is -2.
    wrapper.n = -1;

    return wrapper;
}

/**
 * Wraps for static methods.
 *
 * @return new wrapper
 */
public ESBeanWrapper wrapStatic()
{
    OutputStreamWriter_es wrapper = new OutputStreamWriter_es();
    wrapper.hasDispatch = staticHasDispatch;
    wrapper.setDispatch = staticSetDispatch;
    wrapper.methodDispatch = staticMethodDispatch;
    wrapper.n = -2;
    wrapper.name = "java.io.OutputStreamWriter";
    try {
	// If the class lookup throws, the exception is ignored and value stays unset.
	wrapper.value = Class.forName(wrapper.name);
    } catch (Exception e) {
    }
    
    return wrapper;
}

/**
 * Returns the class of the wrapped Java value.  For a static wrapper,
 * the wrapped value is a java.lang.Class instance.
 */
public Class getJavaType()
{
    // Yields the runtime class, so a wrapped FileWriter reports FileWriter rather than
    // OutputStreamWriter.
    return value.getClass();
}

/* For static wrapper, construct a new instance. */
public ESBase construct(Call env, int argCount) throws Throwable
{
    if (n != -2)
	throw new ESException("can't create `java.io.OutputStreamWriter'");
    // Only the one-argument OutputStream constructor is offered: argument 0 is cast to
    // OutputStream, and the result goes through wrap so it gets the instance tables.
    return wrap(new java.io.OutputStreamWriter((java.io.OutputStream) env.getArgObject(0, argCount)));
}

/* Returns the named property.  Returns esEmpty if the property
 * is not present.
 */
public ESBase hasProperty(ESString name) throws Throwable
{
    // Ids come from instanceHasDispatch: 1 is encoding and 2 is class. Any other name yields
    // esEmpty; both cases read _value.
    switch (hasDispatch.get(name)) {
    case 1:
        return ESString.toStr(_value.getEncoding());
    case 2:
        return Global.wrap(_value.getClass());
    default:
        return ESBase.esEmpty;
    }
}

public void setProperty(ESString name, ESBase value) throws Throwable
{
    // Every name falls to the default case, so script assignments to properties have no effect.
    switch (setDispatch.get(name)) {
    default:
        break;
    }
}

public Iterator keys() throws Throwable
{
    // delId is only ever -1, so keys always come from the superclass.
    switch (delId) {
    default:
        return super.keys();
    }
}

public ESBase delete(ESString name) throws Throwable
{
    // Deletion always reports false and removes nothing.
    switch (delId) {
    default:
        return ESBoolean.FALSE;
    }
}

public ESBase call(Call env, int argCount, int methodId) throws Throwable
{
    // Ids 0 to 16 must match the numbers registered in instanceMethodDispatch; -2 constructs,
    // while -1 and unknown ids fall out of the switch to undefined.
    switch (methodId) {
      case -2:
      {
        return construct(env, argCount);
      }
      case -1:
      {
        break;
      }
      case 0: /* writeln */
      {
        // Each method case acts on env.getThisWrapper(), not _value, casting the script's receiver
        // to the interface the call needs.
        WriterEcmaWrap.writeln(((java.io.Writer) env.getThisWrapper()), env, argCount);
        return esUndefined;
      }
      case 1: /* getClass */
      {
        return Global.wrap(env.getThisWrapper().getClass());
      }
      case 2: /* printf */
      {
        WriterEcmaWrap.printf(((java.io.Writer) env.getThisWrapper()), env, argCount);
        return esUndefined;
      }
      case 3: /* append */
      {
        // More than one argument selects append(CharSequence, int, int); for example,
        // append("abc", 1, 2) appends "b".
        if (argCount > 1) {
          return Global.wrap(((Appendable) env.getThisWrapper()).append((java.lang.CharSequence) env.getArgObject(0, argCount), env.getArgInt32(1, argCount), env.getArgInt32(2, argCount)));
        }

        // appendDispatch picks the overload by argument type: index 0 is CharSequence and index 1
        // is char. The char form takes the first character of the argument's string form.
        switch (appendDispatch.select(env, argCount)) {
        case 0:
          return Global.wrap(((Appendable) env.getThisWrapper()).append((java.lang.CharSequence) env.getArgObject(0, argCount)));
        case 1:
          return Global.wrap(((Appendable) env.getThisWrapper()).append(env.getArg(0, argCount).toStr().carefulCharAt(0)));
        default:
          throw new ESException("no matching method append");
        }
      }
      case 4: /* getEncoding */
      {
        return ESString.toStr(((java.io.OutputStreamWriter) env.getThisWrapper()).getEncoding());
      }
      case 5: /* writeFile */
      {
        WriterEcmaWrap.writeFile(((java.io.Writer) env.getThisWrapper()), (com.caucho.vfs.Path) env.getArgObject(0, argCount));
        return esUndefined;
      }
      case 6: /* equals */
      {
        return ESBoolean.create(env.getThisWrapper().equals(env.getArgObject(0, argCount)));
      }
      case 7: /* writeStream */
      {
        WriterEcmaWrap.writeStream(((java.io.Writer) env.getThisWrapper()), env, argCount);
        return esUndefined;
      }
      case 8: /* hashCode */
      {
        return ESNumber.create(env.getThisWrapper().hashCode());
      }
      case 9: /* wait */
      {
        // The argument count chooses the overload: none waits without a timeout, one passes
        // milliseconds truncated to long (1.9 becomes 1), and two also pass nanoseconds.
        if (argCount <= 0) {
          env.getThisWrapper().wait();
          return esUndefined;
        }
        if (argCount <= 1) {
          env.getThisWrapper().wait((long) env.getArgNum(0, argCount));
          return esUndefined;
        }
        env.getThisWrapper().wait((long) env.getArgNum(0, argCount), env.getArgInt32(1, argCount));
        return esUndefined;
      }
      case 10: /* close */
      {
        ((java.io.Closeable) env.getThisWrapper()).close();
        return esUndefined;
      }
      case 11: /* flush */
      {
        ((java.io.Flushable) env.getThisWrapper()).flush();
        return esUndefined;
      }
      case 12: /* notify */
      {
        env.getThisWrapper().notify();
        return esUndefined;
      }
      case 13: /* write */
      {
        WriterEcmaWrap.write(((java.io.Writer) env.getThisWrapper()), env, argCount);
        return esUndefined;
      }
      case 14: /* toString */
      {
        return ESString.toStr(env.getThisWrapper().toString());
      }
      case 15: /* writeByte */
      {
        WriterEcmaWrap.writeByte(((java.io.Writer) env.getThisWrapper()), env.getArgInt32(0, argCount));
        return esUndefined;
      }
      case 16: /* notifyAll */
      {
        env.getThisWrapper().notifyAll();
        return esUndefined;
      }
    }
    return esUndefined;
}

/**
 * Not changed in the shown code, so every switch on it takes its default branch.
 */
private int delId = -1;

private static IntMap instanceHasDispatch;
private static IntMap instanceSetDispatch;
private static IntMap instanceMethodDispatch;
private static IntMap staticMethodDispatch;
private static IntMap staticHasDispatch;
private static IntMap staticSetDispatch;

/**
 * Row order of the parameter lists fixes the indices that select returns in call.
 */
private static MethodDispatcher appendDispatch;

private static void _init()
{
  // These ids must stay in step with the cases in hasProperty.
  instanceHasDispatch = new IntMap();
  instanceHasDispatch.put(ESId.intern("encoding"), 1);
  instanceHasDispatch.put(ESId.intern("class"), 2);

  staticHasDispatch = new IntMap();

  instanceSetDispatch = new IntMap();

  staticSetDispatch = new IntMap();

  instanceMethodDispatch = new IntMap();
  instanceMethodDispatch.put(ESId.intern("writeStream"), 7);
  instanceMethodDispatch.put(ESId.intern("getClass"), 1);
  instanceMethodDispatch.put(ESId.intern("flush"), 11);
  instanceMethodDispatch.put(ESId.intern("writeByte"), 15);
  instanceMethodDispatch.put(ESId.intern("getEncoding"), 4);
  instanceMethodDispatch.put(ESId.intern("notify"), 12);
  instanceMethodDispatch.put(ESId.intern("notifyAll"), 16);
  instanceMethodDispatch.put(ESId.intern("printf"), 2);
  instanceMethodDispatch.put(ESId.intern("append"), 3);
  instanceMethodDispatch.put(ESId.intern("hashCode"), 8);
  instanceMethodDispatch.put(ESId.intern("write"), 13);
  instanceMethodDispatch.put(ESId.intern("writeln"), 0);
  instanceMethodDispatch.put(ESId.intern("toString"), 14);
  instanceMethodDispatch.put(ESId.intern("wait"), 9);
  instanceMethodDispatch.put(ESId.intern("close"), 10);
  instanceMethodDispatch.put(ESId.intern("writeFile"), 5);
  instanceMethodDispatch.put(ESId.intern("equals"), 6);

  // The static tables are empty, so a static wrapper exposes no named properties or methods; it
  // only builds instances through construct.
  staticMethodDispatch = new IntMap();

  appendDispatch = new MethodDispatcher(new Class[][] {
      { java.lang.CharSequence.class },
      { char.class }
      });
}

static {
  // Runs once at class load, so all tables exist before any wrapper dispatches.
  _init();
}
}
