// Small stand-in for the database runtime that the app's generated database code calls.
package b.r.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens one database file through SQLiteOpenHelper and forwards its events to the callback. */
public class c_2 {
    private final SQLiteOpenHelper openHelper;
    private b.r.a.f.a_2 wrapper;

    public c_2(final b_2 config) {
        final a_2 callback = config.c;
        openHelper = new SQLiteOpenHelper(config.a, config.b, null, callback.a) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.b(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.c(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.d(wrap(db));
            }
        };
    }

    /** Opens the database for writing (the callback runs on the first open) and returns it. */
    public b.r.a.b_2 a() {
        return wrap(openHelper.getWritableDatabase());
    }

    public void close() {
        openHelper.close();
    }

    // One wrapper is kept for as long as the same SQLiteDatabase stays open.
    private synchronized b.r.a.f.a_2 wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.b != db) {
            wrapper = new b.r.a.f.a_2(db);
        }
        return wrapper;
    }

    /** Schema events: a is the version; b on create, c on a version change, d on open. */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            this.a = version;
        }

        public abstract void b(b.r.a.b_2 db);
        public abstract void c(b.r.a.b_2 db, int oldVersion, int newVersion);
        public abstract void d(b.r.a.b_2 db);
    }

    /** What to open: a context, b file name (null for in memory), c callback. */
    public static final class b_2 {
        public final Context a;
        public final String b;
        public final a_2 c;

        public b_2(Context context, String name, a_2 callback) {
            this.a = context;
            this.b = name;
            this.c = callback;
        }
    }

    /** Makes a helper from a configuration. */
    public interface c {
        c_2 a(b_2 config);
    }

    /** The default factory: a helper over the framework SQLiteOpenHelper. */
    public static final class d implements c {
        @Override
        public c_2 a(b_2 config) {
            return new c_2(config);
        }
    }
}
