/*
 * Tests the first screen. Its three icons start the drum screen, the pad screen and the store
 * page, a banner is added online and hidden when it fails, no banner is built offline, and the
 * interstitial follows the GIF dialog, with both ads destroyed alongside the activity.
 */
package com.classic.DJMixElectroDrum.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import com.classic.DJMixElectroDrum.R;
import com.facebook.ads.AdError;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BannerAdListener;

@RunWith(RobolectricTestRunner.class)
public class FirstActivity2Test {

    @Test
    public void eachIconOpensItsScreen() {
        FirstActivity2 first = Robolectric.setupActivity(FirstActivity2.class);

        first.findViewById(R.id.iv_1).performClick();
        // getNextStartedActivity takes intents in launch order, so each click is checked against
        // its own launch.
        assertEquals(BassDrumActivity2.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.iv_2).performClick();
        assertEquals(BassDemoActivity2.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.iv_3).performClick();
        Intent rate = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.classic.DJMixElectroDrum", rate.getDataString());
    }

    @Test
    public void bannerShowsOnlineAndHidesWhenItFails() {
        FirstActivity2 first = Robolectric.setupActivity(FirstActivity2.class);

        LinearLayout container = first.findViewById(R.id.banner_container);
        // The banner view must be the container's first child.
        assertSame(first.bannerAd, container.getChildAt(0));
        assertEquals(View.VISIBLE, first.findViewById(R.id.baannnerbottom).getVisibility());

        // Calls onError directly, because the AdView built here only ever reports a successful
        // load.
        new BannerAdListener(first).onError(first.bannerAd, new AdError());
        assertEquals(View.GONE, first.findViewById(R.id.baannnerbottom).getVisibility());
    }

    @Test
    public void offlineMakesNoBanner() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. It is set before setup so the
        // activity starts offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        FirstActivity2 first = Robolectric.setupActivity(FirstActivity2.class);

        // Offline, no AdView is created at all and the bottom area is hidden.
        assertNull(first.bannerAd);
        assertEquals(View.GONE, first.findViewById(R.id.baannnerbottom).getVisibility());
    }

    @Test
    public void interstitialFollowsTheGifDialog() {
        ActivityController<FirstActivity2> controller = Robolectric.buildActivity(FirstActivity2.class).setup();
        FirstActivity2 first = controller.get();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertSame(first.adDialog, dialog);
        assertTrue(dialog.isShowing());
        assertFalse(first.interstitialAd.isShown());

        // Moving the main looper's clock forward by 2 s runs the delayed dismiss and show.
        shadowOf(first.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        assertTrue(first.interstitialAd.isShown());

        controller.destroy();
        assertTrue(first.interstitialAd.isAdInvalidated());
        // Destroying the activity must also destroy the banner.
        assertTrue(first.bannerAd.isAdInvalidated());
    }
}
