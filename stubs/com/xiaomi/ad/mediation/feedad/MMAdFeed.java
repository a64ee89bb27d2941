// Stand-in for the ad mediation SDK, which no registry serves; the real SDK replaces it in the game.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.ArrayList;
import java.util.List;

public class MMAdFeed {
    private final String tagId;

    public MMAdFeed(Context context, String tagId) {
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    /** Answers at once: config.adCount ads of this tag id, or an error when nothing can show. */
    public void load(MMAdConfig config, FeedAdListener listener) {
        // No network request is made, unlike the real SDK; only these two checks can fail the
        // load.
        if (TextUtils.isEmpty(tagId) || config.getFeedActivity() == null) {
            listener.onFeedAdLoadError(new MMAdError(MMAdError.ERROR_BAD_REQUEST));
            return;
        }
        List<MMFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < config.adCount; i++) {
            ads.add(new MMFeedAd(tagId));
        }
        listener.onFeedAdLoaded(ads);
    }

    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> list);

        void onFeedAdLoadError(MMAdError error);
    }
}
