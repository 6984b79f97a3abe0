/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.os.RemoteException;

/** Native ad loader builder. */
public class cm2 {
    public final String adUnitId;
    public m5 binder;
    public qk2 listener;
    public r2 options;

    public cm2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void d2(m5 binder) throws RemoteException {
        this.binder = binder;
    }

    public void a2(qk2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void x3(r2 options) throws RemoteException {
        this.options = options;
    }

    public cm2 o3() throws RemoteException {
        return this;
    }
}
