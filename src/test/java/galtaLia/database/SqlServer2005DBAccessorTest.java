/*
 * Runs both paged query forms against an in-memory H2 table and checks the rows that come back.
 */
package galtaLia.database;

import java.sql.*;
import java.util.*;

public class SqlServer2005DBAccessorTest {
	public void testQuery() throws Exception {
		Connection dbConnection = DriverManager.getConnection("jdbc:h2:mem:");
		dbConnection.createStatement().execute("create table T(K int,V varchar);insert into T values(1,null),(2,'b')");
		// The key K=1 matches only the row whose V is null, which is read back as empty; the
		// condition K>1 matches only row 2.
		assert (new SqlServer2005DBAccessor().query(dbConnection, "T", new Hashtable<>(Collections.singletonMap("K", "1")), "K", 0, 9) + "|"
				+ new SqlServer2005DBAccessor().query(dbConnection, "T", "K>1", null, 0, 9)).equals("[{V=, K=1}]|[{V=b, K=2}]");
	}
}
