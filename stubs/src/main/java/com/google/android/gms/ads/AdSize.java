/* Stand-in for the mobile ads SDK: a network with no ad to give. */

package com.google.android.gms.ads;

import android.content.Context;

/** A banner size, fitted to a width in dp. */
public final class AdSize {
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Keeps the width only, computing no height.
        return new AdSize(width);
    }
}
