/* Stand-in for the mobile ads SDK: a network with no ad to give. */

package com.google.android.gms.ads.initialization;

/** Initialization status. */
public final class InitializationStatus {
}
