/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.os.RemoteException;

import c.c.b.b.f.b_2;

/** The SDK service: initialize() completes at once. */
public final class ym2 {
    public eo2.a_2 callback;

    public void E1(eo2.a_2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void o5(ob adapterCreator) throws RemoteException {
    }

    public void initialize() throws RemoteException {
        if (callback != null) {
            callback.a();
        }
    }

    public void C7(String unused, b_2<?> wrapper) throws RemoteException {
    }

    public void x1(e_2 configuration) throws RemoteException {
    }
}
