/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import c.c.b.b.a.u.d_2;

/** Holds native ad options. */
public final class r2 {
    public final d_2 a;

    public r2(d_2 a) {
        this.a = a;
    }
}
