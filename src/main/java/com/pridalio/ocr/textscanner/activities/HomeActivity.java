package com.pridalio.ocr.textscanner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.listeners.HomeAdListener;
import app.ui.listeners.HomeNativeAdBinder;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.a.c_2;
import c.c.b.b.a.d_2;
import c.c.b.b.a.e_2;
import c.c.b.b.a.k;
import c.c.b.b.i.a.cm2;
import c.c.b.b.i.a.e0;
import c.c.b.b.i.a.gl2;
import c.c.b.b.i.a.m5;
import c.c.b.b.i.a.ob;
import c.c.b.b.i.a.qk2;
import c.c.b.b.i.a.ql2;
import c.c.b.b.i.a.r2;
import c.c.b.b.i.a.ul2;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pridalio.ocr.textscanner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Start screen: four icons open the notes, quotes and scan screens. It also requests storage and
 * camera permissions and loads a native and an interstitial ad.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView notesIcon;
    public ImageView cameraIcon;
    public ImageView galleryIcon;
    public ImageView quoteIcon;
    public k interstitialAd;
    public UnifiedNativeAdView nativeAdView;
    public TextView headlineView;
    public TextView secondaryView;
    public RatingBar ratingBar;
    public Button callToActionButton;
    public ImageView iconView;
    public ConstraintLayout background;
    public boolean exitPending = false;

    @Override
    public void onBackPressed() {
        // Back exits only on a second press within 2000 ms; the first press sets exitPending and
        // shows a hint.
        if (exitPending)
            AppExit.exit();
        else {
            exitPending = true;
            Toast.makeText(HomeActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Clears exitPending after 2000 ms, so a later press starts over.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        loadInterstitial();

        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };
        // Only permissions not yet granted are requested; with both held, no request is made.
        List<String> permissionsToRequest = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(PERMISSIONS[0]);
        }
        if (ContextCompat.checkSelfPermission(this, PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(PERMISSIONS[1]);

        }
        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[0]), 0);
        }

        notesIcon = findViewById(R.id.iv_note);
        quoteIcon = findViewById(R.id.iv_quote);
        cameraIcon = findViewById(R.id.iv_camera);
        galleryIcon = findViewById(R.id.iv_gallery);

        notesIcon.setOnClickListener(HomeActivity.this);
        quoteIcon.setOnClickListener(HomeActivity.this);
        cameraIcon.setOnClickListener(HomeActivity.this);
        galleryIcon.setOnClickListener(HomeActivity.this);

        nativeAdView = findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        ratingBar = findViewById(R.id.rating_bar);
        // The rating bar only shows a value and takes no input.
        ratingBar.setEnabled(false);
        callToActionButton = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        background = findViewById(R.id.background);

        String admobId = getString(R.string.admob_native);

        // Build the native ad loader step by step
        b.b.k.k.i.q(this, "context cannot be null");
        // The native ad loader gets the ad binder, the listener and the options, in that order,
        // before it is built. A RemoteException at any step is logged and the next step still
        // runs.
        gl2 adClient = ul2.j.b;
        ob adapterCreator = new ob();
        d_2 adLoader = null;
        cm2 loaderBuilder = (cm2) new ql2(adClient, this, admobId, adapterCreator).b(this, false);

        HomeNativeAdBinder nativeAdBinder = new HomeNativeAdBinder(HomeActivity.this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.d2(new m5(nativeAdBinder));
        } catch (RemoteException e) {
            e0.s3("Failed to add google native ad listener", e);
        }

        HomeAdListener adListener = new HomeAdListener(HomeActivity.this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.a2(new qk2(adListener));
        } catch (RemoteException e) {
            e0.s3("Failed to set AdListener.", e);
        }

        c.c.b.b.a.u.d_2 adOptions = new c.c.b.b.a.u.d_2.a_2().a();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.x3(new r2(adOptions));
        } catch (RemoteException e) {
            e0.s3("Failed to specify native ad options", e);
        }

        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new d_2(this, loaderBuilder.o3());
        } catch (RemoteException e) {
            e0.h3("Failed to build AdLoader.", e);
        }

        // Starts the native ad request once the loader is built.
        adLoader.a(new e_2.a_2().a());

    }

    /**
     * Used by the interstitial callbacks to start the next load.
     */
    public static void reloadAd(HomeActivity activity) {
        activity.loadInterstitial();
    }

    @Override
    public void onClick(View v) {
        // Notes and Quotes both open OcrNotesActivity, and the "text" extra selects the list.
        // Camera and gallery open ShowImageScanActivity and never touch the interstitial.
        switch (v.getId()) {
            case R.id.iv_note:
                openScreen("Notes", OcrNotesActivity.class);
                showOrLoadInterstitial();
                break;
            case R.id.iv_quote:
                openScreen("Quotes", OcrNotesActivity.class);
                showOrLoadInterstitial();
                break;
            case R.id.iv_camera:
                openScreen("camera", ShowImageScanActivity.class);
                break;
            case R.id.iv_gallery:
                openScreen("gallery", ShowImageScanActivity.class);
                break;
        }
    }

    /**
     * The target screen reads the "text" extra as its mode; OcrNotesActivity uses it as both title
     * and list filter.
     */
    public void openScreen(String text, Class clazz) {
        Intent homeIntent = new Intent(HomeActivity.this, clazz);
        homeIntent.putExtra("text", text);
        startActivity(homeIntent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * The first call creates the interstitial, sets its unit id, starts a load and attaches
     * callbacks. Later calls start a new load only when both a() and b() return false.
     */
    public final void loadInterstitial() {
        if (interstitialAd == null) {
            interstitialAd = new k(this);
            interstitialAd.e(getString(R.string.interstitial_ad_id));

            e_2 adRequest = new e_2.a_2().a();

            // Load the interstitialAd with the request.
            interstitialAd.c(adRequest);

            // i() and s, which receives an error code, both call reloadAd. Since interstitialAd is
            // then non-null, that reaches only the reload branch and never adds a second set of
            // callbacks.
            interstitialAd.d(new c_2() {
                @Override
                public void i() {
                    reloadAd(HomeActivity.this);
                }

                @Override
                public void B() {
                }

                @Override
                public void K() {
                }

                @Override
                public void F() {
                }

                @Override
                public void s(int errorCode) {
                    reloadAd(HomeActivity.this);
                }


            });
        } else if (!interstitialAd.b() && !interstitialAd.a()) {
            e_2 adRequest = new e_2.a_2().a();
            interstitialAd.c(adRequest);
        }
    }

    /**
     * Calls g() when a() is true and returns when only b() is true; in every other case, including
     * a null interstitial, it loads.
     */
    public void showOrLoadInterstitial() {
        if (interstitialAd != null) {
            if (interstitialAd.a()) {
                interstitialAd.g();
                return;
            } else if (interstitialAd.b()){
                return;
            }
        }
        loadInterstitial();

    }

}
