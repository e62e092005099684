// Stand-in for the script engine's short forms of a ResultSet's methods: a number key is a
// column index, a string key a column label.
package com.caucho.eswrap.java.sql;

import com.caucho.es.Call;
import com.caucho.es.ESBase;
import com.caucho.es.ESNumber;
import com.caucho.es.Global;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

public class ResultSetEcmaWrap {
  private static int column(ResultSet rs, ESBase key) throws SQLException
  {
    return key instanceof ESNumber ? key.toInt32() : rs.findColumn(key.toJavaString());
  }

  public static ArrayList<String> keys(ResultSet rs) throws SQLException
  {
    ResultSetMetaData meta = rs.getMetaData();
    ArrayList<String> labels = new ArrayList<String>();

    for (int i = 1; i <= meta.getColumnCount(); i++)
      labels.add(meta.getColumnLabel(i));

    return labels;
  }

  // the current row, label to value
  public static LinkedHashMap<String,Object> toObject(ResultSet rs, Call call, int argc)
    throws SQLException
  {
    LinkedHashMap<String,Object> row = new LinkedHashMap<String,Object>();

    for (String label : keys(rs))
      row.put(label, rs.getObject(label));

    return row;
  }

  public static String getByname(ResultSet rs, String label) throws SQLException
  {
    return rs.getString(label);
  }

  public static Object get(ResultSet rs, int column) throws SQLException
  {
    return rs.getObject(column);
  }

  public static Object get(ResultSet rs, String label) throws SQLException
  {
    return rs.getObject(label);
  }

  public static Object getObject(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getObject(column(rs, key));
  }

  public static String getString(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getString(column(rs, key));
  }

  public static int getInt(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getInt(column(rs, key));
  }

  public static long getLong(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getLong(column(rs, key));
  }

  public static short getShort(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getShort(column(rs, key));
  }

  public static byte getByte(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getByte(column(rs, key));
  }

  public static float getFloat(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getFloat(column(rs, key));
  }

  public static double getDouble(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getDouble(column(rs, key));
  }

  public static boolean getBoolean(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getBoolean(column(rs, key));
  }

  public static byte []getBytes(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getBytes(column(rs, key));
  }

  public static BigDecimal getBigDecimal(ResultSet rs, ESBase key, int scale)
    throws SQLException
  {
    return rs.getBigDecimal(column(rs, key), scale);
  }

  public static InputStream getAsciiStream(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getAsciiStream(column(rs, key));
  }

  public static InputStream getBinaryStream(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getBinaryStream(column(rs, key));
  }

  public static InputStream getUnicodeStream(ResultSet rs, ESBase key) throws SQLException
  {
    return rs.getUnicodeStream(column(rs, key));
  }

  // the date, time or timestamp as a script value, null for SQL NULL
  public static ESBase getDate(ResultSet rs, Call call, int argc) throws SQLException
  {
    Object value = rs.getDate(column(rs, call.getArg(0, argc)), calendar(call, argc));

    return rs.wasNull() ? null : Global.wrap(value);
  }

  public static ESBase getTime(ResultSet rs, Call call, int argc) throws SQLException
  {
    Object value = rs.getTime(column(rs, call.getArg(0, argc)), calendar(call, argc));

    return rs.wasNull() ? null : Global.wrap(value);
  }

  public static ESBase getTimestamp(ResultSet rs, Call call, int argc) throws SQLException
  {
    Object value = rs.getTimestamp(column(rs, call.getArg(0, argc)), calendar(call, argc));

    return rs.wasNull() ? null : Global.wrap(value);
  }

  private static Calendar calendar(Call call, int argc)
  {
    return (Calendar) call.getArgObject(1, argc);
  }
}
