// Small stand-in for the database runtime that the app's generated database code calls.
package b.p;

import b.r.a.f.f_2;

/**
 * Shared INSERT statement; d binds one value's fields to it.
 */
public abstract class b_2<T> extends k {
    public b_2(g_2 database) {
        super(database);
    }

    public abstract void d(f_2 statement, T value);
}
