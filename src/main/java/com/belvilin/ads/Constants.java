/*
 * Holds the app-wide identifiers that the ad and analytics code reads: channel names, app keys and
 * the ad slot IDs passed to the ad loaders, such as the feed slot used by FeedAdViewModel.
 */
package com.belvilin.ads;

/**
 * <p>com.belvilin.ads.Constants</p>
 *
 */
public class Constants {
    public static final String APP_TD_APPID = "YOUR_TD_APP_ID";
    public static final String APP_TD_CHANNEL = "xiaomi";
    public static final String APP_YM__CHANNEL = "xiaomi";
    public static final String APP_YM__APPKEY = "YOUR_UMENG_APP_KEY";
    public static final String APP_YM__PUSHSECRET = "";


    public static final String APP_NAME = "刹车失灵2";

    public static String AD_REWARD_VIDEO_TAG_ID = "YOUR_REWARD_VIDEO_TAG_ID";
    /**
     * This is copied from AD_REWARD_VIDEO_TAG_ID once, when the class initializes. Both fields are
     * non-final, so reassigning either one later leaves the other unchanged.
     */
    public static String AD_REWARD_VIDEO_HORIZONTAL_TAG_ID = AD_REWARD_VIDEO_TAG_ID;
    /**
     * FeedAdViewModel builds its feed slot list from this banner ID, not from AD_FEEAD_TAG_ID.
     */
    public static final String AD_BANNER_TAG_ID = "YOUR_BANNER_TAG_ID";
    public static final String AD_FEEAD_TAG_ID = "YOUR_FEED_TAG_ID";
    public static final String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID";
    public static final String INTERSTITIAL_HORIZONTAL_POS_ID = "YOUR_INTERSTITIAL_HORIZONTAL_POS_ID";
    public static final String FullRewardAd_VIEDO_ID = "YOUR_FULL_REWARD_VIDEO_ID";

    public static final String SDK_APPKEY = "YOUR_SDK_APP_KEY";
    public static final String SDK_APPID = "YOUR_SDK_APP_ID";
    public static final String SDK_AD_APPKEY = "YOUR_SDK_AD_APP_KEY";

    public static final String Ad_Template_TAG_ID = "YOUR_TEMPLATE_TAG_ID"; // PosID
    public static final String Ad_Template_TAG_ID2 = "YOUR_TEMPLATE_TAG_ID2";

}
