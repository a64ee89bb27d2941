// Stand-in for the ad mediation SDK, which no registry serves; the real SDK replaces it in the game.
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdInterstitial {
    private final String tagId;

    public MMAdInterstitial(Context context, String tagId) {
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    /** Answers at once: one ad of this tag id, or an error when it has no activity to show on. */
    public void load(MMAdConfig config, InsertAdListener listener) {
        // Here nothing is fetched over the network and the listener runs before load returns,
        // unlike the real SDK.
        if (TextUtils.isEmpty(tagId) || config.getInsertActivity() == null) {
            listener.onInsertAdLoadError(new MMAdError(MMAdError.ERROR_BAD_REQUEST));
            return;
        }
        listener.onInsertAdLoaded(Collections.singletonList(new MMInterstitialAd(tagId, config)));
    }

    public interface InsertAdListener {
        void onInsertAdLoaded(List<MMInterstitialAd> adList);

        void onInsertAdLoadError(MMAdError error);
    }
}
