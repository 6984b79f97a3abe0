/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import c.c.b.b.a.x.b_2;
import c.c.b.b.a.x.c_2;

/** Tells an initialization listener that initialization is done. */
public final class go2 implements Runnable {
    public final eo2 a;
    public final c_2 b;

    public go2(eo2 a, c_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        b.a(new b_2());
    }
}
