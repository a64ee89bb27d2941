// Stand-in for the ad mediation SDK, which no registry serves; the real SDK replaces it in the game.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    private final String tagId;

    public MMAdBanner(Context context, String tagId) {
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    /** Answers at once: one banner of this tag id, or an error when it has nowhere to show. */
    public void load(MMAdConfig config, BannerAdListener listener) {
        // The real SDK requests the ad over the network; here these three checks alone decide the
        // answer.
        if (TextUtils.isEmpty(tagId) || config.getBannerActivity() == null || config.getBannerContainer() == null) {
            listener.onBannerAdLoadError(new MMAdError(MMAdError.ERROR_BAD_REQUEST));
            return;
        }
        listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(tagId, config)));
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> adList);

        void onBannerAdLoadError(MMAdError error);
    }
}
