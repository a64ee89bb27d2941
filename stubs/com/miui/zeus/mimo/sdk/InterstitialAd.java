// Stand-in for the MiMo ad SDK, which no registry serves; the real SDK replaces it in the game.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

/** Loads at once unless the tag id is blank, and shows as a plain dialog naming the tag id. */
public class InterstitialAd {
    public static final int ERROR_NO_TAG_ID = 4001;

    private String tagId;

    /**
     * Succeeds for any non-empty tag id before returning, with no network request; the real SDK
     * fetches the ad and answers later.
     */
    public void loadAd(String tagId, InterstitialAdLoadListener listener) {
        if (TextUtils.isEmpty(tagId)) {
            listener.onAdLoadFailed(ERROR_NO_TAG_ID, "no tag id");
            return;
        }
        this.tagId = tagId;
        listener.onAdRequestSuccess();
        listener.onAdLoadSuccess();
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(tagId)
                .setOnDismissListener(d -> listener.onAdClosed())
                .show();
        listener.onAdShow();
    }

    public interface InterstitialAdLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int what, String msg);
    }

    public interface InterstitialAdInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdClosed();

        void onRenderFail(int what, String msg);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }
}
