// Stand-in for the ad mediation SDK, which no registry serves; the real SDK replaces it in the game.
package com.xiaomi.ad.mediation.interstitialad;

import android.app.AlertDialog;

import com.xiaomi.ad.mediation.MMAdConfig;

/** Shows as a plain dialog naming its tag id; closing the dialog dismisses the ad. */
public class MMInterstitialAd {
    private final String tagId;
    private final MMAdConfig config;
    private AlertDialog dialog;

    MMInterstitialAd(String tagId, MMAdConfig config) {
        this.tagId = tagId;
        this.config = config;
    }

    /**
     * Nothing here calls onAdClicked or onAdRenderFail, which the real SDK sends on a tap or a
     * failed render.
     */
    public void show(AdInsertActionListener listener) {
        dialog = new AlertDialog.Builder(config.getInsertActivity())
                .setMessage(tagId)
                .setOnDismissListener(d -> listener.onAdDismissed())
                .show();
        listener.onAdShow();
    }

    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface AdInsertActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String message);
    }
}
