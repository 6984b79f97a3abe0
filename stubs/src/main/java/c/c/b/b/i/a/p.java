/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

/** A flag with its value. */
public final class p<T> {
    public final T a;

    public p(T a) {
        this.a = a;
    }
}
