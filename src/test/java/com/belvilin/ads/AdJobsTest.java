/*
 * Calls each ad entry point of WLSDKManager and FeedAdViewModel under Robolectric. Each test then
 * checks what the stub SDK classes leave behind: views in the container, the latest AlertDialog
 * (whose message is the tag id it was loaded for), and lines logged under the Unity tag. Every
 * test gets a fresh resumed activity that shows the container.
 */
package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;

/** Each job of WLSDKManager and FeedAdViewModel, called as the game and the app call them. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private final WLSDKManager ads = WLSDKManager.instance();
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @Test
    public void bannerShowsInContainer() {
        ads.showBanner(activity, container, "home");
        assertEquals(1, container.getChildCount());
        // The banner stub's view is a TextView holding its tag id, so this text shows which slot
        // was requested.
        assertEquals(Constants.AD_BANNER_TAG_ID, ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void secondBannerReplacesFirst() {
        ads.showBanner(activity, container, "home");
        ads.showBanner(activity, container, "home");
        // The stub adds a view on every show and only its destroy removes one, so a single child
        // means the first banner was destroyed.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void tappedBannerLeavesContainer() {
        ads.showBanner(activity, container, "home");
        // A tap on the stub banner reports onAdDismissed, so this expects the manager to remove
        // the view when the banner is dismissed.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialShowsFromPortraitSlot() {
        ads.showInterstitialAd(activity, container, "level", 1);
        assertEquals(Constants.INTERSTITIAL_POS_ID, shownSlot());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapePicksHorizontalInterstitialSlot() {
        ads.showInterstitialAd(activity, container, "level", 2);
        assertEquals(Constants.INTERSTITIAL_HORIZONTAL_POS_ID, shownSlot());
    }

    @Test
    public void otherInterstitialTypeShowsNothing() {
        ads.showInterstitialAd(activity, container, "level", 3);
        // Robolectric resets the dialog shadow between tests, so null here means no dialog was
        // shown during this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void emptyInterstitialResultShowsNothing() throws Exception {
        // The SDK answers a request with no fill by an empty list.
        Field listener = WLSDKManager.class.getDeclaredField("mInsertAdListener");
        listener.setAccessible(true);
        ((MMAdInterstitial.InsertAdListener) listener.get(ads)).onInsertAdLoaded(Collections.emptyList());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void completedRewardVideoReachesGame() {
        ads.showRewardAd(activity, "level");
        // The UnityPlayer stub logs each message under the Unity tag; the lone comma is two empty
        // parameters joined by PolyProxy.
        assertEquals("UnitySendMessage(PolyProxy, onReward, ,)", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void fullScreenAdShowsOnActivity() {
        ads.fullRewardAd(activity, "home");
        assertEquals(Constants.INTERSTITIAL_POS_ID, shownSlot());
        // The dialog's context wraps the activity in a theme wrapper, so unwrapping it shows the
        // ad was built on the activity passed in.
        assertSame(activity, ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());
    }

    @Test
    public void feedRequestAfterSetActivityDeliversAd() {
        FeedAdViewModel feed = newFeed();
        feed.setActivity(activity);
        feed.requestAd();
        assertNotNull(feed.getAd().getValue());
        assertNull(feed.getAdError().getValue());
    }

    @Test
    public void feedRequestWithoutActivityEndsInError() {
        FeedAdViewModel feed = newFeed();
        feed.requestAd();
        assertNotNull(feed.getAdError().getValue());
        assertNull(feed.getAd().getValue());
    }

    private FeedAdViewModel newFeed() {
        // The factory's create builds a new instance on each call, outside any ViewModelStore, so
        // no feed state carries between tests.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())
                .create(FeedAdViewModel.class);
    }

    private static String shownSlot() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // When no dialog was ever shown, this fails with a NullPointerException rather than an
        // assertion error.
        assertEquals(true, dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }
}
