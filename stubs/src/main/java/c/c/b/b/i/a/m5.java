/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import c.c.b.b.a.u.k;

/** Holds the receiver of loaded native ads. */
public final class m5 {
    public final k.a_2 a;

    public m5(k.a_2 a) {
        this.a = a;
    }
}
