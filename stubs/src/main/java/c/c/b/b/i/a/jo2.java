/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

/** The settings used when the service cannot initialize. */
public final class jo2 {
    public final eo2 a;

    public jo2(eo2 a) {
        this.a = a;
    }
}
