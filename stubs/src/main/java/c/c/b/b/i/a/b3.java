/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.i.a;

import android.graphics.drawable.Drawable;

/** A native ad image: b the drawable. */
public final class b3 {
    public final Drawable b;

    public b3(Drawable b) {
        this.b = b;
    }
}
