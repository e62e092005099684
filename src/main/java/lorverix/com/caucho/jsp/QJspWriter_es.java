/*
 * Exposes a JSP writer to the scripting engine. Script property reads, assignments and method
 * calls arrive by name, are mapped to small integer codes through the static IntMap tables that
 * _init builds, and each code picks one switch branch that casts the wrapped object and calls the
 * matching Java method. wrap builds a per-object wrapper using the instance tables, while
 * wrapStatic builds a class-level wrapper whose tables expose only the three buffer constants and
 * no methods. Overloaded print, println and append calls are resolved by MethodDispatcher tables
 * whose row order fixes the inner case numbers. Results go back as ESNumber, ESBoolean, ESString
 * or Global.wrap values, and void calls return esUndefined.
 */
package lorverix.com.caucho.jsp;

import com.caucho.es.Call;
import com.caucho.es.ConstIntMap;
import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESBoolean;
import com.caucho.es.ESException;
import com.caucho.es.ESNumber;
import com.caucho.es.ESString;
import com.caucho.es.Global;
import com.caucho.es.wrapper.MethodDispatcher;
import com.caucho.util.IntMap;

import java.util.Iterator;

public class QJspWriter_es extends ESBeanWrapper {
  public int getVersionId()
  {
    return -2089842218;
  }

  /**
   * Returns a bare instance; unlike wrap, it sets no value or dispatch tables here.
   */
  protected ESBeanWrapper dup()
  {
    return new QJspWriter_es();
  }

  /**
   * Each wrapped object gets its own wrapper that shares the static instance tables; a null object
   * is refused with NullPointerException before anything is allocated.
   */
  public ESBeanWrapper wrap(Object obj)
  {
    if (obj == null)
      throw new NullPointerException();
    QJspWriter_es wrapper = new QJspWriter_es();
    wrapper.value = obj;
    wrapper.hasDispatch = instanceHasDispatch;
    wrapper.setDispatch = instanceSetDispatch;
    wrapper.methodDispatch = instanceMethodDispatch;
    wrapper.n = -1;
    return wrapper;
  }

  /**
   * The class-level wrapper resolves its class by name; if Class.forName fails, the exception is
   * swallowed, no value is assigned, and the wrapper is still returned.
   */
  public ESBeanWrapper wrapStatic()
  {
    QJspWriter_es wrapper = new QJspWriter_es();
    wrapper.hasDispatch = staticHasDispatch;
    wrapper.setDispatch = staticSetDispatch;
    wrapper.methodDispatch = staticMethodDispatch;
    wrapper.n = -2;
    wrapper.name = "com.caucho.jsp.QJspWriter";
    try {
      wrapper.value = Class.forName(wrapper.name);
    } catch (Exception e) {
    }
    return wrapper;
  }

  public Class getJavaType()
  {
    return value.getClass();
  }

  /**
   * Every path throws an ESException, so scripts can never create a writer through this wrapper,
   * whether it is the class-level one or not.
   */
  public ESBase construct(Call _env, int _argCount) throws Throwable
  {
    if (n != -2) {
      throw new ESException("can't create `com.caucho.jsp.QJspWriter'");
    }
    throw new ESException("can't create `com.caucho.jsp.QJspWriter'");
  }

  /**
   * Resolves a property by mapping the name to a code through hasDispatch; any code outside 1 to 8
   * falls to default and yields esEmpty. Because the static table holds only codes 3, 4 and 8, a
   * class-level wrapper answers only the three buffer constants.
   */
  public ESBase hasProperty(ESString name) throws Throwable
  {
    switch (hasDispatch.get(name)) {
      case 1:
        return ESNumber.create(((javax.servlet.jsp.JspWriter) value)
          .getBufferSize());

      case 2:
        // The buffer property returns a nested wrapper over the same writer. It is built on first
        // read and cached in name0, so later reads return that same object, and it uses has0 and
        // set0 as its tables instead of the instance ones.
        if (name0 == null) {
          name0 = new QJspWriter_es();
          name0.value = value;
          name0.hasDispatch = has0;
          name0.setDispatch = set0;
          name0.delId = 0;
        }
        return name0;

      case 3: {

        return ESNumber.create(javax.servlet.jsp.JspWriter.DEFAULT_BUFFER);
      }

      case 4: {

        return ESNumber.create(javax.servlet.jsp.JspWriter.NO_BUFFER);
      }

      case 5:
        return ESNumber.create(((javax.servlet.jsp.JspWriter) value).getRemaining());

      // Reached by the property name writeStream; the wrapped writer must also implement
      // EnclosedWriteStream or the cast throws ClassCastException.
      case 6:
        return Global.wrap(((com.caucho.vfs.EnclosedWriteStream) value).getWriteStream());

      case 7:
        return Global.wrap(value.getClass());

      case 8: {

        return ESNumber.create(javax.servlet.jsp.JspWriter.UNBOUNDED_BUFFER);
      }

      default:
        return ESBase.esEmpty;
    }
  }

  /**
   * Both set tables are left empty in _init and this switch has no cases, so script assignments to
   * any property are ignored without error.
   */
  public void setProperty(ESString name, ESBase value) throws Throwable
  {
    switch (setDispatch.get(name)) {
    }
  }

  public Iterator keys() throws Throwable
  {
    // delId selects no case here, so enumeration always comes from the superclass.
    switch (delId) {
    }
    return super.keys();
  }

  public ESBase delete(ESString name) throws Throwable
  {
    // Deletion always reports false and removes nothing.
    switch (delId) {
    }
    return ESBoolean.FALSE;
  }

  /**
   * methodId is the code looked up in instanceMethodDispatch, except -2, which routes to
   * construct. Each call acts on _env.getThisWrapper() cast to the type that declares the method,
   * and an id with no case returns esUndefined.
   */
  public ESBase call(Call _env, int _argCount, int methodId) throws Throwable
  {
    switch (methodId) {
      case -2:
        return construct(_env, _argCount);

      case 0:

        // Argument handling is left entirely to JspWriterEcmaWrap.writeln, which receives the
        // whole call environment and argument count.
        com.caucho.eswrap.javax.servlet.jsp.JspWriterEcmaWrap.writeln((javax.servlet.jsp.JspWriter) _env.getThisWrapper(), _env, _argCount);
        return ESBase.esUndefined;

      case 1:

        return ESNumber.create(((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).
          getRemaining());

      case 2:

        return ESNumber.create(_env.getThisWrapper().hashCode());

      case 3:

        // The argument count picks the wait overload: none waits indefinitely, one gives
        // milliseconds, and two add nanoseconds. For example, wait(1500.7) truncates to 1500 ms.
        // As with any Object.wait, the calling thread must hold the writer's monitor or Java
        // throws IllegalMonitorStateException.
        if (_argCount <= 0) {
          _env.getThisWrapper().wait();
          return ESBase.esUndefined;
        }

        if (_argCount <= 1) {
          _env.getThisWrapper().wait((long) _env.getArgNum(0, _argCount));
          return ESBase.esUndefined;
        }

        _env.getThisWrapper().wait((long) _env.getArgNum(0, _argCount),
          _env.getArgInt32(1, _argCount));
        return ESBase.esUndefined;

      case 4:

        return ESBoolean.create(((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).
          isAutoFlush());

      case 5:

        ((java.io.Closeable) _env.getThisWrapper()).close();
        return ESBase.esUndefined;

      case 6:

        ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).clear();
        return ESBase.esUndefined;

      case 7:

        // println with no arguments just ends the line. Otherwise dispatch0 picks an overload, and
        // the case number is that row's index in dispatch0's table; a String argument, for
        // example, maps to row 1 and so to println(String).
        if (_argCount <= 0) {
          ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).println();
          return ESBase.esUndefined;
        }

        switch (dispatch0.select(_env, _argCount)) {
          case 0:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).
              println(_env.getArgObject(0, _argCount));
            return ESBase.esUndefined;

          case 1:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).println(_env.getArgString(0,
              _argCount));
            return ESBase.esUndefined;

          case 2:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).
              println(((char[]) _env.getArgObject(0, _argCount)));
            return ESBase.esUndefined;

          case 3:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).println(_env.getArgNum(0,
              _argCount));
            return ESBase.esUndefined;

          case 4:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).println((float) _env.getArgNum(0,
              _argCount));
            return ESBase.esUndefined;

          case 5:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).println((long) _env.getArgNum(0,
              _argCount));
            return ESBase.esUndefined;

          case 6:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).println(_env.getArgInt32(0,
              _argCount));
            return ESBase.esUndefined;

          // The char overload takes the first character of the argument's string form through
          // carefulCharAt(0).
          case 7:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).println(_env.getArg(0,
              _argCount).toStr().carefulCharAt(0));
            return ESBase.esUndefined;

          case 8:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).println(_env.getArg(0,
              _argCount).toBoolean());
            return ESBase.esUndefined;

        }

        // Reached when the selected row matches none of the nine cases.
        throw new ESException(
          "no matching method println");

      case 8:

        // notify and notifyAll, like wait, need the caller to hold the writer's monitor.
        _env.getThisWrapper().notify();
        return ESBase.esUndefined;

      case 9:

        com.caucho.eswrap.javax.servlet.jsp.JspWriterEcmaWrap.write((javax.servlet.jsp.JspWriter) _env.getThisWrapper(), _env, _argCount);
        return ESBase.esUndefined;

      case 10:

        // Only the first argument is read, converted to a 32-bit int, and handed to writeByte.
        com.caucho.eswrap.java.io.WriterEcmaWrap.writeByte((java.io.Writer) _env.getThisWrapper(), _env.getArgInt32(0, _argCount));
        return ESBase.esUndefined;

      case 11:

        ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).newLine();
        return ESBase.esUndefined;

      case 12:

        _env.getThisWrapper().notifyAll();
        return ESBase.esUndefined;

      case 13:

        com.caucho.eswrap.java.io.WriterEcmaWrap.printf((java.io.Writer) _env.getThisWrapper(), _env, _argCount);
        return ESBase.esUndefined;

      case 14:

        return Global.wrap(_env.getThisWrapper().getClass());

      case 15:

        // With at most one argument, dispatch1 chooses between append(CharSequence), row 0, and
        // append(char), row 1. More arguments take the ranged form append(csq, start, end), with
        // start and end converted to 32-bit ints.
        if (_argCount <= 1) {

          switch (dispatch1.select(_env, _argCount)) {
            case 0:

              // Writer.append returns the writer itself, and wrapping that result lets scripts
              // chain further calls.
              return Global.wrap(((java.lang.Appendable) _env.getThisWrapper()).append((java.lang.CharSequence) _env.getArgObject(0,
                _argCount)));

            case 1:

              return Global.wrap(((java.lang.Appendable) _env.getThisWrapper()).append(_env.getArg(0,
                _argCount).toStr().carefulCharAt(0)));

          }

          throw new ESException(
            "no matching method append");

        }

        return Global.wrap(((java.lang.Appendable) _env.getThisWrapper()).append(((java.lang.CharSequence) _env.getArgObject(0, _argCount)), _env.getArgInt32(1, _argCount), _env.getArgInt32(2, _argCount)));

      case 16:

        ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).clearBuffer();
        return ESBase.esUndefined;

      case 17:

        return ESBoolean.create(_env.getThisWrapper()
          .equals(_env.getArgObject(0, _argCount)));

      case 18:

        // The first argument must be a com.caucho.vfs.Path, because it is cast directly before
        // writeFile.
        com.caucho.eswrap.java.io.WriterEcmaWrap.writeFile((java.io.Writer) _env.getThisWrapper(), (com.caucho.vfs.Path) _env.getArgObject(0, _argCount));
        return ESBase.esUndefined;

      case 19:

        com.caucho.eswrap.java.io.WriterEcmaWrap.writeStream((java.io.Writer) _env.getThisWrapper(), _env, _argCount);
        return ESBase.esUndefined;

      case 20:

        return ESNumber.create(((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).
          getBufferSize());

      case 21:

        return Global.wrap(((com.caucho.vfs.EnclosedWriteStream) _env.getThisWrapper()).getWriteStream());

      case 22:

        // Unlike println, print has no zero-argument branch, so every call goes through dispatch2.
        // Its rows match dispatch0's, so the case numbers select the same overloads.
        switch (dispatch2.select(_env, _argCount)) {
          case 0:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).print((_env.getArgObject(0,
              _argCount)));
            return ESBase.esUndefined;

          case 1:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).print(_env.getArgString(0,
              _argCount));
            return ESBase.esUndefined;

          case 2:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).
              print(((char[]) _env.getArgObject(0, _argCount)));
            return ESBase.esUndefined;

          case 3:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).print(_env.getArgNum(0,
              _argCount));
            return ESBase.esUndefined;

          case 4:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).print((float) _env.getArgNum(0,
              _argCount));
            return ESBase.esUndefined;

          case 5:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).print((long) _env.getArgNum(0,
              _argCount));
            return ESBase.esUndefined;

          case 6:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).print(_env.getArgInt32(0,
              _argCount));
            return ESBase.esUndefined;

          case 7:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).print(_env.getArg(0,
              _argCount).toStr().carefulCharAt(0));
            return ESBase.esUndefined;

          case 8:

            ((javax.servlet.jsp.JspWriter) _env.getThisWrapper()).print(_env.getArg(0,
              _argCount).toBoolean());
            return ESBase.esUndefined;

        }

        throw new ESException(
          "no matching method print");

      case 23:

        ((java.io.Flushable) _env.getThisWrapper()).flush();
        return ESBase.esUndefined;

      case 24:

        return ESString.toStr(_env.getThisWrapper().toString());

    }
    return ESBase.esUndefined;
  }

  /**
   * Name-to-code tables are filled once by _init when the class loads; the instance ones serve
   * wrap and the static ones serve wrapStatic.
   */
  private static IntMap instanceHasDispatch;
  private static IntMap instanceSetDispatch;
  private static IntMap instanceMethodDispatch;
  private static IntMap staticMethodDispatch;
  private static IntMap staticHasDispatch;
  private static IntMap staticSetDispatch;

  static {
    _init();
  }

  private static void _init()
  {
    instanceHasDispatch = new IntMap();
    // Keys are interned ESId names, and the integers are the case labels in hasProperty, so
    // changing a code here must be matched there.
    instanceHasDispatch.put(com.caucho.es.ESId.intern("buffer"), 2);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("bufferSize"), 1);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("NO_BUFFER"), 4);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("remaining"), 5);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("class"), 7);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("UNBOUNDED_BUFFER"), 8);
    instanceHasDispatch.put(com.caucho.es.ESId.intern("DEFAULT_BUFFER"), 3);
    // writeStream appears in both kinds of table. As a property, code 6, it returns
    // getWriteStream(); as a method, code 19, it calls WriterEcmaWrap.writeStream.
    instanceHasDispatch.put(com.caucho.es.ESId.intern("writeStream"), 6);
    staticHasDispatch = new IntMap();
    staticHasDispatch.put(com.caucho.es.ESId.intern("UNBOUNDED_BUFFER"), 8);
    staticHasDispatch.put(com.caucho.es.ESId.intern("DEFAULT_BUFFER"), 3);
    staticHasDispatch.put(com.caucho.es.ESId.intern("NO_BUFFER"), 4);
    instanceSetDispatch = new IntMap();
    staticSetDispatch = new IntMap();
    // Each method code must equal a case label in call; two names sharing one code would run the
    // same branch.
    instanceMethodDispatch = new IntMap();
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getRemaining"), 1);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("writeStream"), 19);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getClass"), 14);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("flush"), 23);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("writeByte"), 10);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("notify"), 8);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getWriteStream"), 21);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("isAutoFlush"), 4);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("clear"), 6);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("getBufferSize"), 20);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("notifyAll"), 12);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("printf"), 13);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("append"), 15);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("hashCode"), 2);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("write"), 9);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("writeln"), 0);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("toString"), 24);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("clearBuffer"), 16);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("print"), 22);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("println"), 7);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("newLine"), 11);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("wait"), 3);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("close"), 5);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("writeFile"), 18);
    instanceMethodDispatch.put(com.caucho.es.ESId.intern("equals"), 17);
    // Left empty, so a class-level wrapper exposes no callable methods.
    staticMethodDispatch = new IntMap();
  }

  /**
   * Starts at -1 and is set to 0 only on the cached buffer wrapper; keys and delete switch on it
   * but have no cases.
   */
  private int delId = -1;

  QJspWriter_es name0;
  private static ConstIntMap has0 = new ConstIntMap(-1);
  private static ConstIntMap set0 = new ConstIntMap(-1);
  /**
   * Rows list the single-argument println overloads in the order of the inner case labels in call;
   * reordering rows would send arguments to the wrong overload.
   */
  private static MethodDispatcher dispatch0 = new MethodDispatcher(new Class[][]{
                                            {java.lang.Object.class},
                                            {java.lang.String.class},
                                            {(new char[0]).getClass()},
                                            {double.class},
                                            {float.class},
                                            {long.class},
                                            {int.class},
                                            {char.class},
                                            {boolean.class}});
  /**
   * Row 0 is CharSequence and row 1 is char, matching the two single-argument append cases.
   */
  private static MethodDispatcher dispatch1 = new MethodDispatcher(new Class[][]{
                                            {java.lang.CharSequence.class},
                                            {char.class}});
  /**
   * Same rows and order as dispatch0, used to resolve print.
   */
  private static MethodDispatcher dispatch2 = new MethodDispatcher(new Class[][]{
                                            {java.lang.Object.class},
                                            {java.lang.String.class},
                                            {(new char[0]).getClass()},
                                            {double.class},
                                            {float.class},
                                            {long.class},
                                            {int.class},
                                            {char.class},
                                            {boolean.class}});
}
