/*
 * Home screen that runs full screen, asks for storage and camera permissions not yet granted,
 * routes four icon taps to the notes, quotes and scan screens, and fills a native ad view. It also
 * keeps one interstitial ad, loaded at start and reloaded after it closes or fails, and shows it
 * only on the notes and quotes routes. Back must be pressed twice within two seconds to exit.
 */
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

import c.c.b.b.i.a.cm2;
import c.c.b.b.i.a.e0;
import c.c.b.b.i.a.gl2;
import c.c.b.b.i.a.m5;
import c.c.b.b.i.a.ob;
import c.c.b.b.i.a.qk2;
import c.c.b.b.i.a.ql2;
import c.c.b.b.i.a.r2;
import c.c.b.b.i.a.ul2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pridalio.ocr.textscanner.R;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView notesIcon;
    public ImageView cameraIcon;
    public ImageView galleryIcon;
    public ImageView quoteIcon;
    public InterstitialAd interstitialAd;
    public UnifiedNativeAdView nativeAdView;
    public TextView headlineView;
    public TextView secondaryView;
    public RatingBar ratingBar;
    public Button callToActionButton;
    public ImageView iconView;
    public ConstraintLayout background;
    /**
     * Set by the first back press and cleared 2000 ms later by a posted runnable.
     */
    public boolean exitPending = false;

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set calls AppExit.exit(); otherwise the flag is
        // armed and a toast explains it.
        if (exitPending)
            AppExit.exit();
        else {
            exitPending = true;
            Toast.makeText(HomeActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // new Handler() binds to the calling thread's looper, here the main thread, so the
            // reset runs on the UI thread.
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
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        // Starts the interstitial load early so it may be ready by the first notes or quotes tap.
        loadInterstitial();

        String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };
        // Only permissions not yet granted are requested, under request code 0; when both are
        // granted no dialog appears.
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

        // All four icons share onClick below, which branches on the view id.
        notesIcon.setOnClickListener(HomeActivity.this);
        quoteIcon.setOnClickListener(HomeActivity.this);
        cameraIcon.setOnClickListener(HomeActivity.this);
        galleryIcon.setOnClickListener(HomeActivity.this);

        nativeAdView = findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        ratingBar = findViewById(R.id.rating_bar);
        // Disabled so the rating bar only displays a value and ignores touches.
        ratingBar.setEnabled(false);
        callToActionButton = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        background = findViewById(R.id.background);

        String admobId = getString(R.string.admob_native);

        // Build the native ad loader step by step
        b.b.k.k.i.q(this, "context cannot be null");
        gl2 adClient = ul2.j.b;
        ob adapterCreator = new ob();
        AdLoader adLoader = null;
        // Each configuration step below catches RemoteException on its own, so a failure in one is
        // logged and the later steps still run.
        cm2 loaderBuilder = (cm2) new ql2(adClient, this, admobId, adapterCreator).b(this, false);

        HomeNativeAdBinder nativeAdBinder = new HomeNativeAdBinder(HomeActivity.this);
        try {
            loaderBuilder.d2(new m5(nativeAdBinder));
        } catch (RemoteException e) {
            e0.s3("Failed to add google native ad listener", e);
        }

        HomeAdListener adListener = new HomeAdListener(HomeActivity.this);
        try {
            loaderBuilder.a2(new qk2(adListener));
        } catch (RemoteException e) {
            e0.s3("Failed to set AdListener.", e);
        }

        NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
        try {
            loaderBuilder.x3(new r2(adOptions));
        } catch (RemoteException e) {
            e0.s3("Failed to specify native ad options", e);
        }

        try {
            adLoader = new AdLoader(this, loaderBuilder.o3());
        } catch (RemoteException e) {
            e0.h3("Failed to build AdLoader.", e);
        }

        // A single request for the native ad, issued after all ad views were looked up above.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Static entry point that the interstitial's listener calls; it only delegates to
     * loadInterstitial, which after the first call just starts a new load when idle.
     */
    public static void reloadAd(HomeActivity activity) {
        activity.loadInterstitial();
    }

    @Override
    public void onClick(View v) {
        // Notes and Quotes both open OcrNotesActivity and differ only in the "text" extra, which
        // that screen uses as its title and search term; camera and gallery open
        // ShowImageScanActivity and skip the interstitial.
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
     * clazz is the target activity; text is sent as the "text" extra.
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
     * callbacks. Later calls start a new load only when it is neither loaded nor loading.
     */
    public final void loadInterstitial() {
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            // The unit id has to be set before loadAd is called.
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));

            AdRequest adRequest = new AdRequest.Builder().build();

            // Load the interstitialAd with the request.
            interstitialAd.loadAd(adRequest);

            // onAdClosed() and onAdFailedToLoad() both call reloadAd. Since interstitialAd is then
            // non-null, that reaches only the reload branch and never adds a second set of
            // callbacks.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    reloadAd(HomeActivity.this);
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    reloadAd(HomeActivity.this);
                }


            });
        } else if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Shows the interstitial when it is loaded and returns while it is loading; in every other case,
     * including a null interstitial, it loads.
     */
    public void showOrLoadInterstitial() {
        // Example: a loaded ad is shown; when the user closes it, onAdClosed reaches the second
        // branch of loadInterstitial, which loads the next ad for a later tap.
        if (interstitialAd != null) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                return;
            } else if (interstitialAd.isLoading()){
                return;
            }
        }
        loadInterstitial();

    }

}
