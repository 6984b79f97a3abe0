// Small stand-in for the database runtime that the app's generated database code calls.
package b.p;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** Base of the generated database: a the open database, g the callbacks (may stay null). */
public abstract class g_2 {
    public volatile b.r.a.b_2 a;
    public List<b_2> g;
    volatile b.r.a.c_2 helper;

    /** Opens the database if it is not open yet; fine on any thread. */
    public void b() {
        if (a == null && helper != null) {
            helper.a();
        }
    }

    public void c() {
        open().beginTransaction();
    }

    public void l() {
        open().setTransactionSuccessful();
    }

    public void g() {
        open().endTransaction();
    }

    /** Called when the database is opened. */
    public void i(b.r.a.b_2 db) {
    }

    public abstract b.r.a.c_2 f(b.p.a_2 configuration);

    public abstract e_2 e();

    private SQLiteDatabase open() {
        b();
        return ((b.r.a.f.a_2) a).b;
    }

    /** A user callback run when the database opens. */
    public abstract static class b_2 {
        public void a(b.r.a.b_2 db) {
        }
    }

    /** Builder: b() creates klass's generated "_Impl" class, makes its helper and opens it. */
    public static class a_2<T extends g_2> {
        private final Context context;
        private final Class<T> klass;
        private final String name;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T b() {
            String implName = klass.getName() + "_Impl";
            T database;
            try {
                database = klass.cast(Class.forName(implName, true, klass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + implName, e);
            }
            database.helper = database.f(new b.p.a_2(new b.r.a.c_2.d(), context, name));
            database.helper.a();
            return database;
        }
    }
}
