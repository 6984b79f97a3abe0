// Small stand-in for the database runtime that the app's generated database code calls.
package b.p;

import b.r.a.c_2;

/** Open callback: creates the schema, checks it on every open, recreates it on a new version. */
public class h_2 extends c_2.a_2 {
    public final b.p.a_2 configuration;
    public final a_2 delegate;
    public final String identityHash;
    public final String legacyHash;

    public h_2(b.p.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void b(b.r.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void c(b.r.a.b_2 db, int oldVersion, int newVersion) {
        delegate.b(db);
        b(db);
    }

    @Override
    public void d(b.r.a.b_2 db) {
        b_2 result = delegate.g(db);
        if (!result.a) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.b);
        }
        delegate.d(db);
    }

    /**
     * The generated schema code: a creates tables, b drops them, c runs after creation, d on
     * open, e before and f after a migration, g checks the schema on disk.
     */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            this.a = version;
        }

        public abstract void a(b.r.a.b_2 db);
        public abstract void b(b.r.a.b_2 db);
        public abstract void c(b.r.a.b_2 db);
        public abstract void d(b.r.a.b_2 db);
        public abstract void e(b.r.a.b_2 db);
        public abstract void f(b.r.a.b_2 db);
        public abstract b_2 g(b.r.a.b_2 db);
    }

    /** Result of the schema check: a is true when valid, b describes the difference. */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean isValid, String message) {
            this.a = isValid;
            this.b = message;
        }
    }
}
