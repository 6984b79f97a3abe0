/*
 * Robolectric tests for the splash and home screens: the splash's three-second hand-off, the
 * icons' routing and the runtime permission request, the double-Back exit, the native ad's binding
 * and the interstitial's reload. idle() advances the paused main looper by a set time and runs
 * whatever falls due. home() builds a fresh HomeActivity and idles 10 ms, so work posted during
 * creation has run before the asserts. Ads added to AdLoader.ads before home() is built decide
 * what the new screen shows.
 */
package com.pridalio.ocr.textscanner.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import c.c.b.b.i.a.c5;
import c.c.b.b.i.a.eo2;

import com.google.android.gms.ads.AdLoader;
import com.pridalio.ocr.textscanner.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static void idle(long millis) {
        // Moves the looper clock forward and runs every task due by then, including delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(10);
        return home;
    }

    @Test
    public void splashStartsTheAdsSdkAndOpensHomeAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Checked right after setup with no idling, so it must already hold when the splash's
        // creation finishes.
        assertTrue(eo2.e().e);
        // Idling 2900 ms and then 100 ms brackets the delay: nothing has started at 2900 ms and
        // home has started by 3000 ms.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());

        idle(100);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void iconsOpenTheirScreensAndMissingPermissionsAreAsked() {
        HomeActivity home = home();
        // Without granted permissions, the first home screen requests storage and camera together,
        // in this order.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);

        // Parallel arrays: for index i, clicking icons[i] must open screens[i] with modes[i] as
        // the "text" extra; Notes and Quotes share one screen and differ only by that extra.
        int[] icons = {R.id.iv_note, R.id.iv_quote, R.id.iv_camera, R.id.iv_gallery};
        String[] modes = {"Notes", "Quotes", "camera", "gallery"};
        Class<?>[] screens = {OcrNotesActivity.class, OcrNotesActivity.class, ShowImageScanActivity.class, ShowImageScanActivity.class};
        for (int i = 0; i < icons.length; i++) {
            home.findViewById(icons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            assertEquals(modes[i], opened.getStringExtra("text"));
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // With both permissions granted on the application, a new home screen requests nothing.
        assertNull(shadowOf(home()).getLastRequestedPermission());
    }

    @Test
    public void secondBackWithinTwoSecondsEndsTheApp() {
        HomeActivity home = home();
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // At exactly 2000 ms after the first press, the earlier Back no longer counts, so this
        // press shows the toast again instead of exiting.
        idle(2000);
        home.onBackPressed();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(2, ShadowToast.shownToastCount());

        // The third press is 1000 ms after the second, inside the window, so the app exits and
        // ShadowProcess records the kill made through AppExit.
        idle(1000);
        home.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void nativeAdViewIsHiddenWhenNoAdComesAndFilledWhenOneDoes() {
        // No ad is queued for this screen, so the native ad view stays hidden.
        assertEquals(View.GONE, home().nativeAdView.getVisibility());

        AdLoader.ads.add(new c5("Headline", "Install", "Store", null, null, null));
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.nativeAdView.getVisibility());
        assertEquals("Headline", home.headlineView.getText().toString());
        assertEquals("Install", home.callToActionButton.getText().toString());
        assertEquals("Store", home.secondaryView.getText().toString());
        assertEquals(View.GONE, home.ratingBar.getVisibility());
        assertEquals(View.GONE, home.iconView.getVisibility());

        // With the fourth and fifth values also given, secondaryView hides, the rating bar shows,
        // and both views are registered on nativeAdView as its star-rating and advertiser views.
        AdLoader.ads.add(new c5("Headline", "Install", "Store", "Advertiser", 4.5, null));
        home = home();
        assertEquals(View.GONE, home.secondaryView.getVisibility());
        assertEquals(View.VISIBLE, home.ratingBar.getVisibility());
        assertEquals(home.ratingBar, home.nativeAdView.starRatingView);
        assertEquals(home.secondaryView, home.nativeAdView.advertiserView);
    }

    @Test
    public void interstitialIsShownFromNotesWhenLoadedAndLoadedAgainAfter() {
        HomeActivity home = home();
        // Home starts loading an interstitial as soon as it is created.
        assertTrue(home.interstitialAd.isLoading());
        // After deliver() the ad is loaded, so the Notes click below shows it.
        home.interstitialAd.deliver();

        home.findViewById(R.id.iv_note).performClick();
        assertFalse(home.interstitialAd.isLoaded());
        assertTrue("closing loads the next one", home.interstitialAd.isLoading());

        // Clearing the flag by hand means the next assertion passes only if the failure callback
        // itself starts a new load.
        home.interstitialAd.loading = false;
        home.interstitialAd.listener.onAdFailedToLoad(3);
        assertTrue("a failure loads again", home.interstitialAd.isLoading());
    }
}
