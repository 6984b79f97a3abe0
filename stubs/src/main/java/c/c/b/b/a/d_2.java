/* Stand-in for the mobile ads SDK that the app calls through shortened names: a network with no ad to give. */

package c.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.b.a.u.k;
import c.c.b.b.i.a.cm2;

import java.util.ArrayDeque;
import java.util.Queue;

/** Native ad loader: a load fails with no fill unless a test queued an ad in ads. */
public class d_2 {
    public static final Queue<k> ads = new ArrayDeque<>();
    public final cm2 builder;

    public d_2(Context context, cm2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                k ad = ads.poll();
                if (ad != null && builder.binder != null) {
                    builder.binder.a.c(ad);
                } else if (ad == null && builder.listener != null) {
                    builder.listener.a.s(3);
                }
            }
        });
    }
}
