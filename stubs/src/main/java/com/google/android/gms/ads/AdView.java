/* Stand-in for the mobile ads SDK's banner view: a network with no ad to give. */

package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.b.a.c_2;
import c.c.b.b.a.e_2;
import c.c.b.b.a.f_2;

/** A banner: b() loads and fails with no fill; a() destroy, c() pause, d() resume. */
public class AdView extends FrameLayout {
    public f_2 adSize;
    public String adUnitId;
    public c_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.s(3);
                }
            }
        });
    }

    /** For tests: the network hands over a banner. */
    public void deliver() {
        if (listener != null) {
            listener.F();
        }
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
