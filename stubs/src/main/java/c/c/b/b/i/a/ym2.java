/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import c.c.b.b.f.b_2;

/** The SDK service: initialize() completes at once. */
public final class ym2 {
    public eo2.a_2 callback;

    public void E1(eo2.a_2 callback) {
        this.callback = callback;
    }

    public void o5(ob adapterCreator) {
    }

    public void initialize() {
        if (callback != null) {
            callback.a();
        }
    }

    public void C7(String unused, b_2<?> wrapper) {
    }

    public void x1(e_2 configuration) {
    }
}
