// Small stand-in for the database runtime that the app's generated database code calls.
package b.b.k;

import android.content.Context;
import android.database.Cursor;

import b.p.g_2;

/**
 * Holder of the static helpers in i.
 */
public class k {
    public static class i {
        /** Throws NullPointerException with message when object is null. */
        public static void q(Object object, String message) {
            if (object == null) {
                throw new NullPointerException(message);
            }
        }

        /** Returns a builder whose b() creates and opens the database named name. */
        public static <T extends g_2> g_2.a_2<T> U(Context context, Class<T> klass,
                String name) {
            return new g_2.a_2<T>(context, klass, name);
        }

        /** Index of the named column, also trying the name in backticks; throws if absent. */
        public static int d0(Cursor cursor, String name) {
            int index = cursor.getColumnIndex(name);
            if (index < 0) {
                index = cursor.getColumnIndex("`" + name + "`");
            }
            return index >= 0 ? index : cursor.getColumnIndexOrThrow(name);
        }
    }
}
