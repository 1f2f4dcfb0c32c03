/*
 * Adapts the inherited paged query calls for SQL Server 2005 by forwarding each one to the
 * matching unpaged overload, and throws SQLException for any nonzero offset.
 */
package galtaLia.database;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class SqlServer2005DBAccessor extends AbstractDBAccessor{
	// Paging is not supported: only a zero offset is accepted and the limit is ignored.
	@Override
	Vector<Hashtable<String, String>> query(Connection dbConnection,
			String tableName, Hashtable<String, String> primaryKey, String orderBy, int offset, int limit) throws SQLException {
		// A nonzero offset such as 10 fails before any database work, while offset 0 with limit 5
		// returns the whole unpaged result.
		if (offset != 0) {
			throw new SQLException("unsurported implements in database of sql server 2005");
		}
		return this.query(dbConnection, tableName, primaryKey, orderBy);
	}

	/**
	 * Applies the same offset rule to a raw where clause and passes registErrors straight to the
	 * unpaged overload.
	 */
	@Override
	Vector<Hashtable<String, String>> query(Connection dbConnection,
			String tableName, String where, Vector<String> registErrors, int offset, int limit)
			throws SQLException {
		if (offset != 0) {
			throw new SQLException("unsurported implements in database of sql server 2005");
		}
		return this.query(dbConnection, tableName, where, registErrors);
	}
}
