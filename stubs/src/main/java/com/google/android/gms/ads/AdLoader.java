/* Stand-in for the mobile ads SDK: a network with no ad to give. */

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.i.a.cm2;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayDeque;
import java.util.Queue;

/** Native ad loader: a load fails with no fill unless a test queued an ad in ads. */
public class AdLoader {
    public static final Queue<UnifiedNativeAd> ads = new ArrayDeque<>();
    public final cm2 builder;

    public AdLoader(Context context, cm2 builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // Unlike the SDK, the request is ignored and nothing goes out; the result is posted to the
        // main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UnifiedNativeAd ad = ads.poll();
                if (ad != null && builder.binder != null) {
                    builder.binder.a.onUnifiedNativeAdLoaded(ad);
                } else if (ad == null && builder.listener != null) {
                    builder.listener.a.onAdFailedToLoad(3);
                }
            }
        });
    }
}
