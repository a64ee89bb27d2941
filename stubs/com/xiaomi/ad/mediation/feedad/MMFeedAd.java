// Stand-in for the ad mediation SDK, which no registry serves; the real SDK replaces it in the game.
package com.xiaomi.ad.mediation.feedad;

public class MMFeedAd {
    private final String tagId;

    MMFeedAd(String tagId) {
        this.tagId = tagId;
    }

    @Override
    public String toString() {
        return "MMFeedAd{tagId=" + tagId + "}";
    }
}
