// Stand-in for the ad mediation SDK, which no registry serves; the real SDK replaces it in the game.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

/** One ad request: sizes, reward, and what the ad shows on. */
public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int adCount = 1;
    public int rewardCount;
    public String rewardName;
    public String userId;

    private Activity feedActivity;
    private Activity bannerActivity;
    private ViewGroup bannerContainer;
    private Activity insertActivity;
    private Activity rewardVideoActivity;

    public void setFeedActivity(Activity activity) { feedActivity = activity; }
    public void setBannerActivity(Activity activity) { bannerActivity = activity; }
    public void setBannerContainer(ViewGroup container) { bannerContainer = container; }
    public void setInsertActivity(Activity activity) { insertActivity = activity; }
    public void setRewardVideoActivity(Activity activity) { rewardVideoActivity = activity; }

    public Activity getFeedActivity() { return feedActivity; }
    public Activity getBannerActivity() { return bannerActivity; }
    public ViewGroup getBannerContainer() { return bannerContainer; }
    public Activity getInsertActivity() { return insertActivity; }
    public Activity getRewardVideoActivity() { return rewardVideoActivity; }
}
