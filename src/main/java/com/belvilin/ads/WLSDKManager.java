/*
 * Singleton that loads and immediately shows banner, interstitial, rewarded-video and full-screen
 * interstitial ads through the Xiaomi mediation and mimo ad libraries. Each public entry point
 * posts its loader onto the activity's UI thread. The loader builds a fresh ad object and an
 * MMAdConfig, and its load listener shows the first ad it receives. The loaded ads, the latest
 * load error and the reward activity live in instance fields, so a new request overwrites the
 * previous request's state. A completed rewarded video is reported through PolyProxy.callbackUnity
 * with the event name "onReward".
 */
package com.belvilin.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.ViewGroup;

import com.belvilin.ads.unity.PolyProxy;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.List;

public class WLSDKManager {
    private static final String TAG = "wlsdk";
    /**
     * Created eagerly when the class loads; with the constructor private, instance() is the only
     * way to reach it.
     */
    private static WLSDKManager sManager = new WLSDKManager();
    private MMAdBanner mAdBanner;
    private MMBannerAd mBannerAd;
    /**
     * Overwritten by every interstitial or reward load failure, and set to code -100 when a load
     * succeeds but delivers no ad.
     */
    private MMAdError mAdError;
    /**
     * Points at the banner host passed to the most recent loadBannerAd call.
     */
    private ViewGroup mContainer;

    /**
     * Set by mInsertAdListener, then read by showInterstitialAd; a later load that finishes
     * replaces it.
     */
    private MMInterstitialAd mMMInterstitialAd;
    /**
     * Both placement objects are recreated on every loadInteractionAd call, whichever one actually
     * loads.
     */
    private MMAdInterstitial mInterstitialAd;
    private MMAdInterstitial mHorInterstitialAd;



    private MMRewardVideoAd mMMRewardVideoAd;
    private MMAdRewardVideo mAdRewardVideo;
    private MMAdRewardVideo mAdHorRewardVideo;
    /**
     * Stored by loadRewardAd so showRewardAd, which runs from a load callback with no activity
     * argument, has one to show on.
     */
    private Activity mActivity;

    private InterstitialAd mInterstitialFullAd;

    public static WLSDKManager instance() {
        return sManager;
    }
    private WLSDKManager() {
    }

    /**
     * Switches to the UI thread because loadBannerAd removes views from the container.
     */
    public void showBanner(Activity activity, ViewGroup container, String position) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadBannerAd(activity, container, position);
            }
        });
    }

    /**
     * Builds a new MMAdBanner on every call, and onCreate runs before load. Call it on the UI
     * thread, or go through showBanner.
     */
    public void loadBannerAd(Activity activity, ViewGroup container, String position) {
        mAdBanner = new MMAdBanner(activity, Constants.AD_BANNER_TAG_ID);
        mAdBanner.onCreate();

        mContainer = container;
        // Clears any earlier banner so only the new one occupies the container.
        mContainer.removeAllViews();

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // Asks for 640x320 creative images but lays the banner out in a 600x90 view.
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity(activity);

        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> adList) {
                // Only the first ad in the list is used. A null or empty list, like a load error,
                // leaves the container empty and records nothing.
                if (adList != null && adList.size() > 0) {
                    mBannerAd = adList.get(0);
                    showBannerAd();
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError error) {

            }
        });
    }

    /**
     * Relies on mBannerAd having just been set by the load listener; calling it before any load
     * would dereference null.
     */
    private void showBannerAd() {

        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                // Destroys the banner when it is dismissed, but the field still refers to the
                // destroyed object until the next load replaces it.
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                }
            }

            @Override
            public void onAdRenderFail(int code, String message) {

            }

        });
    }

    /**
     * Types 1 and 2 take the same path, and loadInteractionAd does not branch on the type; any
     * other value does nothing.
     */
    public void showInterstitialAd(Activity activity, ViewGroup container, String position,int InterstitialType) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (InterstitialType){
                    case 1:
                        loadInteractionAd(position,container,activity,1);
                        break;
                    case 2:
                        loadInteractionAd(position,container,activity,2);
                        break;

                }

            }
        });
    }


    /**
     * Shared by the portrait and landscape loaders. A loaded ad is shown at once. A null or empty
     * list records error code -100 in mAdError.
     */
    private MMAdInterstitial.InsertAdListener mInsertAdListener = new MMAdInterstitial.InsertAdListener() {
        @Override
        public void onInsertAdLoaded(List<MMInterstitialAd> adList) {
            if (adList != null && adList.size() > 0) {
                // Kept in a field because showInterstitialAd reads the ad from there rather than
                // taking it as a parameter.
                mMMInterstitialAd = adList.get(0);
                //在合适的时机展示插屏广告
                showInterstitialAd();
            } else {
                mAdError = new MMAdError(-100);
            }
        }

        @Override
        public void onInsertAdLoadError(MMAdError mmAdError) {
            mAdError = mmAdError;
        }
    };



    /**
     * Both placements get onCreate, but only one is loaded, chosen by the activity's orientation
     * at call time.
     */
    public void loadInteractionAd(String position,ViewGroup container,Activity activity,int InterstitialType) {
        mHorInterstitialAd = new MMAdInterstitial(activity.getApplication(), Constants.INTERSTITIAL_HORIZONTAL_POS_ID);
        mInterstitialAd = new MMAdInterstitial(activity.getApplication(), Constants.INTERSTITIAL_POS_ID);


        mHorInterstitialAd.onCreate();
        mInterstitialAd.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // A portrait 1080x1920 image is requested, shown in a 450x300 view.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 450;
        adConfig.viewHeight = 300;
        adConfig.setInsertActivity(activity);
        // Only ORIENTATION_LANDSCAPE selects the horizontal placement; portrait or undefined
        // orientation falls to the portrait placement.
        boolean isHorizontal = activity.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE;
        if(isHorizontal){
            mHorInterstitialAd.load(adConfig, mInsertAdListener);
        }else{
            mInterstitialAd.load(adConfig, mInsertAdListener);
        }

    }


    /**
     * Acts on whichever interstitial the listener stored last, not necessarily the one from the
     * caller's own request.
     */
    private void showInterstitialAd() {
        mMMInterstitialAd.show(new MMInterstitialAd.AdInsertActionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                if (mMMInterstitialAd != null) {
                    // The ad is released once the user dismisses it.
                    mMMInterstitialAd.onDestroy();
                }
            }

            @Override
            public void onAdRenderFail(int code, String message) {
            }
        });
    }


    //激励广告
    public void showRewardAd(Activity activity, String position){
        // Posts to the UI thread so the reward ad objects are created and loaded there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadRewardAd(position,activity);
            }
        });
    }
    /**
     * Like loadInteractionAd, it creates and initialises both reward placements but loads only the
     * one matching the current orientation.
     */
    public void loadRewardAd(String position, Activity activity) {
        mAdRewardVideo = new MMAdRewardVideo(activity.getApplication(), Constants.AD_REWARD_VIDEO_TAG_ID);
        mAdHorRewardVideo = new MMAdRewardVideo(activity.getApplication(), Constants.AD_REWARD_VIDEO_HORIZONTAL_TAG_ID);


        mAdRewardVideo.onCreate();
        mAdHorRewardVideo.onCreate();
        mActivity=activity;
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;

        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // The reward is described to the ad library as 5 units under the given name, for a fixed
        // user id.
        adConfig.rewardCount = 5;
        adConfig.rewardName = "金币";
        adConfig.userId = "test1234";

        adConfig.setRewardVideoActivity(activity);
        boolean isHorizontal = activity.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE;
        if(isHorizontal){
            mAdHorRewardVideo.load(adConfig, mRewardVideoAdListener);
        }else{
            mAdRewardVideo.load(adConfig, mRewardVideoAdListener);
        }


    }


    /**
     * Shared by the portrait and landscape reward placements, so whichever one loads is shown
     * through the same path.
     */
    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
            // A null ad is recorded as error -100 instead of being shown.
            if (mmRewardVideoAd != null) {
                mMMRewardVideoAd = mmRewardVideoAd;
                showRewardAd();
            } else {
                mAdError = new MMAdError(-100);
            }
        }

        @Override
        public void onRewardVideoAdLoadError(MMAdError mmAdError) {
            mAdError = mmAdError;
        }
    };


    /**
     * 展示已加载的激励视频广告
     */
    private void showRewardAd() {
        // The listener must be installed before showAd so callbacks during playback are delivered.
        mMMRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                // Clears the field once playback starts, so each reward display needs a fresh
                // load.
                mMMRewardVideoAd = null;
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                Log.d(TAG, "onAdError: "+mmAdError);
            }

            // The reward callback to the game fires on video completion, not in onAdReward, and
            // passes two empty strings as arguments.
            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                //视频播放完成，用户可以获取奖励
                PolyProxy.callbackUnity("onReward","","");
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                //视频播放关闭时回调此方法，开发者可以做视频关闭逻辑处理
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                //用户跳过视频
            }
        });
        // Shows on the activity stored by the most recent loadRewardAd call.
        mMMRewardVideoAd.showAd(mActivity);
    }





    /**
     * Posts loadFullRewardAd to the UI thread, since showing the ad needs the activity.
     */
    public void fullRewardAd(Activity activity, String position){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadFullRewardAd(position,activity);
            }
        });
    }

    /**
     * Uses the mimo InterstitialAd directly with INTERSTITIAL_POS_ID, the same id as the portrait
     * interstitial, with no orientation check.
     */
    private void loadFullRewardAd(String position,Activity activity) {
        mInterstitialFullAd = new InterstitialAd();
        mInterstitialFullAd.loadAd(Constants.INTERSTITIAL_POS_ID, new InterstitialAd.InterstitialAdLoadListener() {

                    @Override
                    public void onAdLoadSuccess() {
                        // Shown straight from the load-success callback, on the activity captured
                        // from the caller.
                        mInterstitialFullAd.show(activity, new InterstitialAd.InterstitialAdInteractionListener() {
                            @Override
                            public void onAdClick() {

                            }

                            @Override
                            public void onAdShow() {

                            }

                            @Override
                            public void onAdClosed() {

                            }

                            @Override
                            public void onRenderFail(int what, String msg) {
                                // Render failures are only logged; the caller is not told.
                                Log.d(TAG, "onRenderFail: "+msg);
                            }

                            @Override
                            public void onVideoStart() {

                            }

                            @Override
                            public void onVideoPause() {

                            }

                            @Override
                            public void onVideoResume() {

                            }

                            @Override
                            public void onVideoEnd() {

                            }
                        });
                    }

                    @Override
                    public void onAdRequestSuccess() {
                    }

                    @Override
                    public void onAdLoadFailed(int what, String msg) {
                        // Load failures are logged with the library's message and are not stored
                        // in mAdError.
                        Log.e(TAG, "onAdLoadFailed errorMsg=" + msg);
                    }
                }
        );
    }
}
