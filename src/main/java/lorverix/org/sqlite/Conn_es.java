/*
 * Presents a java.sql.Connection to the com.caucho.es script runtime as an object with readable
 * and writable properties and callable methods. wrap and wrapStatic build wrappers that point at
 * name-to-code tables, which the static initializer fills once. hasProperty, setProperty and call
 * look up a script name in those tables and switch on the resulting code to run the matching JDBC
 * getter, setter or method. Results are converted into ES numbers, booleans, strings or wrapped
 * objects. The static wrapper sees only the transaction-isolation constants, and creating or
 * deleting through the wrapper is refused.
 */
package lorverix.org.sqlite;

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
import com.caucho.util.IntMap;

import java.sql.Connection;
import java.sql.Wrapper;
import java.util.Iterator;

/**
 * Every case number in the switches below must agree with the code stored for that name in the
 * tables built by _init, or a script name will run the wrong JDBC call.
 */
public class Conn_es extends ESBeanWrapper {
  /**
   * Returns a fixed constant that does not depend on any wrapper state.
   */
  public int getVersionId()
  { return-2089842218; }

  /**
   * This is private and never reassigned here, so keys and delete always take their default
   * branches.
   */
  private int delId = -1;

  /**
   * Returns a fresh wrapper with no value and no dispatch tables attached.
   */
  protected ESBeanWrapper dup()
  { return new Conn_es(); }

  /**
   * Builds an instance wrapper for one connection; the value is later cast to Connection or
   * Wrapper at each use, so a non-Connection object only fails when a property or method is
   * reached.
   */
  public ESBeanWrapper wrap(Object o)
  {
    // A null connection is rejected before any wrapper is created.
    if (o == null) throw new NullPointerException();
    Conn_es wrapper = new Conn_es();

    wrapper.value = o;
    // All three table references are shared with every other instance wrapper rather than copied,
    // so changing a table affects all wrappers.
    wrapper.hasDispatch = instanceHasDispatch;
    wrapper.setDispatch = instanceSetDispatch;
    wrapper.methodDispatch = instanceMethodDispatch;
    wrapper.n = -1;

    return wrapper;
  }

  public ESBeanWrapper wrapStatic()
  {
    Conn_es wrapper = new Conn_es();
    wrapper.hasDispatch = staticHasDispatch;
    wrapper.setDispatch = staticSetDispatch;
    wrapper.methodDispatch = staticMethodDispatch;
    wrapper.n = -2;

    // The static wrapper's value is this Class, not a connection; that is why its tables hold only
    // entries whose cases never cast value to Connection.
    wrapper.name = "org.sqlite.Conn";
    try {
      wrapper.value = Class.forName(wrapper.name);
    } catch (Exception e) {
    }

    return wrapper;
  }

  /**
   * Reports the runtime class of the wrapped object, so a driver subclass of Connection reports
   * its own class.
   */
  public Class getJavaType()
  {
    return value.getClass();
  }
  
  public ESBase construct(Call call, int argLen)
    throws Throwable
  {
    // The switch has only a default branch, so construction throws for every wrapper.
    switch(n) {
    default:
      throw new ESException("can't create `org.sqlite.Conn'");
    }
  }
  
  public ESBase hasProperty(ESString propName)
    throws Throwable
  {
    // Codes come from the has table, which is numbered independently of the set table; for
    // example, "holdability" is 1 here but 0 in instanceSetDispatch.
    switch (hasDispatch.get(propName)) {
    case 1: return ESNumber.create(((Connection) value).getHoldability());
    // The TRANSACTION_* cases read Connection constants without touching value, so they also work
    // on the static wrapper, whose has table lists only codes 2, 7, 9, 10 and 11.
    case 2: return ESNumber.create(Connection.TRANSACTION_REPEATABLE_READ);
    case 3: return Global.wrap(((Connection) value).getTypeMap());
    case 4: return ESString.toStr(((Connection) value).getCatalog());
    case 5: return Global.wrap(value.getClass());
    case 6: return ESNumber.create(((Connection) value).getTransactionIsolation());
    case 7: return ESNumber.create(Connection.TRANSACTION_NONE);
    // A boolean getter is returned as an ES boolean, while object results such as the type map,
    // warnings or metadata go through Global.wrap.
    case 8: return ESBoolean.create(((Connection) value).getAutoCommit());
    case 9: return ESNumber.create(Connection.TRANSACTION_READ_COMMITTED);
    case 10: return ESNumber.create(Connection.TRANSACTION_SERIALIZABLE);
    case 11: return ESNumber.create(Connection.TRANSACTION_READ_UNCOMMITTED);
    case 12: return Global.wrap(((Connection) value).getWarnings());
    case 13: return Global.wrap(((Connection) value).getMetaData());
    // Names without a known code yield esEmpty rather than throwing, so a script can probe for
    // properties.
    default: return ESBase.esEmpty;
    }
  }
  
  public void setProperty(ESString propName, ESBase arg)
    throws Throwable
  {
    // Any code other than 0 to 5 matches no case and the assignment is silently dropped;
    // staticSetDispatch is empty, so the static wrapper has no writable properties.
    switch (setDispatch.get(propName)) {
    case 0: ((Connection) value).setHoldability(arg.toInt32()); break;
    // The argument is converted with toJavaObject and cast to Map, so a script value that does not
    // convert to a Map throws ClassCastException.
    case 1: ((Connection) value).setTypeMap((java.util.Map) arg.toJavaObject()); break;
    case 2: ((Connection) value).setCatalog(arg.toJavaString()); break;
    case 3: ((Connection) value).setTransactionIsolation(arg.toInt32()); break;
    case 4: ((Connection) value).setAutoCommit(arg.toBoolean()); break;
    // readOnly can be written here but has no entry in the has table, so scripts must read it back
    // with isReadOnly().
    case 5: ((Connection) value).setReadOnly(arg.toBoolean()); break;
    }
  }
  
  public Iterator keys()
    throws Throwable
  {
    // Only the default branch exists, so enumeration is left entirely to the superclass.
    switch (delId) {
    default: return super.keys();
    }
  }

  
  public ESBase delete(ESString propName)
    throws Throwable
  {
    switch (delId) {
    // Deletion always reports false and never removes anything.
    default: return ESBoolean.FALSE;
    }
  }

  public ESBase call(Call call, int argLen, int dispatch)
    throws Throwable
  {
    // The dispatch codes are those stored in instanceMethodDispatch; JDBC methods returning void
    // give esUndefined to the script.
    switch (dispatch) {
    // This routes to construct, which always throws.
    case -2: return construct(call, argLen);
    case 0: ((Connection) call.getThisWrapper()).setReadOnly(call.getArg(0, argLen).toBoolean()); return ESBase.esUndefined;
    case 1: return ESNumber.create(((Connection) call.getThisWrapper()).getTransactionIsolation());
    case 2: return Global.wrap(((Wrapper) call.getThisWrapper()).unwrap((java.lang.Class) call.getArgObject(0, argLen)));
    case 3: ((Connection) call.getThisWrapper()).releaseSavepoint((java.sql.Savepoint) call.getArgObject(0, argLen)); return ESBase.esUndefined;
    case 4: return Global.wrap(((Connection) call.getThisWrapper()).createSQLXML());
    case 5: return Global.wrap(((Connection) call.getThisWrapper()).getMetaData());
    case 6: ((Connection) call.getThisWrapper()).clearWarnings(); return ESBase.esUndefined;
    // hashCode, equals, getClass, toString, wait, notify and notifyAll act on the wrapped
    // connection object itself, not on this wrapper.
    case 7: return ESNumber.create(call.getThisWrapper().hashCode());
    case 8: return ESBoolean.create(((Wrapper) call.getThisWrapper()).isWrapperFor((java.lang.Class) call.getArgObject(0, argLen)));
    case 9: 
      // rollback with no arguments rolls back the whole transaction; with any argument the first
      // one is treated as the Savepoint to return to.
      if (argLen <= 0) {
        ((Connection) call.getThisWrapper()).rollback();
        return ESBase.esUndefined;
      }
      else {
        ((Connection) call.getThisWrapper()).rollback((java.sql.Savepoint) call.getArgObject(0, argLen));
        return ESBase.esUndefined;
      }
    // The overload is picked by argument count: 0 calls wait(), 1 calls wait(millis) and 2 or more
    // calls wait(millis, nanos); the caller must hold the connection's monitor or Java throws
    // IllegalMonitorStateException.
    case 10: 
      if (argLen <= 0) {
        call.getThisWrapper().wait();
        return ESBase.esUndefined;
      }
      else if (argLen <= 1) {
        // The script number is cast to long, which drops any fraction, so 1500.7 waits for 1500
        // ms.
        call.getThisWrapper().wait((long) call.getArgNum(0, argLen));
        return ESBase.esUndefined;
      }
      else {
        call.getThisWrapper().wait((long) call.getArgNum(0, argLen), call.getArgInt32(1, argLen));
        return ESBase.esUndefined;
      }
    case 11: ((Connection) call.getThisWrapper()).close(); return ESBase.esUndefined;
    case 12: return ESString.toStr(((Connection) call.getThisWrapper()).nativeSQL(call.getArgString(0, argLen)));
    case 13: return Global.wrap(((Connection) call.getThisWrapper()).getWarnings());
    case 14: ((Connection) call.getThisWrapper()).setHoldability(call.getArgInt32(0, argLen)); return ESBase.esUndefined;
    case 15: ((Connection) call.getThisWrapper()).commit(); return ESBase.esUndefined;
    case 16: 
      // One argument selects prepareCall(sql), two or three select the result-set type and
      // concurrency form, and four or more add holdability.
      if (argLen <= 1) {
        return Global.wrap(((Connection) call.getThisWrapper()).prepareCall(call.getArgString(0, argLen)));
      }
      else if (argLen <= 3) {
        return Global.wrap(((Connection) call.getThisWrapper()).prepareCall(call.getArgString(0, argLen), call.getArgInt32(1, argLen), call.getArgInt32(2, argLen)));
      }
      else {
        return Global.wrap(((Connection) call.getThisWrapper()).prepareCall(call.getArgString(0, argLen), call.getArgInt32(1, argLen), call.getArgInt32(2, argLen), call.getArgInt32(3, argLen)));
      }
    case 17: call.getThisWrapper().notify(); return ESBase.esUndefined;
    case 18: 
      // No argument creates an unnamed savepoint; otherwise the first argument becomes the
      // savepoint name.
      if (argLen <= 0) {
        return Global.wrap(((Connection) call.getThisWrapper()).setSavepoint());
      }
      else {
        return Global.wrap(((Connection) call.getThisWrapper()).setSavepoint(call.getArgString(0, argLen)));
      }
    case 19: return ESBoolean.create(((Connection) call.getThisWrapper()).getAutoCommit());
    case 20: return ESBoolean.create(((Connection) call.getThisWrapper()).isReadOnly());
    case 21: 
      // Zero arguments give a default Statement; 1 or 2 pass type and concurrency, and 3 or more
      // also pass holdability.
      if (argLen <= 0) {
        return Global.wrap(((Connection) call.getThisWrapper()).createStatement());
      }
      else if (argLen <= 2) {
        return Global.wrap(((Connection) call.getThisWrapper()).createStatement(call.getArgInt32(0, argLen), call.getArgInt32(1, argLen)));
      }
      else {
        return Global.wrap(((Connection) call.getThisWrapper()).createStatement(call.getArgInt32(0, argLen), call.getArgInt32(1, argLen), call.getArgInt32(2, argLen)));
      }
    case 22: 
      // One argument is plain SQL; three pass type and concurrency, and four or more add
      // holdability.
      if (argLen <= 1) {
        return Global.wrap(((Connection) call.getThisWrapper()).prepareStatement(call.getArgString(0, argLen)));
      }
      else if (argLen <= 2) {
        // Two arguments are ambiguous by count alone, so the dispatcher inspects the second
        // argument's type; its case numbers follow the order of the signatures in
        // prepareStatementDispatcher, so reordering one means reordering the other.
        switch (prepareStatementDispatcher.select(call, argLen)) {
        case 0:
          return Global.wrap(((Connection) call.getThisWrapper()).prepareStatement(call.getArgString(0, argLen), (int[]) call.getArgObject(1, argLen)));
        case 1:
          return Global.wrap(((Connection) call.getThisWrapper()).prepareStatement(call.getArgString(0, argLen), (String[]) call.getArgObject(1, argLen)));
        case 2:
          return Global.wrap(((Connection) call.getThisWrapper()).prepareStatement(call.getArgString(0, argLen), call.getArgInt32(1, argLen)));
        default: throw new ESException("no matching method prepareStatement");
        }
        
      }
      else if (argLen <= 3) {
        return Global.wrap(((Connection) call.getThisWrapper()).prepareStatement(call.getArgString(0, argLen), call.getArgInt32(1, argLen), call.getArgInt32(2, argLen)));
      }
      else {
        return Global.wrap(((Connection) call.getThisWrapper()).prepareStatement(call.getArgString(0, argLen), call.getArgInt32(1, argLen), call.getArgInt32(2, argLen), call.getArgInt32(3, argLen)));
      }
    case 23: 
      // With 0 or 1 arguments the first is cast to Properties; with 2 or more the name/value
      // String form is used.
      if (argLen <= 1) {
        ((Connection) call.getThisWrapper()).setClientInfo((java.util.Properties) call.getArgObject(0, argLen)); return ESBase.esUndefined;
      }
      else {
        ((Connection) call.getThisWrapper()).setClientInfo(call.getArgString(0, argLen), call.getArgString(1, argLen)); return ESBase.esUndefined;
      }
    case 24: return ESBoolean.create(((Connection) call.getThisWrapper()).isClosed());
    case 25: call.getThisWrapper().notifyAll(); return ESBase.esUndefined;
    case 26: return Global.wrap(call.getThisWrapper().getClass());
    case 27: return ESBoolean.create(call.getThisWrapper().equals(call.getArgObject(0, argLen)));
    case 28: return ESNumber.create(((Connection) call.getThisWrapper()).getHoldability());
    case 29: return Global.wrap(((Connection) call.getThisWrapper()).createArrayOf(call.getArgString(0, argLen), (Object[]) call.getArgObject(1, argLen)));
    case 30: return ESString.toStr(((Connection) call.getThisWrapper()).getCatalog());
    case 31: ((Connection) call.getThisWrapper()).setTransactionIsolation(call.getArgInt32(0, argLen)); return ESBase.esUndefined;
    case 32: return Global.wrap(((Connection) call.getThisWrapper()).createStruct(call.getArgString(0, argLen), (Object[]) call.getArgObject(1, argLen)));
    case 33: return Global.wrap(((Connection) call.getThisWrapper()).getTypeMap());
    case 34: 
      // No argument returns all client info as a wrapped Properties object; with an argument it
      // returns that single entry as a string.
      if (argLen <= 0) {
        return Global.wrap(((Connection) call.getThisWrapper()).getClientInfo());
      }
      else {
        return ESString.toStr(((Connection) call.getThisWrapper()).getClientInfo(call.getArgString(0, argLen)));
      }
    case 35: ((Connection) call.getThisWrapper()).setCatalog(call.getArgString(0, argLen)); return ESBase.esUndefined;
    case 36: return Global.wrap(((Connection) call.getThisWrapper()).createClob());
    case 37: ((Connection) call.getThisWrapper()).setTypeMap((java.util.Map) call.getArgObject(0, argLen)); return ESBase.esUndefined;
    case 38: ((Connection) call.getThisWrapper()).setAutoCommit(call.getArg(0, argLen).toBoolean()); return ESBase.esUndefined;
    case 39: return ESString.toStr(call.getThisWrapper().toString());
    case 40: return Global.wrap(((Connection) call.getThisWrapper()).createNClob());
    case 41: return Global.wrap(((Connection) call.getThisWrapper()).createBlob());
    case 42: return ESBoolean.create(((Connection) call.getThisWrapper()).isValid(call.getArgInt32(0, argLen)));
    // Unknown codes return undefined rather than throwing.
    default: return ESBase.esUndefined;
    }
  }
  
  /**
   * These six tables map interned script names to the case codes used by hasProperty, setProperty
   * and call; they are filled once in the static initializer and shared by all wrappers.
   */
  static private IntMap instanceHasDispatch;
  static private IntMap instanceSetDispatch;
  static private IntMap instanceMethodDispatch;
  static private IntMap staticMethodDispatch;
  static private IntMap staticHasDispatch;
  static private IntMap staticSetDispatch;
  // picks the two-argument prepareStatement overload
  private static MethodDispatcher prepareStatementDispatcher = new MethodDispatcher(new Class []  [] {new Class [] { java.lang.String.class, new int [0].getClass() }, new Class [] { java.lang.String.class, new java.lang.String [0].getClass() }, new Class [] { java.lang.String.class, int.class }});

  static {
    // The tables must be built before any wrapper is created, because wrap and wrapStatic copy
    // their references.
    _init();
  }

  /**
   * Each put ties one script name to the case number its switch handles; for example,
   * "TRANSACTION_SERIALIZABLE" maps to 10, which hasProperty answers with
   * Connection.TRANSACTION_SERIALIZABLE.
   */
  static private void _init() 
  {
    instanceHasDispatch = new IntMap();
    instanceHasDispatch.put(ESId.intern("TRANSACTION_SERIALIZABLE"), 10);
    instanceHasDispatch.put(ESId.intern("typeMap"), 3);
    instanceHasDispatch.put(ESId.intern("autoCommit"), 8);
    instanceHasDispatch.put(ESId.intern("holdability"), 1);
    instanceHasDispatch.put(ESId.intern("metaData"), 13);
    instanceHasDispatch.put(ESId.intern("transactionIsolation"), 6);
    instanceHasDispatch.put(ESId.intern("TRANSACTION_READ_COMMITTED"), 9);
    instanceHasDispatch.put(ESId.intern("warnings"), 12);
    instanceHasDispatch.put(ESId.intern("class"), 5);
    instanceHasDispatch.put(ESId.intern("catalog"), 4);
    instanceHasDispatch.put(ESId.intern("TRANSACTION_NONE"), 7);
    instanceHasDispatch.put(ESId.intern("TRANSACTION_READ_UNCOMMITTED"), 11);
    instanceHasDispatch.put(ESId.intern("TRANSACTION_REPEATABLE_READ"), 2);
    // The static has table holds only the five isolation constants, because the static wrapper has
    // no connection instance to read from.
    staticHasDispatch = new IntMap();
    staticHasDispatch.put(ESId.intern("TRANSACTION_SERIALIZABLE"), 10);
    staticHasDispatch.put(ESId.intern("TRANSACTION_READ_COMMITTED"), 9);
    staticHasDispatch.put(ESId.intern("TRANSACTION_NONE"), 7);
    staticHasDispatch.put(ESId.intern("TRANSACTION_READ_UNCOMMITTED"), 11);
    staticHasDispatch.put(ESId.intern("TRANSACTION_REPEATABLE_READ"), 2);
    // Setter codes start at 0 and run to 5, matching the cases in setProperty.
    instanceSetDispatch = new IntMap();
    instanceSetDispatch.put(ESId.intern("transactionIsolation"), 3);
    instanceSetDispatch.put(ESId.intern("typeMap"), 1);
    instanceSetDispatch.put(ESId.intern("readOnly"), 5);
    instanceSetDispatch.put(ESId.intern("autoCommit"), 4);
    instanceSetDispatch.put(ESId.intern("catalog"), 2);
    instanceSetDispatch.put(ESId.intern("holdability"), 0);
    // Left empty, so no property name resolves to a setter on the static wrapper.
    staticSetDispatch = new IntMap();
    // Each JDBC or Object method name maps to one call() case, and overloads share that single
    // code and are told apart by argument count inside the case.
    instanceMethodDispatch = new IntMap();
    instanceMethodDispatch.put(ESId.intern("isWrapperFor"), 8);
    instanceMethodDispatch.put(ESId.intern("setTypeMap"), 37);
    instanceMethodDispatch.put(ESId.intern("createSQLXML"), 4);
    instanceMethodDispatch.put(ESId.intern("getTransactionIsolation"), 1);
    instanceMethodDispatch.put(ESId.intern("prepareCall"), 16);
    instanceMethodDispatch.put(ESId.intern("getTypeMap"), 33);
    instanceMethodDispatch.put(ESId.intern("getClientInfo"), 34);
    instanceMethodDispatch.put(ESId.intern("setTransactionIsolation"), 31);
    instanceMethodDispatch.put(ESId.intern("notifyAll"), 25);
    instanceMethodDispatch.put(ESId.intern("createClob"), 36);
    instanceMethodDispatch.put(ESId.intern("hashCode"), 7);
    instanceMethodDispatch.put(ESId.intern("setClientInfo"), 23);
    instanceMethodDispatch.put(ESId.intern("prepareStatement"), 22);
    instanceMethodDispatch.put(ESId.intern("isReadOnly"), 20);
    instanceMethodDispatch.put(ESId.intern("isClosed"), 24);
    instanceMethodDispatch.put(ESId.intern("nativeSQL"), 12);
    instanceMethodDispatch.put(ESId.intern("commit"), 15);
    instanceMethodDispatch.put(ESId.intern("createBlob"), 41);
    instanceMethodDispatch.put(ESId.intern("getAutoCommit"), 19);
    instanceMethodDispatch.put(ESId.intern("equals"), 27);
    instanceMethodDispatch.put(ESId.intern("getClass"), 26);
    instanceMethodDispatch.put(ESId.intern("clearWarnings"), 6);
    instanceMethodDispatch.put(ESId.intern("getMetaData"), 5);
    instanceMethodDispatch.put(ESId.intern("setAutoCommit"), 38);
    instanceMethodDispatch.put(ESId.intern("setHoldability"), 14);
    instanceMethodDispatch.put(ESId.intern("notify"), 17);
    instanceMethodDispatch.put(ESId.intern("getWarnings"), 13);
    instanceMethodDispatch.put(ESId.intern("createStatement"), 21);
    instanceMethodDispatch.put(ESId.intern("getHoldability"), 28);
    instanceMethodDispatch.put(ESId.intern("setCatalog"), 35);
    instanceMethodDispatch.put(ESId.intern("unwrap"), 2);
    instanceMethodDispatch.put(ESId.intern("setReadOnly"), 0);
    instanceMethodDispatch.put(ESId.intern("rollback"), 9);
    instanceMethodDispatch.put(ESId.intern("getCatalog"), 30);
    instanceMethodDispatch.put(ESId.intern("releaseSavepoint"), 3);
    instanceMethodDispatch.put(ESId.intern("toString"), 39);
    instanceMethodDispatch.put(ESId.intern("createNClob"), 40);
    instanceMethodDispatch.put(ESId.intern("setSavepoint"), 18);
    instanceMethodDispatch.put(ESId.intern("createStruct"), 32);
    instanceMethodDispatch.put(ESId.intern("isValid"), 42);
    instanceMethodDispatch.put(ESId.intern("createArrayOf"), 29);
    instanceMethodDispatch.put(ESId.intern("wait"), 10);
    instanceMethodDispatch.put(ESId.intern("close"), 11);
    // Left empty, so the static wrapper exposes no callable methods.
    staticMethodDispatch = new IntMap();
  }
}
