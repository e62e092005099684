/*
 * Opens a fresh SQLite file in a temporary folder before each test and closes it after. Each test
 * drives the JDBC connection and statement through their generated wrappers. The statement wrapper
 * also answers result-set calls, because executeQuery returns a wrapper of the same statement
 * object.
 */
package lorverix;

import static lorverix.Script.*;
import static org.junit.Assert.*;

import com.caucho.es.ESBase;
import com.caucho.es.ESException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import lorverix.org.sqlite.Conn_es;
import lorverix.org.sqlite.Stmt_es;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// The SQLite connection and its statement, which is also its own result set.
public class SqliteTest {
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  private Connection conn;

  @Before
  public void open() throws Exception
  {
    Class.forName("org.sqlite.JDBC");
    conn = DriverManager.getConnection("jdbc:sqlite:" + dir.newFile("test.db").getPath());
  }

  @After
  public void close() throws Exception
  {
    conn.close();
  }

  /**
   * Runs count(*) on a new statement, steps to its single row and reads column 1; the guests table
   * must already exist.
   */
  private int count(ESBase db) throws Throwable
  {
    ESBase rs = call(call(db, "createStatement"), "executeQuery", "select count(*) from guests");
    call(rs, "next");
    return call(rs, "getInt", 1).toInt32();
  }

  @Test
  public void connectionJob() throws Throwable
  {
    ESBase db = wrap(conn);
    assertTrue(db instanceof Conn_es);

    ESBase stmt = call(db, "createStatement");
    assertTrue(stmt instanceof Stmt_es);
    call(stmt, "executeUpdate", "create table guests (name text)");

    // Interface constants are read through the wrapper of the connection's own class.
    assertEquals(Connection.TRANSACTION_SERIALIZABLE,
                 get(wrap(conn.getClass()), "TRANSACTION_SERIALIZABLE").toInt32());
    set(db, "autoCommit", false);
    assertFalse(get(db, "autoCommit").toBoolean());
    // With autoCommit turned off just above, this insert is undone by rollback, so the count is 0.
    // The Bob insert is kept by commit, so the count is 1 once autoCommit is back on.
    call(stmt, "executeUpdate", "insert into guests values ('Ann')");
    call(db, "rollback");
    assertEquals(0, count(db));
    call(stmt, "executeUpdate", "insert into guests values ('Bob')");
    call(db, "commit");
    set(db, "autoCommit", true);
    assertTrue(call(db, "getAutoCommit").toBoolean());
    assertEquals(1, count(db));

    // The result of prepareStatement is used as a plain PreparedStatement outside the wrapper.
    PreparedStatement prepared = (PreparedStatement)
      call(db, "prepareStatement", "select name from guests where name = ?").toJavaObject();
    prepared.setString(1, "Bob");
    ResultSet rs = prepared.executeQuery();
    assertTrue(rs.next());
    assertEquals("Bob", rs.getString(1));
    rs.close();

    try {
      // No overload takes a String and a boolean, so the call fails with this message.
      call(db, "prepareStatement", "select 1", true);
      fail();
    } catch (ESException e) {
      assertEquals("no matching method prepareStatement", e.getMessage());
    }
  }

  @Test
  public void statementJob() throws Throwable
  {
    ESBase stmt = call(wrap(conn), "createStatement");
    call(stmt, "executeUpdate", "create table guests (name text, age integer, seen date)");
    // executeUpdate returns the number of rows changed, here 1.
    assertEquals(1, call(stmt, "executeUpdate", "insert into guests values ('Ann', 30, null)").toInt32());

    ESBase rs = call(stmt, "executeQuery", "select name, age, seen from guests");
    // executeQuery hands back the statement itself, wrapped, rather than a separate result set.
    assertSame(stmt.toJavaObject(), rs.toJavaObject());
    assertTrue(call(rs, "next").toBoolean());
    assertEquals("Ann", str(call(rs, "getString", 1)));
    assertEquals("Ann", str(call(rs, "getString", "name")));
    assertEquals(30, call(rs, "getInt", "age").toInt32());
    // byname gives a column's value by name, and columnName takes the index as the string "2",
    // giving "age", the second of 3 columns.
    assertEquals("Ann", str(get(rs, "byname", "name")));
    assertEquals("age", str(get(rs, "columnName", "2")));
    assertEquals(3, get(rs, "columnCount").toInt32());
    assertEquals(Statement.RETURN_GENERATED_KEYS,
                 get(wrap(stmt.toJavaObject().getClass()), "RETURN_GENERATED_KEYS").toInt32());
    // The keys are the column names in select order.
    assertEquals(Arrays.asList("name", "age", "seen"), keys(rs));
    // The SQL null in the date column reads as esNull.
    assertSame(ESBase.esNull, call(rs, "getDate", "seen"));

    Map<String,Object> row = new LinkedHashMap<String,Object>();
    row.put("name", "Ann");
    row.put("age", 30);
    row.put("seen", null);
    // toObject gives the current row as a map in column order, null included; the check uses map
    // equality.
    assertEquals(row, call(rs, "toObject").toJavaObject());

    try {
      // getClob with a boolean has no matching overload.
      call(rs, "getClob", true);
      fail();
    } catch (ESException e) {
      assertEquals("no matching method getClob", e.getMessage());
    }
    // The table holds one row, so a second next returns false.
    assertFalse(call(rs, "next").toBoolean());
  }
}
