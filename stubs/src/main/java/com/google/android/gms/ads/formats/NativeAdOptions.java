/* Stand-in for the mobile ads SDK: a network with no ad to give. */

package com.google.android.gms.ads.formats;

/** Native ad options. */
public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
