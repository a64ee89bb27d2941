/*
 * Loads one feed ad through an MMAdFeed loader and publishes either the ad or an error through two
 * LiveData fields that the UI observes. The constructor creates the loader for slot index 0, and
 * initAdFeed can replace it with another. requestAd reads mActivity, so setActivity should be
 * called before each load that needs an activity.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.Arrays;
import java.util.List;

public class FeedAdViewModel extends AndroidViewModel {

    private MMAdFeed mmAdFeed;

    /**
     * Both entries hold the same ID, so index 0 and index 1 pick the same slot. Any other index
     * makes initAdFeed throw IndexOutOfBoundsException.
     */
    private List<String> feedIdList = Arrays.asList(Constants.AD_BANNER_TAG_ID, Constants.AD_BANNER_TAG_ID);

    private MutableLiveData<MMFeedAd> mAd = new MutableLiveData<>();
    private MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();

    private Activity mActivity;

    public FeedAdViewModel(Application application) {
        super(application);
        initAdFeed(0);
    }

    public MutableLiveData<MMFeedAd> getAd() {
        return mAd;
    }

    public MutableLiveData<MMAdError> getAdError() {
        return mAdError;
    }

    public void initAdFeed(int index) {
        // This replaces the previous loader without releasing it, and onCreate runs on the new one
        // before any load.
        mmAdFeed = new MMAdFeed(getApplication(), feedIdList.get(index));
        mmAdFeed.onCreate();
    }

    public void requestAd() {
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.imageWidth = 240;
        mmAdConfig.imageHeight = 240;
        mmAdConfig.adCount = 1;
        mmAdConfig.setFeedActivity(mActivity);
        // The load result arrives in this listener, which sets exactly one of mAd or mAdError.
        mmAdFeed.load(mmAdConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(List<MMFeedAd> list) {
                // A null or empty result counts as a failure and is reported with code -100.
                if (list == null || list.size() == 0) {
                    mAdError.setValue(new MMAdError(-100));
                    return;
                }
                mAd.setValue(list.get(0));
            }

            @Override
            public void onFeedAdLoadError(MMAdError error) {
                mAdError.setValue(error);
            }
        });
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }
}
