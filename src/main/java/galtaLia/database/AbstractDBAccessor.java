/*
 * Reads table rows through JDBC into lists of column-label-to-string maps. Subclasses supply the
 * paged lookups. The base class runs unpaged lookups, either by key columns or by a raw condition,
 * and both go through one shared row converter.
 */
package galtaLia.database;

import java.sql.*;
import java.util.*;

public abstract class AbstractDBAccessor {
	abstract Vector<Hashtable<String, String>> query(Connection dbConnection,
			String tableName, Hashtable<String, String> primaryKey, String orderBy, int offset, int limit) throws SQLException;

	abstract Vector<Hashtable<String, String>> query(Connection dbConnection,
			String tableName, String where, Vector<String> registErrors, int offset, int limit) throws SQLException;

	Vector<Hashtable<String, String>> query(Connection dbConnection,
			String tableName, Hashtable<String, String> primaryKey, String orderBy) throws SQLException {
		// One placeholder is made per key, so a key of K with orderBy K gives "select * from T
		// where K=? order by K"; the values loop below fills them in the order the keys were
		// joined.
		PreparedStatement statement = dbConnection.prepareStatement("select * from " + tableName + " where " + String.join("=? and ", primaryKey.keySet()) + "=? order by " + orderBy);
		int i = 0;
		for (String value : primaryKey.values()) {
			statement.setString(++i, value);
		}
		return rows(statement.executeQuery());
	}

	Vector<Hashtable<String, String>> query(Connection dbConnection,
			String tableName, String where, Vector<String> registErrors) throws SQLException {
		return rows(dbConnection.createStatement().executeQuery("select * from " + tableName + " where " + where));
	}

	private Vector<Hashtable<String, String>> rows(ResultSet resultSet) throws SQLException {
		Vector<Hashtable<String, String>> rows = new Vector<>();
		while (resultSet.next()) {
			Hashtable<String, String> row = new Hashtable<>();
			for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
				// Columns are keyed by label, and a SQL null becomes an empty string, so no map
				// value is null.
				row.put(resultSet.getMetaData().getColumnLabel(i), Objects.toString(resultSet.getObject(i), ""));
			}
			rows.add(row);
		}
		return rows;
	}
}
