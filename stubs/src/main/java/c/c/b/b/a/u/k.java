/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.a.u;

/** A native ad: c() store, a() advertiser, b() star rating. */
public abstract class k {
    public abstract String c();

    public abstract String a();

    public abstract Double b();

    /** Receives a loaded native ad. */
    public interface a_2 {
        void c(k nativeAd);
    }
}
