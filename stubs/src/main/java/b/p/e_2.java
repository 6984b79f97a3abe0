// Small stand-in for the database runtime that the app's generated database code calls.
package b.p;

import java.util.Map;
import java.util.Set;

/**
 * Invalidation tracker; this stand-in only records the tables it was given.
 */
public class e_2 {
    public final g_2 database;
    public final Map<String, String> shadowTables;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;

    public e_2(g_2 database, Map<String, String> shadowTables,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
