// Small stand-in for the database runtime that the app's generated database code calls.
package b.r.a.f;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled statement; b (for binding) and c (for executing) are the same SQLiteStatement.
 */
public final class f_2 {
    public final SQLiteStatement b;
    public final SQLiteStatement c;

    public f_2(SQLiteStatement statement) {
        this.b = statement;
        this.c = statement;
    }

    /** Runs an UPDATE or DELETE and returns the number of rows it changed. */
    public int a() {
        return c.executeUpdateDelete();
    }
}
