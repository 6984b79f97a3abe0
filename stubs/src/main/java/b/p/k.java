// Small stand-in for the database runtime that the app's generated database code calls.
package b.p;

import b.r.a.f.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement shared between calls: while the lock a is free, a() hands out the held statement
 * c (compiled once); otherwise it compiles a fresh one.
 */
public abstract class k {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile f_2 c;
    public final g_2 database;

    public k(g_2 database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String b();

    public f_2 a() {
        database.b();
        if (a.compareAndSet(false, true)) {
            if (c == null) {
                c = compile();
            }
            return c;
        }
        return compile();
    }

    public void c(f_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }

    private f_2 compile() {
        return new f_2(((b.r.a.f.a_2) database.a).b.compileStatement(b()));
    }
}
