// Stand-in for the ad mediation SDK, which no registry serves; the real SDK replaces it in the game.
package com.xiaomi.ad.mediation.bannermimo;

import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;

/** Shows as a plain view naming its tag id; a tap on it dismisses the banner. */
public class MMBannerAd {
    private final String tagId;
    private final MMAdConfig config;
    private TextView view;

    MMBannerAd(String tagId, MMAdConfig config) {
        this.tagId = tagId;
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        view = new TextView(config.getBannerActivity());
        view.setText(tagId);
        // A tap reports only a dismissal, never onAdClicked, which the real SDK calls on a click.
        view.setOnClickListener(v -> listener.onAdDismissed());
        config.getBannerContainer().addView(view);
        listener.onAdShow();
    }

    public void destroy() {
        config.getBannerContainer().removeView(view);
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String message);
    }
}
