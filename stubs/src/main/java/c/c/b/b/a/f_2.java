/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.a;

import android.content.Context;

/** A banner size, fitted to a width in dp. */
public final class f_2 {
    public final int width;

    public f_2(int width) {
        this.width = width;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width);
    }
}
