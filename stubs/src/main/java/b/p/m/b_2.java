// Small stand-in for the database runtime that the app's generated database code calls.
package b.p.m;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import b.p.g_2;
import b.p.i;

import java.util.ArrayList;
import java.util.List;

/** Query helpers for the generated code. */
public final class b_2 {
    private b_2() {
    }

    /** Runs the query on the open database, binding its arguments (null ones as NULL). */
    public static Cursor c(g_2 db, i query, boolean maybeCopy, Object signal) {
        final String[] args = query.args.clone();
        SQLiteDatabase.CursorFactory binder = new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver,
                    String editTable, SQLiteQuery sqliteQuery) {
                for (int index = 0; index < args.length; index++) {
                    if (args[index] == null) {
                        sqliteQuery.bindNull(index + 1);
                    } else {
                        sqliteQuery.bindString(index + 1, args[index]);
                    }
                }
                return new SQLiteCursor(driver, editTable, sqliteQuery);
            }
        };
        return ((b.r.a.f.a_2) db.a).b.rawQueryWithFactory(binder, query.sql, null, null);
    }

    /** After a migration: drops leftover full-text sync triggers. */
    public static void a(b.r.a.b_2 db) {
        SQLiteDatabase database = ((b.r.a.f.a_2) db).b;
        List<String> triggers = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'"
                + " AND name LIKE 'room_fts_content_sync_%'", null);
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            database.execSQL("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
