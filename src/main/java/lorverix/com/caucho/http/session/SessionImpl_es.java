/*
 * Exposes a SessionImpl to the com.caucho.es scripting runtime as a script object. wrap builds an
 * instance wrapper. Its property reads, property writes and method calls map a name to a number
 * through IntMaps that _init fills once. A switch then turns that number into the matching
 * SessionImpl, HttpSession, DistributedObject or CacheListener call. Reading the attribute or
 * value property returns a cached child wrapper on the same session, in which each property name
 * is taken as an attribute or value name, and delId picks what keys and delete list or remove.
 * wrapStatic builds a class-level wrapper whose maps are empty; only it may construct a new
 * SessionImpl.
 */
package lorverix.com.caucho.http.session;

import com.caucho.es.Call;
import com.caucho.es.ConstIntMap;
import com.caucho.es.ESBase;
import com.caucho.es.ESBeanWrapper;
import com.caucho.es.ESBoolean;
import com.caucho.es.ESException;
import com.caucho.es.ESId;
import com.caucho.es.ESNumber;
import com.caucho.es.ESString;
import com.caucho.es.Global;
import com.caucho.eswrap.javax.servlet.http.HttpSessionEcmaWrap;
import com.caucho.http.distribution.DistributedObject;
import com.caucho.http.distribution.ObjectBacking;
import com.caucho.http.session.SessionImpl;
import com.caucho.http.session.SessionManager;
import com.caucho.util.CacheListener;
import com.caucho.util.IntMap;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;

import javax.servlet.http.HttpSession;

public class SessionImpl_es extends ESBeanWrapper {
  /**
   * Holds the same object as the inherited value field, already cast, so the switches can call
   * SessionImpl members directly; wrap and the child-wrapper setup in hasProperty always set both
   * fields together.
   */
  private SessionImpl _value;

  public int getVersionId()
  {
    return -2089842218;
  }

  protected ESBeanWrapper dup()
  {
    // Returns a blank wrapper with no wrapped object and no dispatch maps, unlike wrap and
    // wrapStatic, which fill both in on the new instance.
    return new SessionImpl_es();
  }

  public ESBeanWrapper wrap(Object value)
  {
    // A null value is rejected here; a value that is not a SessionImpl fails on the cast below
    // with ClassCastException.
    if (value == null)
      throw new NullPointerException();
    SessionImpl_es wrapper = new SessionImpl_es();
    wrapper.value = value;
    wrapper._value = (SessionImpl) value;
    // Every instance wrapper shares the static maps built by _init, so each wrapped session
    // exposes the same property and method names.
    wrapper.hasDispatch = instanceHasDispatch;
    wrapper.setDispatch = instanceSetDispatch;
    wrapper.methodDispatch = instanceMethodDispatch;
    // Instance wrappers get -1 and wrapStatic gives -2; construct accepts only -2, so sessions can
    // be created only through the static wrapper.
    wrapper.n = -1;
    return wrapper;
  }

  public ESBeanWrapper wrapStatic()
  {
    SessionImpl_es wrapper = new SessionImpl_es();
    wrapper.hasDispatch = staticHasDispatch;
    wrapper.setDispatch = staticSetDispatch;
    wrapper.methodDispatch = staticMethodDispatch;
    wrapper.n = -2;
    wrapper.name = "com.caucho.http.session.SessionImpl";
    try {
      // On success value holds the Class object rather than a session, so getJavaType on this
      // wrapper reports java.lang.Class.
      wrapper.value = Class.forName(wrapper.name);
    } catch (Exception e) {}
    return wrapper;
  }

  public Class getJavaType() { return value.getClass(); }

  public ESBase construct(Call call, int argCount) throws Throwable
  {
    // Called on an instance wrapper this throws. On the static wrapper it takes argument 0 as a
    // SessionManager and argument 1 as a string. Argument 2 is a script number truncated to long,
    // so 1500.7 becomes 1500.
    if (n != -2)
      throw new ESException("can't create `com.caucho.http.session.SessionImpl'");
    return wrap(new SessionImpl( (SessionManager) call.getArgObject(0, argCount), call.getArgString(1, argCount), (long) call.getArgNum(2, argCount)));
  }

  // -----
  // Property access

  public ESBase hasProperty(ESString id) throws Throwable
  {
    // The property name is looked up first. For example, "id" maps to 14 and returns getId() as an
    // ES string. "_updateCount" maps to 5 and reads the field directly, while "updateCount" maps
    // to 18 and goes through getUpdateCount().
    switch (hasDispatch.get(id)) {
    case 1:
      return Global.wrap(_value.getValueNames());
    case 2:
      return Global.wrap(_value.getSessionContext());
    case 3:
      return Global.wrap(_value.getServletContext());
    case 4:
      return Global.wrap(_value.getBackupServer());
    case 5:
      return ESNumber.create(_value._updateCount);
    case 6:
      return Global.wrap(_value.getManager());
    case 7:
      return ESNumber.create(_value.getMaxInactiveInterval());
    case 8:
      return Global.wrap(_value.getStore());
    case 9:
      return ESNumber.create(_value.getLastAccessedTime());
    case 10:
      return Global.wrap(_value.getClass());
    case 11:
      // The child wrapper is built on first read and cached, so later reads return the same
      // object. It shares value and _value, so changes through it act on this session. delId 0
      // makes keys and delete work on attributes.
      if (attributeWrapper == null) {
        attributeWrapper = new SessionImpl_es();
        attributeWrapper.value = value;
        attributeWrapper._value = _value;
        attributeWrapper.hasDispatch = attributeHasDispatch;
        attributeWrapper.setDispatch = attributeSetDispatch;
        attributeWrapper.delId = 0;
      }
      return attributeWrapper;
    case 12:
      // The property name itself is used as the attribute name. instanceHasDispatch never yields
      // 12, but attributeHasDispatch is built with 12, which is the number this case answers to.
      return Global.wrap(_value.getAttribute(id.toJavaString()));
    case 13:
      return Global.wrap(_value.getBacking());
    case 14:
      return ESString.toStr(_value.getId());
    case 15:
      // Same caching as the attribute wrapper, but for values. delId 1 routes keys and delete to
      // value keys and removeValue.
      if (valueWrapper == null) {
        valueWrapper = new SessionImpl_es();
        valueWrapper.value = value;
        valueWrapper._value = _value;
        valueWrapper.hasDispatch = valueHasDispatch;
        valueWrapper.setDispatch = valueSetDispatch;
        valueWrapper.delId = 1;
      }
      return valueWrapper;
    case 16:
      // The property name is used as the value name; valueHasDispatch is built with 16, which
      // matches this case.
      return Global.wrap(_value.getValue(id.toJavaString()));
    case 17:
      return ESNumber.create(_value.getCreationTime());
    case 18:
      return ESNumber.create(_value.getUpdateCount());
    case 19:
      return Global.wrap(_value.getOwningServer());
    default:
      // Any number without a case, such as a name that is not mapped, yields esEmpty instead of
      // throwing.
      return ESBase.esEmpty;
    }
  }

  public void setProperty(ESString id, ESBase value) throws Throwable
  {
    // instanceSetDispatch maps only five names, so other writes fall to default and do nothing.
    // Case 2 matches the 2 that attributeSetDispatch is built with, and case 5 matches
    // valueSetDispatch's 5. Counts are converted with toInt32 and needsLoad with toBoolean.
    switch (setDispatch.get(id)) {
    case 0:
      _value._updateCount = value.toInt32();
      break;
    case 1:
      _value.setMaxInactiveInterval(value.toInt32());
      break;
    case 2:
      _value.setAttribute(id.toJavaString(), value.toJavaObject());
      break;
    case 3:
      // A script value whose Java form is not an ObjectBacking throws ClassCastException here.
      _value.setBacking((ObjectBacking) value.toJavaObject());
      break;
    case 4:
      _value.setNeedsLoad(value.toBoolean());
      break;
    case 5:
      HttpSessionEcmaWrap.setValue(_value, id.toJavaString(), value.toJavaObject());
      break;
    case 6:
      _value.setUpdateCount(value.toInt32());
      break;
    default:
    }
  }

  public Iterator keys() throws Throwable
  {
    // 0 lists attribute names and 1 lists HttpSessionEcmaWrap.getValueKeys. The -1 that instance
    // and static wrappers keep falls back to the superclass keys.
    switch (delId) {
    case 0:
      return Call.toESIterator(_value.getAttributeNames());
    case 1:
      return Call.toESIterator(HttpSessionEcmaWrap.getValueKeys(_value));
    default:
      return super.keys();
    }
  }

  public ESBase delete(ESString id) throws Throwable
  {
    // Returns TRUE after removal without checking that the name existed. Only child wrappers
    // delete; any other wrapper returns FALSE and leaves the session untouched.
    switch (delId) {
    case 0:
      _value.removeAttribute(id.toJavaString());
      return ESBoolean.TRUE;
    case 1:
      _value.removeValue(id.toJavaString());
      return ESBoolean.TRUE;
    default:
      return ESBoolean.FALSE;
    }
  }

  /**
   * Stays -1 for wrappers made by the constructor; only the attribute (0) and value (1) child
   * wrappers change it.
   */
  private int delId = -1;

  public ESBase call(Call call, int argCount, int id) throws Throwable
  {
    // Ids come from instanceMethodDispatch, for example "getId" to 9, plus -2 for construct. Each
    // case casts the this object to the type that declares the method, so an object not of that
    // type throws ClassCastException.
    switch (id) {
    case -2:
      return construct(call, argCount);
    case 0:
      ((DistributedObject) call.getThisWrapper()).store( (ObjectOutputStream) call.getArgObject(0, argCount));
      return esUndefined;
    case 1:
      return ESBoolean.create(((SessionImpl) call.getThisWrapper()).canLog());
    case 2:
      return ESNumber.create(call.getThisWrapper().hashCode());
    case 3:
      // The argument count picks the Object.wait overload. wait(100, 5) has two arguments and
      // waits 100 ms plus 5 ns; one argument waits that many milliseconds; none waits until
      // notified. The calling thread must hold the monitor, or Java throws
      // IllegalMonitorStateException.
      if (argCount > 0) {
        if (argCount > 1) {
          call.getThisWrapper().wait((long) call.getArgNum(0, argCount), call.getArgInt32(1, argCount));
          return esUndefined;
        }
        else {
          call.getThisWrapper().wait((long) call.getArgNum(0, argCount));
          return esUndefined;
        }
      }
      else {
        call.getThisWrapper().wait();
        return esUndefined;
      }
    case 4:
      return Global.wrap(((HttpSession) call.getThisWrapper()).getAttributeNames());
    case 5:
      return Global.wrap(((HttpSession) call.getThisWrapper()).getAttribute(call.getArgString(0, argCount)));
    case 6:
      return Global.wrap(((DistributedObject) call.getThisWrapper()).getBackupServer());
    case 7:
      return ESNumber.create(((HttpSession) call.getThisWrapper()).getLastAccessedTime());
    case 8:
      ((DistributedObject) call.getThisWrapper()).setBacking((ObjectBacking) call.getArgObject(0, argCount));
      return esUndefined;
    case 9:
      return ESString.toStr(((HttpSession) call.getThisWrapper()).getId());
    case 10:
      call.getThisWrapper().notifyAll();
      return esUndefined;
    case 11:
      ((HttpSession) call.getThisWrapper()).setMaxInactiveInterval(call.getArgInt32(0, argCount));
      return esUndefined;
    case 12:
      ((HttpSession) call.getThisWrapper()).putValue(call.getArgString(0, argCount), call.getArgObject(1, argCount));
      return esUndefined;
    case 13:
      return ESBoolean.create(call.getThisWrapper().equals(call.getArgObject(0, argCount)));
    case 14:
      return ESBoolean.create(((HttpSession) call.getThisWrapper()).isNew());
    case 15:
      ((SessionImpl) call.getThisWrapper()).unbind();
      return esUndefined;
    case 16:
      return Global.wrap(((HttpSession) call.getThisWrapper()).getSessionContext());
    case 17:
      ((HttpSession) call.getThisWrapper()).setAttribute(call.getArgString(0, argCount), call.getArgObject(1, argCount));
      return esUndefined;
    case 18:
      return ESNumber.create(((DistributedObject) call.getThisWrapper()).incrUpdateCount());
    case 19:
      ((SessionImpl) call.getThisWrapper()).log(call.getArgString(0, argCount));
      return esUndefined;
    case 20:
      return Global.wrap(((HttpSession) call.getThisWrapper()).getServletContext());
    case 21:
      return ESNumber.create(((HttpSession) call.getThisWrapper()).getCreationTime());
    case 22:
      ((SessionImpl) call.getThisWrapper()).finish();
      return esUndefined;
    case 23:
      ((HttpSession) call.getThisWrapper()).removeValue(call.getArgString(0, argCount));
      return esUndefined;
    case 24:
      ((DistributedObject) call.getThisWrapper()).load( (ObjectInputStream) call.getArgObject(0, argCount));
      return esUndefined;
    case 25:
      return ESString.toStr(call.getThisWrapper().toString());
    case 26:
      ((DistributedObject) call.getThisWrapper()).setNeedsLoad(call.getArg(0, argCount).toBoolean());
      return esUndefined;
    case 27:
      return ESBoolean.create(((SessionImpl) call.getThisWrapper()).isValid());
    case 28:
      return Global.wrap(((HttpSession) call.getThisWrapper()).getValue(call.getArgString(0, argCount)));
    case 29:
      ((SessionImpl) call.getThisWrapper()).addUse();
      return esUndefined;
    case 30:
      ((SessionImpl) call.getThisWrapper()).invalidateLocal();
      return esUndefined;
    case 31:
      return Global.wrap(((DistributedObject) call.getThisWrapper()).getStore());
    case 32:
      return Global.wrap(((SessionImpl) call.getThisWrapper()).getManager());
    case 33:
      return Global.wrap(((HttpSession) call.getThisWrapper()).getValueNames());
    case 34:
      return ESBoolean.create(((SessionImpl) call.getThisWrapper()).inUse());
    case 35:
      return Global.wrap(((DistributedObject) call.getThisWrapper()).getOwningServer());
    case 36:
      call.getThisWrapper().notify();
      return esUndefined;
    case 37:
      ((SessionImpl) call.getThisWrapper()).passivate();
      return esUndefined;
    case 38:
      return Global.wrap(call.getThisWrapper().getClass());
    case 39:
      return Global.wrap(((DistributedObject) call.getThisWrapper()).getBacking());
    case 40:
      ((DistributedObject) call.getThisWrapper()).setUpdateCount(call.getArgInt32(0, argCount));
      return esUndefined;
    case 41:
      ((CacheListener) call.getThisWrapper()).removeEvent();
      return esUndefined;
    case 42:
      // setValue and, below, getValueKeys go to static HttpSessionEcmaWrap helpers that take the
      // session as their first argument, rather than to methods on the session.
      HttpSessionEcmaWrap.setValue((HttpSession) call.getThisWrapper(), call.getArgString(0, argCount), call.getArgObject(1, argCount));
      return esUndefined;
    case 43:
      ((HttpSession) call.getThisWrapper()).invalidate();
      return esUndefined;
    case 44:
      return ESNumber.create(((DistributedObject) call.getThisWrapper()).getUpdateCount());
    case 45:
      return Global.wrap(HttpSessionEcmaWrap.getValueKeys((HttpSession) call.getThisWrapper()));
    case 46:
      return ESBoolean.create(((SessionImpl) call.getThisWrapper()).needsLoad());
    case 47:
      ((SessionImpl) call.getThisWrapper()).setChanged();
      return esUndefined;
    case 48:
      return ESNumber.create(((HttpSession) call.getThisWrapper()).getMaxInactiveInterval());
    case 49:
      ((HttpSession) call.getThisWrapper()).removeAttribute(call.getArgString(0, argCount));
      return esUndefined;
    default:
      // An id with no case returns undefined instead of throwing.
      return esUndefined;
    }
  }

  // -----
  // static initializers

  private static IntMap instanceHasDispatch;
  private static IntMap instanceSetDispatch;
  private static IntMap instanceMethodDispatch;

  private static IntMap staticMethodDispatch;
  private static IntMap staticHasDispatch;
  private static IntMap staticSetDispatch;

  static {
    // Runs _init once when the class loads, before wrap can copy the instance maps. The
    // ConstIntMap fields declared below are set after _init returns, which works because _init
    // does not read them.
    _init();
  }

  /**
   * valueWrapper and attributeWrapper cache the child wrappers per instance wrapper; each stays
   * null until its property is first read.
   */
  SessionImpl_es valueWrapper;
  private static ConstIntMap valueHasDispatch = new ConstIntMap(16);
  private static ConstIntMap valueSetDispatch = new ConstIntMap(5);
  SessionImpl_es attributeWrapper;
  private static ConstIntMap attributeHasDispatch = new ConstIntMap(12);
  private static ConstIntMap attributeSetDispatch = new ConstIntMap(2);

  private static void _init()
  {
    instanceHasDispatch = new IntMap();
    // Each name maps to a case in hasProperty. "value" and "attribute" return the child wrappers
    // instead of a session value.
    instanceHasDispatch.put(ESId.intern("updateCount"), 18);
    instanceHasDispatch.put(ESId.intern("_updateCount"), 5);
    instanceHasDispatch.put(ESId.intern("creationTime"), 17);
    instanceHasDispatch.put(ESId.intern("maxInactiveInterval"), 7);
    instanceHasDispatch.put(ESId.intern("valueNames"), 1);
    instanceHasDispatch.put(ESId.intern("backing"), 13);
    instanceHasDispatch.put(ESId.intern("attribute"), 11);
    instanceHasDispatch.put(ESId.intern("id"), 14);
    instanceHasDispatch.put(ESId.intern("store"), 8);
    instanceHasDispatch.put(ESId.intern("backupServer"), 4);
    instanceHasDispatch.put(ESId.intern("lastAccessedTime"), 9);
    instanceHasDispatch.put(ESId.intern("servletContext"), 3);
    instanceHasDispatch.put(ESId.intern("manager"), 6);
    instanceHasDispatch.put(ESId.intern("value"), 15);
    instanceHasDispatch.put(ESId.intern("class"), 10);
    instanceHasDispatch.put(ESId.intern("sessionContext"), 2);
    instanceHasDispatch.put(ESId.intern("owningServer"), 19);
    // Left empty, so every property read on the static wrapper falls to the default case.
    staticHasDispatch = new IntMap();

    instanceSetDispatch = new IntMap();
    instanceSetDispatch.put(ESId.intern("needsLoad"), 4);
    instanceSetDispatch.put(ESId.intern("maxInactiveInterval"), 1);
    instanceSetDispatch.put(ESId.intern("updateCount"), 6);
    instanceSetDispatch.put(ESId.intern("_updateCount"), 0);
    instanceSetDispatch.put(ESId.intern("backing"), 3);
    staticSetDispatch = new IntMap();

    // Each name maps to a case in call. Several names reach different receiver types: "store" maps
    // to 0 and casts to DistributedObject, while "removeEvent" maps to 41 and casts to
    // CacheListener.
    instanceMethodDispatch = new IntMap();
    instanceMethodDispatch.put(ESId.intern("getAttributeNames"), 4);
    instanceMethodDispatch.put(ESId.intern("setUpdateCount"), 40);
    instanceMethodDispatch.put(ESId.intern("getUpdateCount"), 44);
    instanceMethodDispatch.put(ESId.intern("getId"), 9);
    instanceMethodDispatch.put(ESId.intern("setMaxInactiveInterval"), 11);
    instanceMethodDispatch.put(ESId.intern("finish"), 22);
    instanceMethodDispatch.put(ESId.intern("isNew"), 14);
    instanceMethodDispatch.put(ESId.intern("notifyAll"), 10);
    instanceMethodDispatch.put(ESId.intern("hashCode"), 2);
    instanceMethodDispatch.put(ESId.intern("getBackupServer"), 6);
    instanceMethodDispatch.put(ESId.intern("getLastAccessedTime"), 7);
    instanceMethodDispatch.put(ESId.intern("getMaxInactiveInterval"), 48);
    instanceMethodDispatch.put(ESId.intern("getServletContext"), 20);
    instanceMethodDispatch.put(ESId.intern("putValue"), 12);
    instanceMethodDispatch.put(ESId.intern("inUse"), 34);
    instanceMethodDispatch.put(ESId.intern("needsLoad"), 46);
    instanceMethodDispatch.put(ESId.intern("addUse"), 29);
    instanceMethodDispatch.put(ESId.intern("getStore"), 31);
    instanceMethodDispatch.put(ESId.intern("getSessionContext"), 16);
    instanceMethodDispatch.put(ESId.intern("setValue"), 42);
    instanceMethodDispatch.put(ESId.intern("getValue"), 28);
    instanceMethodDispatch.put(ESId.intern("invalidate"), 43);
    instanceMethodDispatch.put(ESId.intern("equals"), 13);
    instanceMethodDispatch.put(ESId.intern("getCreationTime"), 21);
    instanceMethodDispatch.put(ESId.intern("getClass"), 38);
    instanceMethodDispatch.put(ESId.intern("log"), 19);
    instanceMethodDispatch.put(ESId.intern("notify"), 36);
    instanceMethodDispatch.put(ESId.intern("removeValue"), 23);
    instanceMethodDispatch.put(ESId.intern("getValueNames"), 33);
    instanceMethodDispatch.put(ESId.intern("getValueKeys"), 45);
    instanceMethodDispatch.put(ESId.intern("incrUpdateCount"), 18);
    instanceMethodDispatch.put(ESId.intern("canLog"), 1);
    instanceMethodDispatch.put(ESId.intern("passivate"), 37);
    instanceMethodDispatch.put(ESId.intern("unbind"), 15);
    instanceMethodDispatch.put(ESId.intern("setBacking"), 8);
    instanceMethodDispatch.put(ESId.intern("setAttribute"), 17);
    instanceMethodDispatch.put(ESId.intern("store"), 0);
    instanceMethodDispatch.put(ESId.intern("setNeedsLoad"), 26);
    instanceMethodDispatch.put(ESId.intern("getBacking"), 39);
    instanceMethodDispatch.put(ESId.intern("getAttribute"), 5);
    instanceMethodDispatch.put(ESId.intern("load"), 24);
    instanceMethodDispatch.put(ESId.intern("toString"), 25);
    instanceMethodDispatch.put(ESId.intern("invalidateLocal"), 30);
    instanceMethodDispatch.put(ESId.intern("isValid"), 27);
    instanceMethodDispatch.put(ESId.intern("setChanged"), 47);
    instanceMethodDispatch.put(ESId.intern("wait"), 3);
    instanceMethodDispatch.put(ESId.intern("getOwningServer"), 35);
    instanceMethodDispatch.put(ESId.intern("getManager"), 32);
    instanceMethodDispatch.put(ESId.intern("removeEvent"), 41);
    instanceMethodDispatch.put(ESId.intern("removeAttribute"), 49);
    // Left empty, so the static wrapper has no named methods; only call with id -2 reaches
    // construct.
    staticMethodDispatch = new IntMap();

  }
}
