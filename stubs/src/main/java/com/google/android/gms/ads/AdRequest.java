/* Stand-in for the mobile ads SDK: a network with no ad to give. */

package com.google.android.gms.ads;

/** An ad request. */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
