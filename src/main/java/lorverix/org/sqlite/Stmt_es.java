/*
 * Lets ECMAScript code in the Caucho engine use a SQLite statement object, turning script property
 * reads, property writes, key enumeration and method calls into JDBC calls on the wrapped Java
 * object. Each operation looks up the interned member name in one of six IntMap tables that _init
 * builds once, gets a case number and switches on it, casting the object to Statement, ResultSet
 * or ResultSetMetaData depending on the member. Column-indexed properties such as columnType are
 * served by child wrappers created on first read; they share the parent's object but use constant
 * maps, so any key reaches one accessor. Overloaded JDBC methods are resolved by static
 * MethodDispatcher signature tables whose row order must match the inner case numbers in call.
 */
package lorverix.org.sqlite;

import com.caucho.es.Call;
import com.caucho.es.ConstIntMap;
import com.caucho.es.ESBase;
import com.caucho.es.ESBoolean;
import com.caucho.es.ESException;
import com.caucho.es.ESNumber;
import com.caucho.es.ESString;
import com.caucho.es.Global;
import com.caucho.es.wrapper.MethodDispatcher;
import com.caucho.eswrap.java.sql.ResultSetEcmaWrap;
import com.caucho.util.IntMap;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Wrapper;
import java.util.Iterator;
import java.util.Map;

/**
 * Two kinds of wrapper come from this class: instance wrappers made by wrap (n = -1) around a live
 * object, and one class-level wrapper made by wrapStatic (n = -2) whose value is the loaded Class.
 * Child wrappers made inside hasProperty are a third use, told apart by delId.
 */
public class Stmt_es extends com.caucho.es.ESBeanWrapper {

  /**
   * Child wrapper for the columnLabel property, created on the first read in hasProperty and then
   * reused for later reads; each nameN field below holds one child of this wrapper and is paired
   * with the hasN and setN maps that follow it.
   */
  Stmt_es name4;
  /**
   * Every key read on the columnLabel child maps to case 38, so stmt.columnLabel[2] ends up as
   * getColumnLabel(2) on the shared object.
   */
  private static ConstIntMap has4 = new ConstIntMap(38);
  /**
   * Every key maps to -1, which matches no case in setProperty, so assigning through this child
   * does nothing; all other setN maps are built the same way.
   */
  private static ConstIntMap set4 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the fetch property (hasProperty case 19).
   */
  Stmt_es name1;
  /**
   * Any key maps to -1, which matches no case in hasProperty, so every read such as stmt.fetch.x
   * falls through to esEmpty.
   */
  private static ConstIntMap has1 = new ConstIntMap(-1);
  private static ConstIntMap set1 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the scale property (hasProperty case 39).
   */
  Stmt_es name5;
  /**
   * Every key maps to case 40, giving getScale(index) on the shared object; stmt.scale[4] reads
   * the scale of column 4.
   */
  private static ConstIntMap has5 = new ConstIntMap(40);
  private static ConstIntMap set5 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the precision property (hasProperty case 54).
   */
  Stmt_es name8;
  /**
   * Every key maps to case 55, giving getPrecision(index).
   */
  private static ConstIntMap has8 = new ConstIntMap(55);
  private static ConstIntMap set8 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the columnType property (hasProperty case 6).
   */
  Stmt_es name0;
  /**
   * Every key maps to case 7, giving getColumnType(index); stmt.columnType[1] returns the numeric
   * type code of the first column.
   */
  private static ConstIntMap has0 = new ConstIntMap(7);
  private static ConstIntMap set0 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the schemaName property (hasProperty case 56).
   */
  Stmt_es name9;
  /**
   * Every key maps to case 57, giving getSchemaName(index) as a script string.
   */
  private static ConstIntMap has9 = new ConstIntMap(57);
  private static ConstIntMap set9 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the byname property (hasProperty case 22).
   */
  Stmt_es name2;
  /**
   * Every key maps to case 23, which, unlike the other children, passes the key as a string column
   * name rather than a number.
   */
  private static ConstIntMap has2 = new ConstIntMap(23);
  private static ConstIntMap set2 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the maxField property (hasProperty case 60).
   */
  Stmt_es name10;
  /**
   * Any key maps to -1, matching no case, so every read through the maxField child gives esEmpty,
   * the same as the fetch child.
   */
  private static ConstIntMap has10 = new ConstIntMap(-1);
  private static ConstIntMap set10 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the columnClassName property (hasProperty case 61).
   */
  Stmt_es name11;
  /**
   * Every key maps to case 62, giving getColumnClassName(index).
   */
  private static ConstIntMap has11 = new ConstIntMap(62);
  private static ConstIntMap set11 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the columnDisplaySize property (hasProperty case 30).
   */
  Stmt_es name3;
  /**
   * Every key maps to case 31, giving getColumnDisplaySize(index).
   */
  private static ConstIntMap has3 = new ConstIntMap(31);
  private static ConstIntMap set3 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the catalogName property (hasProperty case 63).
   */
  Stmt_es name12;
  /**
   * Every key maps to case 64, giving getCatalogName(index).
   */
  private static ConstIntMap has12 = new ConstIntMap(64);
  private static ConstIntMap set12 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the tableName property (hasProperty case 47).
   */
  Stmt_es name6;
  /**
   * Every key maps to case 48, giving getTableName(index).
   */
  private static ConstIntMap has6 = new ConstIntMap(48);
  private static ConstIntMap set6 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the columnName property (hasProperty case 50).
   */
  Stmt_es name7;
  /**
   * Every key maps to case 51, giving getColumnName(index); the method form getColumnName is
   * handled separately by call case 89.
   */
  private static ConstIntMap has7 = new ConstIntMap(51);
  private static ConstIntMap set7 = new ConstIntMap(-1);
  /**
   * Child wrapper handed out for the columnTypeName property (hasProperty case 66).
   */
  Stmt_es name13;
  /**
   * Every key maps to case 67, giving getColumnTypeName(index).
   */
  private static ConstIntMap has13 = new ConstIntMap(67);
  private static ConstIntMap set13 = new ConstIntMap(-1);
  /**
   * Returns a fixed constant that is the same for every instance and does not depend on the
   * wrapped object.
   */
  public int getVersionId() { return - 2089842218;
  }
  /**
   * Returns a bare Stmt_es; nothing from this wrapper (value, dispatch tables, n, name) is copied,
   * so the caller must fill it in, and delId starts at its default of -1.
   */
  protected com.caucho.es.ESBeanWrapper dup()
  { return new Stmt_es();
  }
  /**
   * Builds an instance wrapper around a live object; a null object is rejected at once, so every
   * instance wrapper has a non-null value for the casts in hasProperty, setProperty and keys.
   */
  public com.caucho.es.ESBeanWrapper wrap(Object obj)
  { if (obj == null)
      throw new NullPointerException();
    Stmt_es wrapper = new Stmt_es();
    wrapper.value = obj;
    // The three instance tables expose every property, setter and method name; child wrappers
    // instead get constant maps in hasProperty and never pass through here.
    wrapper.hasDispatch = instanceHasDispatch;
    wrapper.setDispatch = instanceSetDispatch;
    wrapper.methodDispatch = instanceMethodDispatch;
    // n = -1 marks an instance wrapper; wrapStatic uses -2, the value construct compares against.
    wrapper.n = -1;
    return wrapper;
  }
  /**
   * Builds the wrapper that stands for the class itself rather than an object: it can read only
   * the JDBC constant names, because staticSetDispatch and staticMethodDispatch are created empty
   * in _init.
   */
  public com.caucho.es.ESBeanWrapper wrapStatic()
  { Stmt_es wrapper = new Stmt_es();
    wrapper.hasDispatch = staticHasDispatch;
    wrapper.setDispatch = staticSetDispatch;
    wrapper.methodDispatch = staticMethodDispatch;
    wrapper.n = -2;
    wrapper.name = "org.sqlite.Stmt";
    // If loading the class by name fails, the exception is dropped and value keeps its default;
    // the wrapper is still returned, and the constant cases it can reach never read value.
    try {
      wrapper.value = Class.forName(wrapper.name);
    } catch (Exception e) {
    }
    return wrapper;
  }
  /**
   * Reports the runtime class of the wrapped object; for the static wrapper value is a Class, so
   * this gives java.lang.Class, and a null value throws NullPointerException.
   */
  public Class getJavaType()
  { return value.getClass();
  }
  /**
   * Both branches throw, so neither the static wrapper (n == -2) nor any other wrapper can be used
   * with new from script; call case -2 also ends here.
   */
  public ESBase construct(Call caller, int numArgs)
    throws Throwable
  { if (n != - 2) throw new ESException("can't create `org.sqlite.Stmt'");
    {
      throw new ESException("can't create `org.sqlite.Stmt'");
    }
  }
  // Indexed properties (columnType[i], columnName[i], ...) return a sub-wrapper whose
  // property map sends every key to the matching accessor, using the key as the column index.
  public ESBase hasProperty(ESString name)
    throws Throwable
  { switch (hasDispatch.get(name))
    { case 1:
        return ESNumber.create(((ResultSet) value).getFetchSize());
      // Cases 2, 3, 4, 8, 11, 13, 14, 21, 24, 25, 27, 36, 41, 43, 45, 46, 49, 53, 59 and 65 return
      // JDBC static constants without touching value; they are exactly the twenty entries of
      // staticHasDispatch, which is why the static wrapper can read them even when value is a
      // Class or was never set.
      case 2:
        {
          return ESNumber.create(Statement.CLOSE_CURRENT_RESULT);
        }
      case 3:
        {
          return ESNumber.create(ResultSetMetaData.columnNoNulls);
        }
      case 4:
        {
          return ESNumber.create(ResultSet.FETCH_FORWARD);
        }
      case 5:
        // Read through the ResultSet view of the object; a member whose interface the object does
        // not implement fails with ClassCastException at the cast.
        return ESNumber.create(((ResultSet) value).getHoldability());
      case 6:
        // The child is built once and cached in name0, so repeated stmt.columnType[i] reads reuse
        // one wrapper; it shares value, so it always reflects the parent's current object.
        if (name0 == null) {
          name0 = new Stmt_es();
          name0.value = value;
          name0.hasDispatch = has0;
          name0.setDispatch = set0;
          // A delId other than -1 makes keys() fall back to super.keys() instead of listing
          // result-set columns, and tells the children apart.
          name0.delId = 0;
        }
        return name0;
      case 7:
        // Reached only through the columnType child: name is the index key, toInt32 turns the key
        // "3" into 3, and JDBC column indexes start at 1, so key 0 does not name a column.
        return ESNumber.create(((ResultSetMetaData) value).getColumnType(name.toInt32()));
      case 8:
        {
          return ESNumber.create(ResultSet.TYPE_SCROLL_INSENSITIVE);
        }
      case 9:
        // resultSetType is read from the Statement view, while type (case 10) comes from the
        // ResultSet view of the same object.
        return ESNumber.create(((Statement) value).getResultSetType());
      case 10:
        return ESNumber.create(((ResultSet) value).getType());
      case 11:
        {
          return ESNumber.create(ResultSet.FETCH_UNKNOWN);
        }
      case 12:
        // columnCount comes from the metadata view; scripts can use it as the bound for the
        // indexed children, e.g. columnName[1] to columnName[columnCount].
        return ESNumber.create(((ResultSetMetaData) value).getColumnCount());
      case 13:
        {
          return ESNumber.create(Statement.SUCCESS_NO_INFO);
        }
      case 14:
        {
          return ESNumber.create(ResultSet.HOLD_CURSORS_OVER_COMMIT);
        }
      case 15:
        return ESNumber.create(((ResultSet) value).getConcurrency());
      case 16:
        // Global.wrap turns the returned Java object into a script value, so the result set can be
        // used from script with its own members.
        return Global.wrap(((Statement) value).getResultSet());
      case 17:
        return Global.wrap(((Statement) value).getGeneratedKeys());
      case 18:
        return Global.wrap(((ResultSet) value).getMetaData());
      case 19:
        // Same lazy build as the other children, but has1 sends every key to -1, so the fetch
        // child yields esEmpty for any key.
        if (name1 == null) {
          name1 = new Stmt_es();
          name1.value = value;
          name1.hasDispatch = has1;
          name1.setDispatch = set1;
          name1.delId = 1;
        }
        return name1;
      case 20:
        return Global.wrap(((Statement) value).getConnection());
      case 21:
        {
          return ESNumber.create(Statement.CLOSE_ALL_RESULTS);
        }
      case 22:
        // Child for byname; its map sends every key to case 23, where the key is used as a column
        // name.
        if (name2 == null) {
          name2 = new Stmt_es();
          name2.value = value;
          name2.hasDispatch = has2;
          name2.setDispatch = set2;
          name2.delId = 2;
        }
        return name2;
      case 23:
        // Reached only through the byname child: stmt.byname.title calls getByname(rs, "title")
        // and the result is converted to a script string with ESString.toStr.
        return ESString.toStr(ResultSetEcmaWrap.getByname((ResultSet) value, name.toJavaString()));
      case 24:
        {
          return ESNumber.create(ResultSet.CLOSE_CURSORS_AT_COMMIT);
        }
      case 25:
        {
          return ESNumber.create(ResultSet.CONCUR_READ_ONLY);
        }
      case 26:
        // Wraps the runtime class of the object; this name is absent from staticHasDispatch, so
        // the static wrapper cannot reach it.
        return Global.wrap(value.getClass());
      case 27:
        {
          return ESNumber.create(Statement.KEEP_CURRENT_RESULT);
        }
      case 28:
        // cursorName is read through the ResultSet view, while the same name in setProperty (case
        // 1) writes through Statement.setCursorName.
        return ESString.toStr(((ResultSet) value).getCursorName());
      case 29:
        // Current row number from the ResultSet view; JDBC rows count from 1.
        return ESNumber.create(((ResultSet) value).getRow());
      case 30:
        // Child for columnDisplaySize, cached in name3 and routed to case 31 for every key.
        if (name3 == null) {
          name3 = new Stmt_es();
          name3.value = value;
          name3.hasDispatch = has3;
          name3.setDispatch = set3;
          name3.delId = 3;
        }
        return name3;
      case 31:
        // Reached only through the columnDisplaySize child, with the key converted to a column
        // index.
        return ESNumber.create(((ResultSetMetaData) value).getColumnDisplaySize(name.toInt32()));
      case 32:
        return Global.wrap(((ResultSet) value).getStatement());
      case 33:
        return ESNumber.create(((Statement) value).getResultSetConcurrency());
      case 34:
        return ESNumber.create(((Statement) value).getMaxFieldSize());
      case 35:
        return ESNumber.create(((Statement) value).getMaxRows());
      case 36:
        {
          return ESNumber.create(ResultSet.CONCUR_UPDATABLE);
        }
      case 37:
        // Child for columnLabel, cached in name4 and routed to case 38 for every key.
        if (name4 == null) {
          name4 = new Stmt_es();
          name4.value = value;
          name4.hasDispatch = has4;
          name4.setDispatch = set4;
          name4.delId = 4;
        }
        return name4;
      case 38:
        // Reached only through the columnLabel child; the label is returned as a script string.
        return ESString.toStr(((ResultSetMetaData) value).getColumnLabel(name.toInt32()));
      case 39:
        // Child for scale, cached in name5 and routed to case 40 for every key.
        if (name5 == null) {
          name5 = new Stmt_es();
          name5.value = value;
          name5.hasDispatch = has5;
          name5.setDispatch = set5;
          name5.delId = 5;
        }
        return name5;
      case 40:
        // Reached only through the scale child; the result is a number.
        return ESNumber.create(((ResultSetMetaData) value).getScale(name.toInt32()));
      case 41:
        {
          return ESNumber.create(ResultSetMetaData.columnNullableUnknown);
        }
      case 42:
        // queryTimeout is read from the Statement view; setProperty case 4 writes the same
        // setting.
        return ESNumber.create(((Statement) value).getQueryTimeout());
      case 43:
        {
          return ESNumber.create(ResultSet.TYPE_FORWARD_ONLY);
        }
      case 44:
        // fetchDirection is read from the ResultSet view; setProperty case 5 writes it through the
        // ResultSet view as well.
        return ESNumber.create(((ResultSet) value).getFetchDirection());
      case 45:
        {
          return ESNumber.create(ResultSet.FETCH_REVERSE);
        }
      case 46:
        {
          return ESNumber.create(Statement.RETURN_GENERATED_KEYS);
        }
      case 47:
        // Child for tableName, cached in name6 and routed to case 48 for every key.
        if (name6 == null) {
          name6 = new Stmt_es();
          name6.value = value;
          name6.hasDispatch = has6;
          name6.setDispatch = set6;
          name6.delId = 6;
        }
        return name6;
      case 48:
        // Reached only through the tableName child.
        return ESString.toStr(((ResultSetMetaData) value).getTableName(name.toInt32()));
      case 49:
        {
          return ESNumber.create(Statement.NO_GENERATED_KEYS);
        }
      case 50:
        // Child for the columnName property, cached in name7 and routed to case 51 for every key.
        if (name7 == null) {
          name7 = new Stmt_es();
          name7.value = value;
          name7.hasDispatch = has7;
          name7.setDispatch = set7;
          name7.delId = 7;
        }
        return name7;
      case 51:
        // Reached only through the columnName child; instanceHasDispatch has no entry for 51, so
        // stmt.columnName reads the child, not this case.
        return ESString.toStr(((ResultSetMetaData) value).getColumnName(name.toInt32()));
      case 52:
        // Returns the first warning of the result set wrapped for script use.
        return Global.wrap(((ResultSet) value).getWarnings());
      case 53:
        {
          return ESNumber.create(ResultSetMetaData.columnNullable);
        }
      case 54:
        // Child for precision, cached in name8 and routed to case 55 for every key.
        if (name8 == null) {
          name8 = new Stmt_es();
          name8.value = value;
          name8.hasDispatch = has8;
          name8.setDispatch = set8;
          name8.delId = 8;
        }
        return name8;
      case 55:
        // Reached only through the precision child.
        return ESNumber.create(((ResultSetMetaData) value).getPrecision(name.toInt32()));
      case 56:
        // Child for schemaName, cached in name9 and routed to case 57 for every key.
        if (name9 == null) {
          name9 = new Stmt_es();
          name9.value = value;
          name9.hasDispatch = has9;
          name9.setDispatch = set9;
          name9.delId = 9;
        }
        return name9;
      case 57:
        // Reached only through the schemaName child.
        return ESString.toStr(((ResultSetMetaData) value).getSchemaName(name.toInt32()));
      case 58:
        // Holdability of result sets made by the statement, from the Statement view; holdability
        // (case 5) reads the ResultSet view instead.
        return ESNumber.create(((Statement) value).getResultSetHoldability());
      case 59:
        {
          return ESNumber.create(ResultSet.TYPE_SCROLL_SENSITIVE);
        }
      case 60:
        // Child for maxField; has10 maps every key to -1, so every read through it gives esEmpty.
        if (name10 == null) {
          name10 = new Stmt_es();
          name10.value = value;
          name10.hasDispatch = has10;
          name10.setDispatch = set10;
          name10.delId = 10;
        }
        return name10;
      case 61:
        // Child for columnClassName, cached in name11 and routed to case 62 for every key.
        if (name11 == null) {
          name11 = new Stmt_es();
          name11.value = value;
          name11.hasDispatch = has11;
          name11.setDispatch = set11;
          name11.delId = 11;
        }
        return name11;
      case 62:
        // Reached only through the columnClassName child.
        return ESString.toStr(((ResultSetMetaData) value).getColumnClassName(name.toInt32()));
      case 63:
        // Child for catalogName, cached in name12 and routed to case 64 for every key.
        if (name12 == null) {
          name12 = new Stmt_es();
          name12.value = value;
          name12.hasDispatch = has12;
          name12.setDispatch = set12;
          name12.delId = 12;
        }
        return name12;
      case 64:
        // Reached only through the catalogName child.
        return ESString.toStr(((ResultSetMetaData) value).getCatalogName(name.toInt32()));
      case 65:
        {
          return ESNumber.create(Statement.EXECUTE_FAILED);
        }
      case 66:
        // Child for columnTypeName, cached in name13 and routed to case 67 for every key.
        if (name13 == null) {
          name13 = new Stmt_es();
          name13.value = value;
          name13.hasDispatch = has13;
          name13.setDispatch = set13;
          name13.delId = 13;
        }
        return name13;
      case 67:
        // Reached only through the columnTypeName child.
        return ESString.toStr(((ResultSetMetaData) value).getColumnTypeName(name.toInt32()));
      case 68:
        // updateCount comes from the Statement view and is the count from the last executed
        // statement.
        return ESNumber.create(((Statement) value).getUpdateCount());
    }
    // Any case number not handled above, including the -1 that the fetch and maxField children
    // produce, ends here with esEmpty rather than undefined.
    return ESBase.esEmpty;
  }
  /**
   * Assignments such as stmt.maxRows = 100 are mapped through setDispatch to one setter,
   * converting the script value with toInt32, toBoolean or toJavaString; a number with no case,
   * such as the -1 every child map returns, makes the assignment a silent no-op.
   */
  public void setProperty(ESString name, ESBase newValue)
    throws Throwable
  { switch (setDispatch.get(name))
    { case 0:
        ((ResultSet) value).setFetchSize(newValue.toInt32());
        // Each case must end with break; without it control would fall into the next case and call
        // a second setter with the same value.
        break;
      // Writes through the Statement view, while reads of cursorName (hasProperty case 28) go
      // through the ResultSet view.
      case 1:
        ((Statement) value).setCursorName(newValue.toJavaString());
        break;
      case 2:
        ((Statement) value).setMaxFieldSize(newValue.toInt32());
        break;
      case 3:
        ((Statement) value).setMaxRows(newValue.toInt32());
        break;
      case 4:
        ((Statement) value).setQueryTimeout(newValue.toInt32());
        break;
      // fetchDirection is written through the ResultSet view; the method setFetchDirection (call
      // case 99) goes through Statement instead.
      case 5:
        ((ResultSet) value).setFetchDirection(newValue.toInt32());
        break;
      // toBoolean applies script truthiness, so 0, "" and null all set poolable to false.
      case 6:
        ((Statement) value).setPoolable(newValue.toBoolean());
        break;
      case 7:
        ((Statement) value).setEscapeProcessing(newValue.toBoolean());
        break;
    }
  }
  /**
   * Main wrappers (delId -1) enumerate the column names of the result set through
   * ResultSetEcmaWrap.keys, converted into a script iterator; the indexed children (delId 0 to 13)
   * fall back to the inherited key listing.
   */
  public Iterator keys()
    throws Throwable
  { switch (delId)
    { case -1:
        return Call.toESIterator(ResultSetEcmaWrap.keys((ResultSet) value));
      default:
        return super.keys();
    }
  }
  /**
   * Every delId, including the children's, goes to the default branch, so script delete never
   * removes a member and always reports false.
   */
  public ESBase delete(ESString key)
    throws Throwable
  { switch (delId)
    { default:
        return ESBoolean.FALSE;
    }
  }
  /**
   * Methods run on caller.getThisWrapper(), the Java object behind this in the script call, not on
   * value; id comes from methodDispatch, and each argument is read by position with numArgs passed
   * along.
   */
  public ESBase call(Call caller, int numArgs, int id)
    throws Throwable
  { switch (id)
    { case - 2:
        {
          // Id -2 goes to construct, which always throws.
          return construct(caller, numArgs);
        }
      case 0:
        // caller and numArgs are handed to the helper, which reads its own arguments.
        return Global.wrap(ResultSetEcmaWrap.toObject((ResultSet) caller.getThisWrapper(), caller, numArgs));
      case 1:
        ((ResultSet) caller.getThisWrapper()).moveToInsertRow();
        return ESBase.esUndefined;
      case 2:
        // Arity picks the signature table: two or fewer arguments use dispatch0's four
        // two-argument rows, more use dispatch1's three-argument rows. select returns the row
        // index of the matching signature, and the case labels equal those indexes, so reordering
        // rows means reordering cases.
        if (numArgs <= 2) {
          switch (dispatch0.select(caller, numArgs)) {
            case 0:
              ((ResultSet) caller.getThisWrapper())
                .updateNClob(caller.getArgInt32(0, numArgs), (NClob) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 1:
              ((ResultSet) caller.getThisWrapper())
                .updateNClob(caller.getArgString(0, numArgs), (NClob) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 2:
              ((ResultSet) caller.getThisWrapper())
                .updateNClob(caller.getArgInt32(0, numArgs), (Reader) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 3:
              ((ResultSet) caller.getThisWrapper())
                .updateNClob(caller.getArgString(0, numArgs), (Reader) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            default:
              // Reached when select finds no row whose types fit the script arguments.
              throw new ESException("no matching method updateNClob");
          }
        }
        // Three-argument form: the third argument is a length; the (long) cast of a script number
        // truncates toward zero, so 10.7 becomes 10 and -2.5 becomes -2.
        switch (dispatch1.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateNClob(caller.getArgInt32(0, numArgs), (Reader) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateNClob(caller.getArgString(0, numArgs), (Reader) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateNClob");
        }
      case 3:
        // Reports whether the last column read was SQL NULL, so it must be called after a getter
        // on the same row.
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).wasNull());
      case 4:
        return ESString.toStr(((ResultSetMetaData) caller.getThisWrapper())
          .getColumnClassName(caller.getArgInt32(0, numArgs)));
      case 5:
        // Hash code of the Java object itself, not of the script wrapper.
        return ESNumber.create(caller.getThisWrapper().hashCode());
      case 6:
        // Arity picks the Object.wait overload: no arguments waits without limit, one gives a
        // timeout in milliseconds, two or more add nanoseconds. Object.wait throws
        // IllegalMonitorStateException unless the calling thread holds the object's monitor.
        if (numArgs <= 0) {
          caller.getThisWrapper().wait();
          return ESBase.esUndefined;
        }
        if (numArgs <= 1) {
          caller.getThisWrapper().wait((long) caller.getArgNum(0, numArgs));
          return ESBase.esUndefined;
        }
        // Only the first two arguments are read; any further ones are ignored.
        caller.getThisWrapper().wait((long) caller.getArgNum(0, numArgs), caller.getArgInt32(1, numArgs));
        return ESBase.esUndefined;
      case 7:
        return ESNumber.create(((Statement) caller.getThisWrapper()).getQueryTimeout());
      case 8:
        // dispatch2 has two rows, int column index then String column label, matching cases 0 and
        // 1.
        switch (dispatch2.select(caller, numArgs)) {
          case 0:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getClob(caller.getArgInt32(0, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getClob(caller.getArgString(0, numArgs)));
          default:
            throw new ESException("no matching method getClob");
        }
      case 9:
        return ESNumber.create(((ResultSetMetaData) caller.getThisWrapper())
          .getPrecision(caller.getArgInt32(0, numArgs)));
      case 10:
        return Global.wrap(((Statement) caller.getThisWrapper()).getGeneratedKeys());
      case 11:
        return ESNumber.create(((Statement) caller.getThisWrapper()).getResultSetHoldability());
      case 12:
        // getArgNum already gives a double, so no cast is needed, unlike updateLong and
        // updateFloat.
        switch (dispatch3.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateDouble(caller.getArgInt32(0, numArgs), caller.getArgNum(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateDouble(caller.getArgString(0, numArgs), caller.getArgNum(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateDouble");
        }
      case 13:
        // Both the column and the value go through getArgInt32; the column may instead be a string
        // label, chosen by dispatch4.
        switch (dispatch4.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateInt(caller.getArgInt32(0, numArgs), caller.getArgInt32(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateInt(caller.getArgString(0, numArgs), caller.getArgInt32(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateInt");
        }
      case 14:
        ((ResultSet) caller.getThisWrapper()).afterLast();
        return ESBase.esUndefined;
      case 15:
        ((Statement) caller.getThisWrapper()).setPoolable(caller.getArg(0, numArgs).toBoolean());
        return ESBase.esUndefined;
      case 16:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).rowUpdated());
      case 17:
        // With zero or one argument the raw script value goes to the helper, which deals with
        // index or name itself; with two or more, dispatch5 picks the overload that also takes a
        // type Map.
        if (numArgs <= 1) {
          return Global.wrap(ResultSetEcmaWrap.getObject((ResultSet) caller.getThisWrapper(),
            caller.getArg(0, numArgs)));
        }
        switch (dispatch5.select(caller, numArgs)) {
          case 0:
            return Global.wrap(((ResultSet) caller.getThisWrapper())
              .getObject(caller.getArgInt32(0, numArgs), (Map) caller.getArgObject(1, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper())
              .getObject(caller.getArgString(0, numArgs), (Map) caller.getArgObject(1, numArgs)));
          default:
            throw new ESException("no matching method getObject");
        }
      case 18:
        ((ResultSet) caller.getThisWrapper()).moveToCurrentRow();
        return ESBase.esUndefined;
      case 19:
        // The raw script argument is passed, so the helper accepts either a column index or a
        // label.
        return Global.wrap(ResultSetEcmaWrap.getBytes((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 20:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).isLast());
      case 21:
        // dispatch6 lists the String signature first, so case 0 here is the label form, the
        // reverse of most other update methods.
        switch (dispatch6.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateTimestamp(caller.getArgString(0, numArgs), (Timestamp) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateTimestamp(caller.getArgInt32(0, numArgs), (Timestamp) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateTimestamp");
        }
      case 22:
        // Compares the Java object with the unwrapped argument using the object's equals.
        return ESBoolean.create(caller.getThisWrapper().equals(caller.getArgObject(0, numArgs)));
      case 23:
        return ESString.toStr(((ResultSetMetaData) caller.getThisWrapper())
          .getTableName(caller.getArgInt32(0, numArgs)));
      case 24:
        ((ResultSet) caller.getThisWrapper()).beforeFirst();
        return ESBase.esUndefined;
      case 25:
        return ESNumber.create(((Statement) caller.getThisWrapper()).getResultSetType());
      case 26:
        // Current result of the statement, wrapped for script use; its own members come from
        // whatever wrapper Global.wrap picks.
        return Global.wrap(((Statement) caller.getThisWrapper()).getResultSet());
      case 27:
        return ESBoolean.create(((Statement) caller.getThisWrapper()).isPoolable());
      case 28:
        switch (dispatch7.select(caller, numArgs)) {
          case 0:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getArray(caller.getArgInt32(0, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getArray(caller.getArgString(0, numArgs)));
          default:
            throw new ESException("no matching method getArray");
        }
      case 29:
        switch (dispatch8.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateRef(caller.getArgInt32(0, numArgs), (Ref) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateRef(caller.getArgString(0, numArgs), (Ref) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateRef");
        }
      case 30:
        return ESNumber.create(((Statement) caller.getThisWrapper()).getFetchSize());
      case 31:
        // dispatch9 also lists the String row first, so case 0 is the label form.
        switch (dispatch9.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateSQLXML(caller.getArgString(0, numArgs), (SQLXML) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateSQLXML(caller.getArgInt32(0, numArgs), (SQLXML) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateSQLXML");
        }
      case 32:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).isAfterLast());
      case 33:
        ((Statement) caller.getThisWrapper()).setCursorName(caller.getArgString(0, numArgs));
        return ESBase.esUndefined;
      case 34:
        switch (dispatch10.select(caller, numArgs)) {
          case 0:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getBlob(caller.getArgInt32(0, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getBlob(caller.getArgString(0, numArgs)));
          default:
            throw new ESException("no matching method getBlob");
        }
      case 35:
        // Helper-based getter: the raw argument may be an index or a label, and the result is
        // converted to a script string.
        return ESString.toStr(ResultSetEcmaWrap.getString((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 36:
        switch (dispatch11.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateRowId(caller.getArgInt32(0, numArgs), (RowId) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateRowId(caller.getArgString(0, numArgs), (RowId) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateRowId");
        }
      case 37:
        // Two or fewer arguments use dispatch12 (label or index plus stream); three use
        // dispatch13, whose four rows split on whether the length argument is a long or an int.
        if (numArgs <= 2) {
          switch (dispatch12.select(caller, numArgs)) {
            case 0:
              ((ResultSet) caller.getThisWrapper())
                .updateBinaryStream(caller.getArgString(0, numArgs), (InputStream) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 1:
              ((ResultSet) caller.getThisWrapper())
                .updateBinaryStream(caller.getArgInt32(0, numArgs), (InputStream) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            default:
              throw new ESException("no matching method updateBinaryStream");
          }
        }
        switch (dispatch13.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateBinaryStream(caller.getArgString(0, numArgs), (InputStream) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateBinaryStream(caller.getArgString(0, numArgs), (InputStream) caller.getArgObject(1, numArgs),
                caller.getArgInt32(2, numArgs));
            return ESBase.esUndefined;
          case 2:
            ((ResultSet) caller.getThisWrapper())
              .updateBinaryStream(caller.getArgInt32(0, numArgs), (InputStream) caller.getArgObject(1, numArgs),
                caller.getArgInt32(2, numArgs));
            return ESBase.esUndefined;
          case 3:
            ((ResultSet) caller.getThisWrapper())
              .updateBinaryStream(caller.getArgInt32(0, numArgs), (InputStream) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateBinaryStream");
        }
      case 38:
        // Helper-based getter whose double result becomes a script number.
        return ESNumber.create(ResultSetEcmaWrap.getDouble((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 39:
        ((Statement) caller.getThisWrapper()).clearBatch();
        return ESBase.esUndefined;
      case 40:
        // Advances the cursor and returns false once no rows remain, so scripts can loop with
        // while (rs.next()).
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).next());
      case 41:
        return Global.wrap(((ResultSet) caller.getThisWrapper()).getMetaData());
      case 42:
        return ESNumber.create(((Statement) caller.getThisWrapper()).getResultSetConcurrency());
      case 43:
        switch (dispatch14.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateLong(caller.getArgInt32(0, numArgs), (long) caller.getArgNum(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateLong(caller.getArgString(0, numArgs), (long) caller.getArgNum(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateLong");
        }
      case 44:
        switch (dispatch15.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateArray(caller.getArgString(0, numArgs), (Array) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateArray(caller.getArgInt32(0, numArgs), (Array) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateArray");
        }
      case 45:
        ((ResultSet) caller.getThisWrapper()).insertRow();
        return ESBase.esUndefined;
      case 46:
        // Moves to an absolute row; JDBC treats negative numbers as counting back from the last
        // row, e.g. -1 is the last row.
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).absolute(caller.getArgInt32(0, numArgs)));
      case 47:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).rowDeleted());
      case 48:
        return ESNumber.create(((Statement) caller.getThisWrapper()).getMaxFieldSize());
      case 49:
        {
          // The helper may return Java null for an SQL NULL; that is mapped to esNull so the
          // script sees null rather than a Java null reference.
          ESBase timestamp = ResultSetEcmaWrap.getTimestamp((ResultSet) caller.getThisWrapper(), caller, numArgs);
          return timestamp == null ? ESBase.esNull : timestamp;
        }
      case 50:
        return ESString.toStr(((ResultSetMetaData) caller.getThisWrapper())
          .getCatalogName(caller.getArgInt32(0, numArgs)));
      case 51:
        return ESBoolean.create(((ResultSetMetaData) caller.getThisWrapper())
          .isReadOnly(caller.getArgInt32(0, numArgs)));
      case 52:
        return Global.wrap(((Statement) caller.getThisWrapper()).getConnection());
      case 53:
        // dispatch16 has the int index row first, matching case 0.
        switch (dispatch16.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateNString(caller.getArgInt32(0, numArgs), caller.getArgString(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateNString(caller.getArgString(0, numArgs), caller.getArgString(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateNString");
        }
      case 54:
        switch (dispatch17.select(caller, numArgs)) {
          case 0:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getRef(caller.getArgInt32(0, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getRef(caller.getArgString(0, numArgs)));
          default:
            throw new ESException("no matching method getRef");
        }
      case 55:
        // Same arity split as updateBinaryStream: dispatch18 for two arguments, dispatch19 with
        // long and int length rows for three.
        if (numArgs <= 2) {
          switch (dispatch18.select(caller, numArgs)) {
            case 0:
              ((ResultSet) caller.getThisWrapper())
                .updateCharacterStream(caller.getArgString(0, numArgs), (Reader) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 1:
              ((ResultSet) caller.getThisWrapper())
                .updateCharacterStream(caller.getArgInt32(0, numArgs), (Reader) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            default:
              throw new ESException("no matching method updateCharacterStream");
          }
        }
        switch (dispatch19.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateCharacterStream(caller.getArgString(0, numArgs), (Reader) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateCharacterStream(caller.getArgInt32(0, numArgs), (Reader) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          case 2:
            ((ResultSet) caller.getThisWrapper())
              .updateCharacterStream(caller.getArgString(0, numArgs), (Reader) caller.getArgObject(1, numArgs),
                caller.getArgInt32(2, numArgs));
            return ESBase.esUndefined;
          case 3:
            ((ResultSet) caller.getThisWrapper())
              .updateCharacterStream(caller.getArgInt32(0, numArgs), (Reader) caller.getArgObject(1, numArgs),
                caller.getArgInt32(2, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateCharacterStream");
        }
      case 56:
        // Returns the Java class of the object, wrapped for script use.
        return Global.wrap(caller.getThisWrapper().getClass());
      case 57:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).previous());
      case 58:
        return Global.wrap(ResultSetEcmaWrap.getUnicodeStream((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 59:
        // Returns the same column-name listing that keys() iterates, but as a wrapped Java object
        // instead of an iterator.
        return Global.wrap(ResultSetEcmaWrap.keys((ResultSet) caller.getThisWrapper()));
      case 60:
        switch (dispatch20.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateShort(caller.getArgString(0, numArgs), (short) caller.getArgInt32(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateShort(caller.getArgInt32(0, numArgs), (short) caller.getArgInt32(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateShort");
        }
      case 61:
        return ESBoolean.create(((ResultSetMetaData) caller.getThisWrapper())
          .isWritable(caller.getArgInt32(0, numArgs)));
      case 62:
        ((Statement) caller.getThisWrapper()).setFetchSize(caller.getArgInt32(0, numArgs));
        return ESBase.esUndefined;
      case 63:
        return ESBoolean.create(((ResultSetMetaData) caller.getThisWrapper())
          .isDefinitelyWritable(caller.getArgInt32(0, numArgs)));
      case 64:
        // Two-argument calls go to dispatch21, whose four rows mix Blob and InputStream values
        // with index or label; three-argument calls go to dispatch22 with a long length.
        if (numArgs <= 2) {
          switch (dispatch21.select(caller, numArgs)) {
            case 0:
              ((ResultSet) caller.getThisWrapper())
                .updateBlob(caller.getArgInt32(0, numArgs), (Blob) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 1:
              ((ResultSet) caller.getThisWrapper())
                .updateBlob(caller.getArgString(0, numArgs), (InputStream) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 2:
              ((ResultSet) caller.getThisWrapper())
                .updateBlob(caller.getArgInt32(0, numArgs), (InputStream) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 3:
              ((ResultSet) caller.getThisWrapper())
                .updateBlob(caller.getArgString(0, numArgs), (Blob) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            default:
              throw new ESException("no matching method updateBlob");
          }
        }
        switch (dispatch22.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateBlob(caller.getArgInt32(0, numArgs), (InputStream) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateBlob(caller.getArgString(0, numArgs), (InputStream) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateBlob");
        }
      case 65:
        ((ResultSet) caller.getThisWrapper()).deleteRow();
        return ESBase.esUndefined;
      case 66:
        return ESBoolean.create(((ResultSetMetaData) caller.getThisWrapper())
          .isAutoIncrement(caller.getArgInt32(0, numArgs)));
      case 67:
        ((Statement) caller.getThisWrapper()).addBatch(caller.getArgString(0, numArgs));
        return ESBase.esUndefined;
      case 68:
        return ESString.toStr(((ResultSetMetaData) caller.getThisWrapper())
          .getColumnTypeName(caller.getArgInt32(0, numArgs)));
      case 69:
        // dispatch23 covers Clob and Reader values by label or index; the three-argument form uses
        // dispatch24.
        if (numArgs <= 2) {
          switch (dispatch23.select(caller, numArgs)) {
            case 0:
              ((ResultSet) caller.getThisWrapper())
                .updateClob(caller.getArgString(0, numArgs), (Clob) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 1:
              ((ResultSet) caller.getThisWrapper())
                .updateClob(caller.getArgInt32(0, numArgs), (Clob) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 2:
              ((ResultSet) caller.getThisWrapper())
                .updateClob(caller.getArgInt32(0, numArgs), (Reader) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 3:
              ((ResultSet) caller.getThisWrapper())
                .updateClob(caller.getArgString(0, numArgs), (Reader) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            default:
              throw new ESException("no matching method updateClob");
          }
        }
        switch (dispatch24.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateClob(caller.getArgInt32(0, numArgs), (Reader) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateClob(caller.getArgString(0, numArgs), (Reader) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateClob");
        }
      case 70:
        return ESNumber.create(((Statement) caller.getThisWrapper()).getUpdateCount());
      case 71:
        return ESNumber.create(((ResultSetMetaData) caller.getThisWrapper()).getColumnCount());
      case 72:
        {
          // As with getTimestamp, a null from the helper becomes esNull.
          ESBase time = ResultSetEcmaWrap.getTime((ResultSet) caller.getThisWrapper(), caller, numArgs);
          return time == null ? ESBase.esNull : time;
        }
      case 73:
        switch (dispatch25.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateString(caller.getArgString(0, numArgs), caller.getArgString(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateString(caller.getArgInt32(0, numArgs), caller.getArgString(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateString");
        }
      case 74:
        return ESBoolean.create(((ResultSetMetaData) caller.getThisWrapper())
          .isCaseSensitive(caller.getArgInt32(0, numArgs)));
      case 75:
        switch (dispatch26.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper()).updateNull(caller.getArgInt32(0, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper()).updateNull(caller.getArgString(0, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateNull");
        }
      case 76:
        switch (dispatch27.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateBoolean(caller.getArgInt32(0, numArgs), caller.getArg(1, numArgs).toBoolean());
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateBoolean(caller.getArgString(0, numArgs), caller.getArg(1, numArgs).toBoolean());
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateBoolean");
        }
      case 77:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).last());
      case 78:
        // The argument must unwrap to a Class; a different type fails at the cast.
        return Global.wrap(((Wrapper) caller.getThisWrapper()).unwrap((Class) caller.getArgObject(0, numArgs)));
      case 79:
        switch (dispatch28.select(caller, numArgs)) {
          case 0:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getSQLXML(caller.getArgInt32(0, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getSQLXML(caller.getArgString(0, numArgs)));
          default:
            throw new ESException("no matching method getSQLXML");
        }
      case 80:
        return ESString.toStr(((ResultSet) caller.getThisWrapper()).getCursorName());
      case 81:
        return ESBoolean.create(ResultSetEcmaWrap.getBoolean((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 82:
        return ESBoolean.create(((ResultSetMetaData) caller.getThisWrapper())
          .isCurrency(caller.getArgInt32(0, numArgs)));
      case 83:
        ((Statement) caller.getThisWrapper()).cancel();
        return ESBase.esUndefined;
      case 84:
        switch (dispatch29.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateBigDecimal(caller.getArgInt32(0, numArgs), (BigDecimal) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateBigDecimal(caller.getArgString(0, numArgs), (BigDecimal) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateBigDecimal");
        }
      case 85:
        return Global.wrap(((ResultSet) caller.getThisWrapper()).getStatement());
      case 86:
        ((Statement) caller.getThisWrapper()).close();
        return ESBase.esUndefined;
      case 87:
        ((ResultSet) caller.getThisWrapper()).cancelRowUpdates();
        return ESBase.esUndefined;
      case 88:
        return ESBoolean.create(((ResultSetMetaData) caller.getThisWrapper())
          .isSearchable(caller.getArgInt32(0, numArgs)));
      case 89:
        return ESString.toStr(((ResultSetMetaData) caller.getThisWrapper())
          .getColumnName(caller.getArgInt32(0, numArgs)));
      case 90:
        switch (dispatch30.select(caller, numArgs)) {
          case 0:
            // dispatch30 puts the int row first, matching case 0.
            return Global.wrap(((ResultSet) caller.getThisWrapper())
              .getNCharacterStream(caller.getArgInt32(0, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper())
              .getNCharacterStream(caller.getArgString(0, numArgs)));
          default:
            throw new ESException("no matching method getNCharacterStream");
        }
      case 91:
        return ESNumber.create(((ResultSetMetaData) caller.getThisWrapper()).getScale(caller.getArgInt32(0, numArgs)));
      case 92:
        return Global.wrap(ResultSetEcmaWrap.getAsciiStream((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 93:
        // Returns an int code that matches the constants exposed as columnNoNulls, columnNullable
        // and columnNullableUnknown.
        return ESNumber.create(((ResultSetMetaData) caller.getThisWrapper())
          .isNullable(caller.getArgInt32(0, numArgs)));
      case 94:
        // Same arity split as the other stream updaters: dispatch31 for two arguments, dispatch32
        // for three with a long length.
        if (numArgs <= 2) {
          switch (dispatch31.select(caller, numArgs)) {
            case 0:
              ((ResultSet) caller.getThisWrapper())
                .updateNCharacterStream(caller.getArgString(0, numArgs), (Reader) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 1:
              ((ResultSet) caller.getThisWrapper())
                .updateNCharacterStream(caller.getArgInt32(0, numArgs), (Reader) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            default:
              throw new ESException("no matching method updateNCharacterStream");
          }
        }
        switch (dispatch32.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateNCharacterStream(caller.getArgString(0, numArgs), (Reader) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateNCharacterStream(caller.getArgInt32(0, numArgs), (Reader) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateNCharacterStream");
        }
      case 95:
        return ESBoolean.create(((Statement) caller.getThisWrapper()).isClosed());
      case 96:
        ((ResultSet) caller.getThisWrapper()).updateRow();
        return ESBase.esUndefined;
      case 97:
        return ESNumber.create(((ResultSet) caller.getThisWrapper()).getRow());
      case 98:
        // Like wait, Object.notifyAll requires the caller to hold the object's monitor.
        caller.getThisWrapper().notifyAll();
        return ESBase.esUndefined;
      case 99:
        ((Statement) caller.getThisWrapper()).setFetchDirection(caller.getArgInt32(0, numArgs));
        return ESBase.esUndefined;
      case 100:
        // One argument picks the standard getBigDecimal by index or label through dispatch33; two
        // or more go to the helper with the second argument as an int scale.
        if (numArgs <= 1) {
          switch (dispatch33.select(caller, numArgs)) {
            case 0:
              return Global.wrap(((ResultSet) caller.getThisWrapper())
                .getBigDecimal(caller.getArgInt32(0, numArgs)));
            case 1:
              return Global.wrap(((ResultSet) caller.getThisWrapper())
                .getBigDecimal(caller.getArgString(0, numArgs)));
            default:
              throw new ESException("no matching method getBigDecimal");
          }
        }
        return Global.wrap(ResultSetEcmaWrap.getBigDecimal((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs), caller.getArgInt32(1, numArgs)));
      case 101:
        // dispatch34 for two arguments; dispatch35 for three, where the length may be a long or an
        // int.
        if (numArgs <= 2) {
          switch (dispatch34.select(caller, numArgs)) {
            case 0:
              ((ResultSet) caller.getThisWrapper())
                .updateAsciiStream(caller.getArgString(0, numArgs), (InputStream) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 1:
              ((ResultSet) caller.getThisWrapper())
                .updateAsciiStream(caller.getArgInt32(0, numArgs), (InputStream) caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            default:
              throw new ESException("no matching method updateAsciiStream");
          }
        }
        switch (dispatch35.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateAsciiStream(caller.getArgString(0, numArgs), (InputStream) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateAsciiStream(caller.getArgString(0, numArgs), (InputStream) caller.getArgObject(1, numArgs),
                caller.getArgInt32(2, numArgs));
            return ESBase.esUndefined;
          case 2:
            ((ResultSet) caller.getThisWrapper())
              .updateAsciiStream(caller.getArgInt32(0, numArgs), (InputStream) caller.getArgObject(1, numArgs),
                caller.getArgInt32(2, numArgs));
            return ESBase.esUndefined;
          case 3:
            ((ResultSet) caller.getThisWrapper())
              .updateAsciiStream(caller.getArgInt32(0, numArgs), (InputStream) caller.getArgObject(1, numArgs),
                (long) caller.getArgNum(2, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateAsciiStream");
        }
      case 102:
        // One argument runs plain execute(sql); with more, dispatch36 picks int[] column indexes,
        // an int key flag such as RETURN_GENERATED_KEYS, or String[] column names.
        if (numArgs <= 1) {
          return ESBoolean.create(((Statement) caller.getThisWrapper()).execute(caller.getArgString(0, numArgs)));
        }
        switch (dispatch36.select(caller, numArgs)) {
          case 0:
            return ESBoolean.create(((Statement) caller.getThisWrapper())
              .execute(caller.getArgString(0, numArgs), (int[]) caller.getArgObject(1, numArgs)));
          case 1:
            return ESBoolean.create(((Statement) caller.getThisWrapper())
              .execute(caller.getArgString(0, numArgs), caller.getArgInt32(1, numArgs)));
          case 2:
            return ESBoolean.create(((Statement) caller.getThisWrapper())
              .execute(caller.getArgString(0, numArgs), (String[]) caller.getArgObject(1, numArgs)));
          default:
            throw new ESException("no matching method execute");
        }
      case 103:
        return ESNumber.create(ResultSetEcmaWrap.getShort((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 104:
        return ESNumber.create(((ResultSetMetaData) caller.getThisWrapper())
          .getColumnDisplaySize(caller.getArgInt32(0, numArgs)));
      case 105:
        switch (dispatch37.select(caller, numArgs)) {
          case 0:
            // Generic column read through the helper, by index (case 0) or by label (case 1).
            return Global.wrap(ResultSetEcmaWrap.get((ResultSet) caller.getThisWrapper(),
              caller.getArgInt32(0, numArgs)));
          case 1:
            return Global.wrap(ResultSetEcmaWrap.get((ResultSet) caller.getThisWrapper(),
              caller.getArgString(0, numArgs)));
          default:
            throw new ESException("no matching method get");
        }
      case 106:
        switch (dispatch38.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateByte(caller.getArgString(0, numArgs), (byte) caller.getArgInt32(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateByte(caller.getArgInt32(0, numArgs), (byte) caller.getArgInt32(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateByte");
        }
      case 107:
        switch (dispatch39.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateTime(caller.getArgString(0, numArgs), (Time) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateTime(caller.getArgInt32(0, numArgs), (Time) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateTime");
        }
      case 108:
        return ESNumber.create(((ResultSet) caller.getThisWrapper()).getHoldability());
      case 109:
        switch (dispatch40.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateBytes(caller.getArgString(0, numArgs), (byte[]) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateBytes(caller.getArgInt32(0, numArgs), (byte[]) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateBytes");
        }
      case 110:
        // Returns the 1-based index for a column label.
        return ESNumber.create(((ResultSet) caller.getThisWrapper()).findColumn(caller.getArgString(0, numArgs)));
      case 111:
        return ESString.toStr(((ResultSetMetaData) caller.getThisWrapper())
          .getSchemaName(caller.getArgInt32(0, numArgs)));
      case 112:
        ((Statement) caller.getThisWrapper()).setQueryTimeout(caller.getArgInt32(0, numArgs));
        return ESBase.esUndefined;
      case 113:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).relative(caller.getArgInt32(0, numArgs)));
      case 114:
        ((ResultSet) caller.getThisWrapper()).refreshRow();
        return ESBase.esUndefined;
      case 115:
        {
          // A null from the helper becomes esNull, matching getTime and getTimestamp.
          ESBase date = ResultSetEcmaWrap.getDate((ResultSet) caller.getThisWrapper(), caller, numArgs);
          return date == null ? ESBase.esNull : date;
        }
      case 116:
        // No arguments calls getMoreResults(); otherwise the int argument is a flag such as
        // CLOSE_CURRENT_RESULT, KEEP_CURRENT_RESULT or CLOSE_ALL_RESULTS, all readable as
        // properties.
        if (numArgs <= 0) {
          return ESBoolean.create(((Statement) caller.getThisWrapper()).getMoreResults());
        }
        return ESBoolean.create(((Statement) caller.getThisWrapper()).getMoreResults(caller.getArgInt32(0, numArgs)));
      case 117:
        // String form of the Java object, converted to a script string.
        return ESString.toStr(caller.getThisWrapper().toString());
      case 118:
        switch (dispatch41.select(caller, numArgs)) {
          // dispatch41 lists the String row first, so case 0 is the label form.
          case 0:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getURL(caller.getArgString(0, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getURL(caller.getArgInt32(0, numArgs)));
          default:
            throw new ESException("no matching method getURL");
        }
      case 119:
        switch (dispatch42.select(caller, numArgs)) {
          case 0:
            return ESString.toStr(((ResultSet) caller.getThisWrapper()).getNString(caller.getArgInt32(0, numArgs)));
          case 1:
            return ESString.toStr(((ResultSet) caller.getThisWrapper()).getNString(caller.getArgString(0, numArgs)));
          default:
            throw new ESException("no matching method getNString");
        }
      case 120:
        return ESNumber.create(ResultSetEcmaWrap.getFloat((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 121:
        ((Statement) caller.getThisWrapper()).clearWarnings();
        return ESBase.esUndefined;
      case 122:
        return ESBoolean.create(((Wrapper) caller.getThisWrapper())
          .isWrapperFor((Class) caller.getArgObject(0, numArgs)));
      case 123:
        ((Statement) caller.getThisWrapper()).setMaxFieldSize(caller.getArgInt32(0, numArgs));
        return ESBase.esUndefined;
      case 124:
        return ESNumber.create(ResultSetEcmaWrap.getLong((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 125:
        return ESNumber.create(((ResultSetMetaData) caller.getThisWrapper())
          .getColumnType(caller.getArgInt32(0, numArgs)));
      case 126:
        return ESNumber.create(((Statement) caller.getThisWrapper()).getFetchDirection());
      case 127:
        // The int[] of update counts is wrapped as a Java array, not turned into a script array
        // here.
        return Global.wrap(((Statement) caller.getThisWrapper()).executeBatch());
      case 128:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).rowInserted());
      case 129:
        return ESNumber.create(((ResultSet) caller.getThisWrapper()).getType());
      case 130:
        switch (dispatch43.select(caller, numArgs)) {
          case 0:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getRowId(caller.getArgString(0, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getRowId(caller.getArgInt32(0, numArgs)));
          default:
            throw new ESException("no matching method getRowId");
        }
      case 131:
        return Global.wrap(((Statement) caller.getThisWrapper()).getWarnings());
      case 132:
        // Like notifyAll, Object.notify requires the caller to hold the object's monitor.
        caller.getThisWrapper().notify();
        return ESBase.esUndefined;
      case 133:
        return ESNumber.create(((Statement) caller.getThisWrapper()).getMaxRows());
      case 134:
        // Two arguments use dispatch44 with an Object value, so any wrapped value fits; three use
        // dispatch45, whose third int is the scale or length.
        if (numArgs <= 2) {
          switch (dispatch44.select(caller, numArgs)) {
            case 0:
              ((ResultSet) caller.getThisWrapper())
                .updateObject(caller.getArgInt32(0, numArgs), caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            case 1:
              ((ResultSet) caller.getThisWrapper())
                .updateObject(caller.getArgString(0, numArgs), caller.getArgObject(1, numArgs));
              return ESBase.esUndefined;
            default:
              throw new ESException("no matching method updateObject");
          }
        }
        switch (dispatch45.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateObject(caller.getArgInt32(0, numArgs), caller.getArgObject(1, numArgs),
                caller.getArgInt32(2, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateObject(caller.getArgString(0, numArgs), caller.getArgObject(1, numArgs),
                caller.getArgInt32(2, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateObject");
        }
      case 135:
        ((Statement) caller.getThisWrapper()).setEscapeProcessing(caller.getArg(0, numArgs).toBoolean());
        return ESBase.esUndefined;
      case 136:
        switch (dispatch46.select(caller, numArgs)) {
          case 0:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getNClob(caller.getArgString(0, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper()).getNClob(caller.getArgInt32(0, numArgs)));
          default:
            throw new ESException("no matching method getNClob");
        }
      case 137:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).isBeforeFirst());
      case 138:
        return ESNumber.create(ResultSetEcmaWrap.getInt((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 139:
        return ESNumber.create(((ResultSet) caller.getThisWrapper()).getConcurrency());
      case 140:
        return ESNumber.create(ResultSetEcmaWrap.getByte((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
      case 141:
        switch (dispatch47.select(caller, numArgs)) {
          case 0:
            return Global.wrap(((ResultSet) caller.getThisWrapper())
              .getCharacterStream(caller.getArgInt32(0, numArgs)));
          case 1:
            return Global.wrap(((ResultSet) caller.getThisWrapper())
              .getCharacterStream(caller.getArgString(0, numArgs)));
          default:
            throw new ESException("no matching method getCharacterStream");
        }
      case 142:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).isFirst());
      case 143:
        return ESBoolean.create(((ResultSetMetaData) caller.getThisWrapper())
          .isSigned(caller.getArgInt32(0, numArgs)));
      case 144:
        // Runs a query and wraps the returned result set for script use.
        return Global.wrap(((Statement) caller.getThisWrapper()).executeQuery(caller.getArgString(0, numArgs)));
      case 145:
        switch (dispatch48.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateDate(caller.getArgString(0, numArgs), (Date) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateDate(caller.getArgInt32(0, numArgs), (Date) caller.getArgObject(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateDate");
        }
      case 146:
        // One argument runs executeUpdate(sql); with more, dispatch49 matches int, String[] or
        // int[] second arguments in that row order, unlike dispatch36 used by execute.
        if (numArgs <= 1) {
          return ESNumber.create(((Statement) caller.getThisWrapper())
            .executeUpdate(caller.getArgString(0, numArgs)));
        }
        switch (dispatch49.select(caller, numArgs)) {
          case 0:
            return ESNumber.create(((Statement) caller.getThisWrapper())
              .executeUpdate(caller.getArgString(0, numArgs), caller.getArgInt32(1, numArgs)));
          case 1:
            return ESNumber.create(((Statement) caller.getThisWrapper())
              .executeUpdate(caller.getArgString(0, numArgs), (String[]) caller.getArgObject(1, numArgs)));
          case 2:
            return ESNumber.create(((Statement) caller.getThisWrapper())
              .executeUpdate(caller.getArgString(0, numArgs), (int[]) caller.getArgObject(1, numArgs)));
          default:
            throw new ESException("no matching method executeUpdate");
        }
      case 147:
        return ESString.toStr(((ResultSetMetaData) caller.getThisWrapper())
          .getColumnLabel(caller.getArgInt32(0, numArgs)));
      case 148:
        ((Statement) caller.getThisWrapper()).setMaxRows(caller.getArgInt32(0, numArgs));
        return ESBase.esUndefined;
      case 149:
        // Method form of the byname property: the label is given as an explicit string argument.
        return ESString.toStr(ResultSetEcmaWrap.getByname((ResultSet) caller.getThisWrapper(),
          caller.getArgString(0, numArgs)));
      case 150:
        return ESBoolean.create(((ResultSet) caller.getThisWrapper()).first());
      case 151:
        switch (dispatch50.select(caller, numArgs)) {
          case 0:
            ((ResultSet) caller.getThisWrapper())
              .updateFloat(caller.getArgInt32(0, numArgs), (float) caller.getArgNum(1, numArgs));
            return ESBase.esUndefined;
          case 1:
            ((ResultSet) caller.getThisWrapper())
              .updateFloat(caller.getArgString(0, numArgs), (float) caller.getArgNum(1, numArgs));
            return ESBase.esUndefined;
          default:
            throw new ESException("no matching method updateFloat");
        }
      case 152:
        // Helper-based binary stream read, by index or label.
        return Global.wrap(ResultSetEcmaWrap.getBinaryStream((ResultSet) caller.getThisWrapper(),
          caller.getArg(0, numArgs)));
    }
    // An id with no case returns undefined instead of throwing.
    return ESBase.esUndefined;
  }
  /**
   * -1 for instance and static wrappers; the children set 0 to 13 in hasProperty, which switches
   * keys() to super.keys().
   */
  private int delId = - 1;
  /**
   * Rows are parameter lists for the two-argument updateNClob overloads, in the order of call case
   * 2's inner cases; Integer.TYPE is primitive int (column index) and String the column label.
   */
  private static MethodDispatcher dispatch0 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .sql.
    NClob.
    class}
, {
      java.lang.String.
    class, java
    .sql.
    NClob.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    Reader.
    class}
, {
      java.lang.String.
    class, java
    .io.
    Reader.
    class}
    }
                     );
  /**
   * Three-argument updateNClob rows; Long.TYPE is primitive long for the length.
   */
  private static MethodDispatcher dispatch1 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .io.
    Reader.
    class, java
    .lang.
    Long.
    TYPE}
, {
      java.lang.String.
    class, java
    .io.
    Reader.
    class, java
    .lang.
    Long.
    TYPE}
    }
                     );
  /**
   * Two rows of the single-argument shape (int index, String label), used for getClob; several
   * later tables repeat this shape.
   */
  private static MethodDispatcher dispatch2 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch3 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .lang
    .Double.
    TYPE}
, {
      java.lang.String.
    class, java
    .lang
    .Double.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch4 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .lang
    .Integer.
    TYPE}
, {
      java.lang.String.
    class, java
    .lang
    .Integer.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch5 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .util.
    Map.
    class}
, {
      java.lang.String.
    class, java
    .util.
    Map.
    class}
    }
                     );
  /**
   * Rows listed label first, so updateTimestamp case 0 is the String form; keep this order in step
   * with those cases.
   */
  private static MethodDispatcher dispatch6 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .sql.
    Timestamp.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .sql.
    Timestamp.
    class}
    }
                     );
  private static MethodDispatcher dispatch7 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch8 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .sql.
    Ref.class}
, {
      java.lang.String.
    class, java
    .sql.
    Ref.class}
    }
                     );
  private static MethodDispatcher dispatch9 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .sql.
    SQLXML.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .sql.
    SQLXML.
    class}
    }
                     );
  private static MethodDispatcher dispatch10 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch11 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .sql.
    RowId.
    class}
, {
      java.lang.String.
    class, java
    .sql.
    RowId.
    class}
    }
                     );
  private static MethodDispatcher dispatch12 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .io.
    InputStream.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    InputStream.
    class}
    }
                     );
  /**
   * Four rows crossing label or index with long or int length; the order matches
   * updateBinaryStream cases 0 to 3.
   */
  private static MethodDispatcher dispatch13 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .io.
    InputStream.
    class, java
    .lang.
    Long.
    TYPE}
, {
      java.lang.String.
    class, java
    .io.
    InputStream.
    class, java
    .lang.
    Integer.
    TYPE}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    InputStream.
    class, java
    .lang.
    Integer.
    TYPE}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    InputStream.
    class, java
    .lang.
    Long.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch14 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .lang
    .Long.
    TYPE}
, {
      java.lang.String.
    class, java
    .lang
    .Long.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch15 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .sql.
    Array.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .sql.
    Array.
    class}
    }
                     );
  private static MethodDispatcher dispatch16 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .lang
    .String.
    class}
, {
      java.lang.String.
    class, java
    .lang
    .String.
    class}
    }
                     );
  private static MethodDispatcher dispatch17 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch18 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .io.
    Reader.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    Reader.
    class}
    }
                     );
  /**
   * Row order here differs from dispatch13 (both long rows come first), and
   * updateCharacterStream's cases follow this order.
   */
  private static MethodDispatcher dispatch19 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .io.
    Reader.
    class, java
    .lang.
    Long.
    TYPE}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    Reader.
    class, java
    .lang.
    Long.
    TYPE}
, {
      java.lang.String.
    class, java
    .io.
    Reader.
    class, java
    .lang.
    Integer.
    TYPE}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    Reader.
    class, java
    .lang.
    Integer.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch20 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .lang
    .Short.
    TYPE}
, {
      java.lang.Integer.
    TYPE, java
    .lang
    .Short.
    TYPE}
    }
                     );
  /**
   * Mixes Blob and InputStream values, so select must check the second argument's type to tell
   * index/Blob from index/stream.
   */
  private static MethodDispatcher dispatch21 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .sql.
    Blob.
    class}
, {
      java.lang.String.
    class, java
    .io.
    InputStream.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    InputStream.
    class}
, {
      java.lang.String.
    class, java
    .sql.
    Blob.
    class}
    }
                     );
  private static MethodDispatcher dispatch22 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .io.
    InputStream.
    class, java
    .lang.
    Long.
    TYPE}
, {
      java.lang.String.
    class, java
    .io.
    InputStream.
    class, java
    .lang.
    Long.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch23 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .sql.
    Clob.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .sql.
    Clob.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    Reader.
    class}
, {
      java.lang.String.
    class, java
    .io.
    Reader.
    class}
    }
                     );
  private static MethodDispatcher dispatch24 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .io.
    Reader.
    class, java
    .lang.
    Long.
    TYPE}
, {
      java.lang.String.
    class, java
    .io.
    Reader.
    class, java
    .lang.
    Long.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch25 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .lang
    .String.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .lang
    .String.
    class}
    }
                     );
  private static MethodDispatcher dispatch26 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch27 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .lang
    .Boolean.
    TYPE}
, {
      java.lang.String.
    class, java
    .lang
    .Boolean.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch28 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch29 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .math.
    BigDecimal.
    class}
, {
      java.lang.String.
    class, java
    .math.
    BigDecimal.
    class}
    }
                     );
  private static MethodDispatcher dispatch30 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch31 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .io.
    Reader.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    Reader.
    class}
    }
                     );
  private static MethodDispatcher dispatch32 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .io.
    Reader.
    class, java
    .lang.
    Long.
    TYPE}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    Reader.
    class, java
    .lang.
    Long.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch33 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch34 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .io.
    InputStream.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    InputStream.
    class}
    }
                     );
  private static MethodDispatcher dispatch35 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .io.
    InputStream.
    class, java
    .lang.
    Long.
    TYPE}
, {
      java.lang.String.
    class, java
    .io.
    InputStream.
    class, java
    .lang.
    Integer.
    TYPE}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    InputStream.
    class, java
    .lang.
    Integer.
    TYPE}
, {
      java.lang.Integer.
    TYPE, java
    .io.
    InputStream.
    class, java
    .lang.
    Long.
    TYPE}
    }
                     );
  /**
   * new int[0].getClass() and new String[0].getClass() give the int[] and String[] array classes,
   * used to match the execute(sql, columns) overloads.
   */
  private static MethodDispatcher dispatch36 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, new int[0].getClass()}
, {
      java.lang.String.
    class, java
    .lang
    .Integer.
    TYPE}
, {
      java.lang.String.
    class, new java.lang.String[0].getClass()}
    }
                     );
  private static MethodDispatcher dispatch37 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch38 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .lang
    .Byte.
    TYPE}
, {
      java.lang.Integer.
    TYPE, java
    .lang
    .Byte.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch39 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .sql.
    Time.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .sql.
    Time.
    class}
    }
                     );
  /**
   * byte[] class rows for updateBytes, label first to match the cases.
   */
  private static MethodDispatcher dispatch40 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, new byte[0].getClass()}
, {
      java.lang.Integer.
    TYPE, new byte[0].getClass()}
    }
                     );
  private static MethodDispatcher dispatch41 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class }
, {
      java.lang.Integer.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch42 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch43 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class }
, {
      java.lang.Integer.
    TYPE}
    }
                     );
  /**
   * Object.class as the value type lets any argument match, so in updateObject only the first
   * argument separates the rows.
   */
  private static MethodDispatcher dispatch44 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .lang.
    Object.
    class}
, {
      java.lang.String.
    class, java
    .lang.
    Object.
    class}
    }
                     );
  private static MethodDispatcher dispatch45 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .lang.
    Object.
    class, java
    .lang.
    Integer.
    TYPE}
, {
      java.lang.String.
    class, java
    .lang.
    Object.
    class, java
    .lang.
    Integer.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch46 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class }
, {
      java.lang.Integer.
    TYPE}
    }
                     );
  private static MethodDispatcher dispatch47 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE}
, {
      java.lang.String.
    class }
    }
                     );
  private static MethodDispatcher dispatch48 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .sql.
    Date.
    class}
, {
      java.lang.Integer.
    TYPE, java
    .sql.
    Date.
    class}
    }
                     );
  /**
   * Same three shapes as dispatch36 in a different order; executeUpdate's cases follow this order.
   */
  private static MethodDispatcher dispatch49 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.String.
    class, java
    .lang
    .Integer.
    TYPE}
, {
      java.lang.String.
    class, new java.lang.String[0].getClass()}
, {
      java.lang.String.
    class, new int[0].getClass()}
    }
                     );
  private static MethodDispatcher dispatch50 = new MethodDispatcher(new Class[][]
    {
      {
      java.lang.Integer.
    TYPE, java
    .lang
    .Float.
    TYPE}
, {
      java.lang.String.
    class, java
    .lang
    .Float.
    TYPE}
    }
                     );
  static {
    // Fills the six IntMap tables. It runs where the static block sits, so every static field used
    // by call and hasProperty is ready before any wrapper is built.
    _init();
  }
  /**
   * Declared without initializers: static initializers run top to bottom, so adding "= null" or "=
   * new IntMap()" here would overwrite what _init just assigned.
   */
  private static IntMap instanceHasDispatch;
  private static IntMap instanceSetDispatch;
  private static IntMap instanceMethodDispatch;
  /**
   * Like the other five tables, left unassigned here and filled only by _init.
   */
  private static IntMap staticHasDispatch;
  private static IntMap staticSetDispatch;
  private static IntMap staticMethodDispatch;

  static private void _init()
  {
    {
      // Keys are interned ids from ESId.intern, so names are added in the same form the engine
      // passes to get.
      instanceHasDispatch = new IntMap();

      // Property names mapped to hasProperty case numbers; indexed names such as columnType point
      // at the child-building cases, never at the accessor cases.
      instanceHasDispatch.put(com.caucho.es.ESId.intern("FETCH_FORWARD"), 4);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("HOLD_CURSORS_OVER_COMMIT"), 14);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("cursorName"), 28);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("NO_GENERATED_KEYS"), 49);
      // columnName goes to 50, the child, not to 51; the accessor is reachable only through that
      // child.
      instanceHasDispatch.put(com.caucho.es.ESId.intern("columnName"), 50);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("FETCH_UNKNOWN"), 11);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("resultSet"), 16);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("CLOSE_CURRENT_RESULT"), 2);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("holdability"), 5);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("SUCCESS_NO_INFO"), 13);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("concurrency"), 15);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("maxFieldSize"), 34);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("CLOSE_CURSORS_AT_COMMIT"), 24);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("FETCH_REVERSE"), 45);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("generatedKeys"), 17);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("TYPE_SCROLL_INSENSITIVE"), 8);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("columnDisplaySize"), 30);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("columnType"), 6);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("CLOSE_ALL_RESULTS"), 21);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("RETURN_GENERATED_KEYS"), 46);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("CONCUR_READ_ONLY"), 25);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("type"), 10);
      // fetch goes to 19, whose child maps every key to -1.
      instanceHasDispatch.put(com.caucho.es.ESId.intern("fetch"), 19);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("KEEP_CURRENT_RESULT"), 27);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("columnLabel"), 37);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("catalogName"), 63);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("resultSetHoldability"), 58);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("updateCount"), 68);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("scale"), 39);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("schemaName"), 56);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("resultSetConcurrency"), 33);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("metaData"), 18);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("columnNoNulls"), 3);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("CONCUR_UPDATABLE"), 36);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("warnings"), 52);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("columnNullable"), 53);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("columnCount"), 12);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("row"), 29);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("fetchSize"), 1);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("columnTypeName"), 66);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("maxRows"), 35);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("connection"), 20);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("resultSetType"), 9);
      // byname goes to 22, whose child turns the key into a column label.
      instanceHasDispatch.put(com.caucho.es.ESId.intern("byname"), 22);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("fetchDirection"), 44);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("EXECUTE_FAILED"), 65);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("TYPE_SCROLL_SENSITIVE"), 59);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("TYPE_FORWARD_ONLY"), 43);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("columnClassName"), 61);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("statement"), 32);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("columnNullableUnknown"), 41);
      // maxField goes to 60, whose child, like fetch, yields empty for every key.
      instanceHasDispatch.put(com.caucho.es.ESId.intern("maxField"), 60);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("class"), 26);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("queryTimeout"), 42);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("tableName"), 47);
      instanceHasDispatch.put(com.caucho.es.ESId.intern("precision"), 54);
      // Holds only the twenty constant names, so the class-level wrapper never reaches a case that
      // casts value.
      staticHasDispatch = new IntMap();

      staticHasDispatch.put(com.caucho.es.ESId.intern("FETCH_FORWARD"), 4);
      staticHasDispatch.put(com.caucho.es.ESId.intern("HOLD_CURSORS_OVER_COMMIT"), 14);
      staticHasDispatch.put(com.caucho.es.ESId.intern("NO_GENERATED_KEYS"), 49);
      staticHasDispatch.put(com.caucho.es.ESId.intern("FETCH_UNKNOWN"), 11);
      staticHasDispatch.put(com.caucho.es.ESId.intern("CLOSE_CURRENT_RESULT"), 2);
      staticHasDispatch.put(com.caucho.es.ESId.intern("SUCCESS_NO_INFO"), 13);
      staticHasDispatch.put(com.caucho.es.ESId.intern("columnNoNulls"), 3);
      staticHasDispatch.put(com.caucho.es.ESId.intern("CONCUR_UPDATABLE"), 36);
      staticHasDispatch.put(com.caucho.es.ESId.intern("columnNullable"), 53);
      staticHasDispatch.put(com.caucho.es.ESId.intern("CLOSE_CURSORS_AT_COMMIT"), 24);
      staticHasDispatch.put(com.caucho.es.ESId.intern("FETCH_REVERSE"), 45);
      staticHasDispatch.put(com.caucho.es.ESId.intern("TYPE_SCROLL_INSENSITIVE"), 8);
      staticHasDispatch.put(com.caucho.es.ESId.intern("EXECUTE_FAILED"), 65);
      staticHasDispatch.put(com.caucho.es.ESId.intern("TYPE_SCROLL_SENSITIVE"), 59);
      staticHasDispatch.put(com.caucho.es.ESId.intern("TYPE_FORWARD_ONLY"), 43);
      staticHasDispatch.put(com.caucho.es.ESId.intern("CLOSE_ALL_RESULTS"), 21);
      staticHasDispatch.put(com.caucho.es.ESId.intern("columnNullableUnknown"), 41);
      staticHasDispatch.put(com.caucho.es.ESId.intern("CONCUR_READ_ONLY"), 25);
      staticHasDispatch.put(com.caucho.es.ESId.intern("RETURN_GENERATED_KEYS"), 46);
      staticHasDispatch.put(com.caucho.es.ESId.intern("KEEP_CURRENT_RESULT"), 27);
      // Eight writable property names mapped to setProperty cases 0 to 7.
      instanceSetDispatch = new IntMap();

      instanceSetDispatch.put(com.caucho.es.ESId.intern("cursorName"), 1);
      instanceSetDispatch.put(com.caucho.es.ESId.intern("fetchDirection"), 5);
      instanceSetDispatch.put(com.caucho.es.ESId.intern("escapeProcessing"), 7);
      instanceSetDispatch.put(com.caucho.es.ESId.intern("poolable"), 6);
      instanceSetDispatch.put(com.caucho.es.ESId.intern("maxFieldSize"), 2);
      instanceSetDispatch.put(com.caucho.es.ESId.intern("queryTimeout"), 4);
      instanceSetDispatch.put(com.caucho.es.ESId.intern("fetchSize"), 0);
      instanceSetDispatch.put(com.caucho.es.ESId.intern("maxRows"), 3);
      // Left empty, so no property write on the class-level wrapper matches a setter case.
      staticSetDispatch = new IntMap();

      // Method names mapped to call ids; each overloaded name has one id, and the concrete
      // overload is chosen later by arity and select.
      instanceMethodDispatch = new IntMap();

      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateCharacterStream"), 55);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isWrapperFor"), 122);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateBlob"), 64);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getColumnLabel"), 147);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("wasNull"), 3);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getBlob"), 34);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateDate"), 145);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("hashCode"), 5);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getColumnCount"), 71);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getDate"), 115);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getBigDecimal"), 100);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getResultSetType"), 25);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("deleteRow"), 65);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getObject"), 17);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getURL"), 118);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateString"), 73);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isCaseSensitive"), 74);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateNClob"), 2);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateBinaryStream"), 37);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateTimestamp"), 21);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getResultSet"), 26);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateRow"), 96);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("executeQuery"), 144);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getHoldability"), 108);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getByname"), 149);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getConcurrency"), 139);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getSQLXML"), 79);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getTimestamp"), 49);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("insertRow"), 45);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("unwrap"), 78);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateClob"), 69);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateInt"), 13);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("toString"), 117);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getGeneratedKeys"), 10);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("findColumn"), 110);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("beforeFirst"), 24);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getClob"), 8);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("cancel"), 83);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isAfterLast"), 32);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getUpdateCount"), 70);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("afterLast"), 14);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("last"), 77);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("setMaxFieldSize"), 123);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("setMaxRows"), 148);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("executeUpdate"), 146);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getArray"), 28);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateNCharacterStream"), 94);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getRow"), 97);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getFloat"), 120);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isNullable"), 93);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("first"), 150);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getBytes"), 19);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getStatement"), 85);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getInt"), 138);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isPoolable"), 27);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getTableName"), 23);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getMetaData"), 41);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getShort"), 103);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getDouble"), 38);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("executeBatch"), 127);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("relative"), 113);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getConnection"), 52);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getFetchDirection"), 126);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("rowDeleted"), 47);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isLast"), 20);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getRowId"), 130);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateLong"), 43);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isSigned"), 143);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("setFetchDirection"), 99);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isBeforeFirst"), 137);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isWritable"), 61);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("moveToCurrentRow"), 18);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("clearBatch"), 39);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getLong"), 124);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("next"), 40);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("setEscapeProcessing"), 135);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("previous"), 57);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getCursorName"), 80);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getColumnName"), 89);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getAsciiStream"), 92);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("setQueryTimeout"), 112);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("refreshRow"), 114);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("setCursorName"), 33);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getString"), 35);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getUnicodeStream"), 58);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateRef"), 29);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getCatalogName"), 50);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateArray"), 44);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("rowInserted"), 128);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateFloat"), 151);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateNString"), 53);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("addBatch"), 67);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateBoolean"), 76);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateBytes"), 109);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getFetchSize"), 30);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getMaxRows"), 133);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getNCharacterStream"), 90);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateShort"), 60);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isClosed"), 95);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getColumnClassName"), 4);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateTime"), 107);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getTime"), 72);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("notify"), 132);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateRowId"), 36);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getColumnTypeName"), 68);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("get"), 105);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getBinaryStream"), 152);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isCurrency"), 82);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getRef"), 54);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateObject"), 134);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateByte"), 106);
      // wait shares one id for all three Object.wait overloads, split by numArgs in call case 6.
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("wait"), 6);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isAutoIncrement"), 66);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("absolute"), 46);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("execute"), 102);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getByte"), 140);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("rowUpdated"), 16);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isDefinitelyWritable"), 63);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getMaxFieldSize"), 48);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateSQLXML"), 31);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getScale"), 91);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("moveToInsertRow"), 1);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("notifyAll"), 98);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("setFetchSize"), 62);
      // toObject maps to id 0, handled by ResultSetEcmaWrap with the raw caller.
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("toObject"), 0);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getColumnType"), 125);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isFirst"), 142);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateAsciiStream"), 101);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("cancelRowUpdates"), 87);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getMoreResults"), 116);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isReadOnly"), 51);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getType"), 129);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getResultSetHoldability"), 11);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("equals"), 22);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getClass"), 56);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getSchemaName"), 111);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getResultSetConcurrency"), 42);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("clearWarnings"), 121);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getPrecision"), 9);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("isSearchable"), 88);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getWarnings"), 131);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getCharacterStream"), 141);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getNClob"), 136);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateBigDecimal"), 84);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getNString"), 119);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getQueryTimeout"), 7);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateNull"), 75);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getBoolean"), 81);
      // keys is also a callable method (id 59), separate from the keys() iteration used when a
      // script enumerates the object.
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("keys"), 59);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("getColumnDisplaySize"), 104);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("setPoolable"), 15);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("close"), 86);
      instanceMethodDispatch.put(com.caucho.es.ESId.intern("updateDouble"), 12);
      // Left empty, so the class-level wrapper exposes no methods through this table.
      staticMethodDispatch = new IntMap();

    }
  }
}
