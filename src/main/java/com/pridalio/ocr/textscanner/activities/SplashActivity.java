/*
 * Shows a full-screen splash layout, starts mobile ads initialization with a listener that does
 * nothing, and after 3000 ms opens HomeActivity and finishes. Initialization runs inside a lock on
 * adsManager.b_4. It takes one of three paths by two boolean fields. If the first is set, the
 * listener is only added. If the second is set, a() is called. Otherwise the first flag is set and
 * the full setup runs, with any RemoteException logged. The delayed start uses the handler field,
 * which onDestroy clears.
 */
package com.pridalio.ocr.textscanner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.i.a.d0;
import c.c.b.b.i.a.e0;
import c.c.b.b.i.a.e_2;
import c.c.b.b.i.a.eo2;
import c.c.b.b.i.a.go2;
import c.c.b.b.i.a.ho2;
import c.c.b.b.i.a.ib;
import c.c.b.b.i.a.jo2;
import c.c.b.b.i.a.ll;
import c.c.b.b.i.a.ob;
import c.c.b.b.i.a.ul2;
import c.c.b.b.i.a.ym2;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pridalio.ocr.textscanner.R;

public class SplashActivity extends AppCompatActivity {

    /**
     * Built when the activity is constructed, so the delayed runnable runs on the looper of the
     * thread that made it.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // The empty listener is still registered, because each path that adds a listener uses this
        // one.
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }

        };

        // Initialize the mobile ads SDK
        eo2 adsManager = eo2.e();
        synchronized (adsManager.b_4) {
            // Once the flag is set, a later onCreate, for example after recreation, only queues
            // another listener and does not initialize again.
            if (adsManager.d) {
                eo2.e().a.add(listener);
            } else if (adsManager.e) {
                adsManager.a();
            } else {
                // The flag is set before the try block, so a RemoteException thrown later does not
                // lead to a retry on the next pass.
                adsManager.d = true;
                eo2.e().a.add(listener);
                try {
                    // ib.b is created once and reused on later passes.
                    if (ib.b == null) {
                        ib.b = new ib();
                    }
                    ib.b.a(this, null);
                    adsManager.d(this);
                    adsManager.c_4.E1(adsManager.new a_2(null));
                    adsManager.c_4.o5(new ob());
                    adsManager.c_4.initialize();
                    ym2 adsService = adsManager.c_4;
                    ho2 initHelper = new ho2(adsManager, this);
                    adsService.C7(null, new c.c.b.b.f.b_2<>(initHelper));
                    // The request configuration is sent only when at least one of its two fields
                    // is not -1.
                    if (adsManager.g.a != -1 || adsManager.g.b != -1) {
                        RequestConfiguration requestConfiguration = adsManager.g;
                        try {
                            adsManager.c_4.x1(new e_2(requestConfiguration));
                        } catch (RemoteException e) {
                            // A failure here is logged, and the rest of initialization still runs.
                            e0.h3("Unable to set request configuration parcel.", e);
                        }
                    }
                    d0.a(this);
                    c.c.b.b.i.a.p<Boolean> initFlag = d0.G2;
                    // The fallback runs only when the flag lookup gives false and adsManager.b()
                    // does not end with "0"; it posts go2 with the listener.
                    if (!ul2.j.f.a(initFlag).booleanValue() && !adsManager.b().endsWith("0")) {
                        e0.I3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.h = new jo2(adsManager);
                        ll.b.post(new go2(adsManager, listener));
                    }
                } catch (RemoteException e) {
                    // Any RemoteException is logged and swallowed, so the splash still moves on
                    // after the delay.
                    e0.s3("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Do action after 3 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Start home activity
                Intent homeIntent = new Intent(SplashActivity.this, HomeActivity.class);
                // Launches HomeActivity, then finishes the splash so that Back does not return to
                // it.
                startActivity(homeIntent);
                // Close splash activity
                finish();
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        // Leaving before the delay ends cancels the pending start of the home screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
