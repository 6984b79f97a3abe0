// Small stand-in for the database runtime that the app's generated database code calls.
package b.p;

import android.content.Context;

import b.r.a.c_2;

/**
 * Configuration handed to the generated database: a the helper factory, b the context, c the
 * file name.
 */
public class a_2 {
    public final c_2.c a;
    public final Context b;
    public final String c;

    public a_2(c_2.c factory, Context context, String name) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
