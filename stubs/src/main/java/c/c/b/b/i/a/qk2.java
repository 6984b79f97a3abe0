/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import c.c.b.b.a.c_2;

/** Holds an ad listener. */
public final class qk2 {
    public final c_2 a;

    public qk2(c_2 a) {
        this.a = a;
    }
}
