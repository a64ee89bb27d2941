// Stand-in for the ad mediation SDK, which no registry serves; the real SDK replaces it in the game.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    private final String tagId;

    public MMAdRewardVideo(Context context, String tagId) {
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    /** Answers at once: a video of this tag id, or an error when it has no activity to play on. */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        // The real SDK downloads the video first; here it counts as loaded once these checks pass.
        if (TextUtils.isEmpty(tagId) || config.getRewardVideoActivity() == null) {
            listener.onRewardVideoAdLoadError(new MMAdError(MMAdError.ERROR_BAD_REQUEST));
            return;
        }
        listener.onRewardVideoAdLoaded(new MMRewardVideoAd(config));
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
