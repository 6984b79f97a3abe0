// Small stand-in for the database runtime that the app's generated database code calls.
package b.p.m;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** A table's layout: name, columns, foreign keys and indices. */
public final class c_2 {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set<b_2> foreignKeys;
    public final Set<d_2> indices;

    public c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table's columns with PRAGMA table_info; foreign keys and indices stay empty. */
    public static c_2 a(b.r.a.b_2 db, String table) {
        Map<String, a_2> columns = new HashMap<>();
        // table_info rows: cid, name, type, notnull, dflt_value, pk
        Cursor cursor = ((b.r.a.f.a_2) db).b.rawQuery("PRAGMA table_info(`" + table + "`)", null);
        try {
            while (cursor.moveToNext()) {
                String column = cursor.getString(1);
                columns.put(column, new a_2(column, cursor.getString(2), cursor.getInt(3) != 0,
                        cursor.getInt(5), cursor.getString(4), 2));
            }
        } finally {
            cursor.close();
        }
        // Unlike this stub, the real runtime also reads foreign keys and indices from the
        // database, so here two layouts that differ only in those always compare equal in equals.
        return new c_2(table, columns, Collections.<b_2>emptySet(), Collections.<d_2>emptySet());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && Objects.equals(name, ((c_2) o).name)
                && columns.equals(((c_2) o).columns)
                && foreignKeys.equals(((c_2) o).foreignKeys) && indices.equals(((c_2) o).indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "Table{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** One column; equal when name, upper-cased type, notNull and key position match. */
    public static final class a_2 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition,
                String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type == null ? "" : type.toUpperCase(Locale.US);
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            return Objects.equals(name, other.name) && type.equals(other.type)
                    && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition
                    + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** A foreign key; the app's schema has none. */
    public static final class b_2 {
    }

    /** An index; the app's schema has none. */
    public static final class d_2 {
    }
}
