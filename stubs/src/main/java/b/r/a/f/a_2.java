// Small stand-in for the database runtime that the app's generated database code calls.
package b.r.a.f;

import android.database.sqlite.SQLiteDatabase;

import b.r.a.b_2;

/**
 * Wraps an open framework SQLiteDatabase; callers reach it through field b.
 */
public final class a_2 implements b_2 {
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase database) {
        this.b = database;
    }
}
