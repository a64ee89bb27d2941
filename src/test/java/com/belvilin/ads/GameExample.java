/*
 * Runs the ad calls in the order a game session might and prints each outcome instead of asserting
 * it. It covers banners, interstitials and a reward in portrait, the same again on a landscape
 * activity, and then feed requests. The test passes unless a call throws, so the printed lines are
 * what it yields.
 */
package com.belvilin.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part on the stand-ins and prints what the user and the game would see.
 * Run it with: mvn -B test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    private final WLSDKManager ads = WLSDKManager.instance();

    @Test
    public void playTheGame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        for (int i = 1; i <= 2; i++) {
            ads.showBanner(activity, container, "home");
            // Printing after each call shows whether the second banner replaced the first or sat
            // beside it.
            System.out.println("showBanner #" + i + ": container holds " + banners(container));
        }
        playInterstitialAndReward(activity, container);
        ads.fullRewardAd(activity, "home");
        System.out.println("fullRewardAd: " + dialog());

        // The new qualifier applies to activities built afterwards, hence the fresh activity; the
        // portrait container is reused as is.
        RuntimeEnvironment.setQualifiers("+land");
        System.out.println("-- in landscape --");
        Activity landscape = Robolectric.buildActivity(Activity.class).setup().get();
        playInterstitialAndReward(landscape, container);

        FeedAdViewModel feed = ViewModelProvider.AndroidViewModelFactory
                .getInstance(activity.getApplication()).create(FeedAdViewModel.class);
        // observeForever needs no lifecycle owner, so these observers print every value for the
        // rest of the run.
        feed.getAd().observeForever(ad -> System.out.println("  getAd(): " + ad));
        feed.getAdError().observeForever(error -> System.out.println("  getAdError(): code " + error.errorCode));
        System.out.println("requestAd() before setActivity:");
        feed.requestAd();
        feed.setActivity(activity);
        System.out.println("requestAd() after setActivity:");
        feed.requestAd();
    }

    private void playInterstitialAndReward(Activity activity, FrameLayout container) {
        // Type 1 is expected to show a dialog and type 3 none, so each pass prints both cases.
        for (int type : new int[] {1, 3}) {
            ads.showInterstitialAd(activity, container, "level", type);
            System.out.println("showInterstitialAd type " + type + ": " + dialog());
        }
        // Clearing first keeps earlier Unity lines, such as the portrait pass's, out of this
        // printout.
        ShadowLog.clear();
        ads.showRewardAd(activity, "level");
        System.out.print("showRewardAd: Unity receives");
        ShadowLog.getLogsForTag("Unity").forEach(log -> System.out.print(" " + log.msg));
        System.out.println();
    }

    private static String banners(FrameLayout container) {
        StringBuilder views = new StringBuilder(container.getChildCount() + " view(s)");
        for (int i = 0; i < container.getChildCount(); i++) {
            views.append(" [").append(((TextView) container.getChildAt(i)).getText()).append(']');
        }
        return views.toString();
    }

    /** Names the dialog on screen, then closes it as the user would. */
    private static String dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "no dialog";
        }
        // Dismissing lets the next dialog() call tell a new dialog from this one, since this one
        // stays the latest until another is shown.
        dialog.dismiss();
        return "dialog showing slot " + shadowOf(dialog).getMessage();
    }
}
