// Small stand-in for the database runtime that the app's generated database code calls.
package b.p;

/**
 * A SELECT with its string arguments; unbound arguments stay null and bind as NULL.
 */
public final class i {
    public final String sql;
    public final String[] args;

    private i(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static i d(String sql, int argCount) {
        return new i(sql, argCount);
    }

    /** Binds value to the 1-based index. */
    public void g(int index, String value) {
        args[index - 1] = value;
    }

    /** Releases the query: drops the bound values. */
    public void h() {
        java.util.Arrays.fill(args, null);
    }
}
