/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import c.c.b.b.a.p;

/** The request configuration as sent to the SDK. */
public final class e_2 {
    public final p a;

    public e_2(p a) {
        this.a = a;
    }
}
