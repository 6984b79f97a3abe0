/* Stand-in for the mobile ads SDK: a network with no ad to give. */

package com.google.android.gms.ads;

/** Request configuration; -1 means unset. */
public final class RequestConfiguration {
    public int a = -1;
    public int b = -1;
}
