/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.content.Context;

/** Makes the native ad loader builder for an ad unit. */
public final class ql2 {
    public final String adUnitId;

    public ql2(gl2 client, Context context, String adUnitId, ob adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public cm2 b(Context context, boolean unused) {
        return new cm2(adUnitId);
    }
}
