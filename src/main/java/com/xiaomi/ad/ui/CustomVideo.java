/*
 * Wraps a rewarded video unit of the mediation SDK. Construction creates the SDK loader and
 * requests a load, and the load listener stores the returned ad and marks it ready. showAd then
 * plays that ad with this object as its interaction listener. mIsRewarded is cleared at each show,
 * set by the reward callback, and read when the video closes to tell the Cocos script whether the
 * reward was earned. onAdShown drops the stored ad, so each loaded ad is shown at most once and a
 * later showAd must load again.
 */
package com.xiaomi.ad.ui;

import android.app.Activity;
import android.util.Log;

import com.api.MimoApi;
import com.xiaomi.ad.BaseAd;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class CustomVideo extends BaseAd implements MMRewardVideoAd.RewardVideoAdInteractionListener {

    private MMAdRewardVideo mAdVRewardVideo;
    private MMRewardVideoAd mAd;

    private boolean mIsRewarded = false;

    public CustomVideo(Activity activity, String unitId, int viewId) {
        super(activity, unitId, viewId);
        AdTag = "Video:";
        AdType = AD_TYPE.Type_Video;
        // Runs after the instance field initializers, so mRewardVideoAdListener is already set
        // before any load is requested.
        onCreateView();
    }

    @Override
    public void AdUnitLoad(){
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageHeight = 1920;
        config.imageWidth = 1080;
        config.viewWidth = 1080;
        config.viewHeight = 1920;
        config.rewardCount = 5;
        config.rewardName = "金币";
        config.userId = "test1234";
        // The reward video activity is the one passed to the constructor, while the loader itself
        // was built with the application context.
        config.setRewardVideoActivity(mActivity);

        // Results come back through mRewardVideoAdListener, which sets mAd and mIsReady only when
        // a non-null ad arrives.
        mAdVRewardVideo.load(config, mRewardVideoAdListener);
    }

    @Override
    public void onAdClicked(MMRewardVideoAd ad) {
        MLog.d("MiMoSdk", AdTag + "onAdClicked");
    }

    @Override
    public void onAdClosed(MMRewardVideoAd ad) {
        Log.i("MiMoSdk", AdTag + "onAdClosed");
        // 通知脚本关闭，已获得奖励时传 "1"
        MimoApi.callCocosScript(MimoApi.onADVideoOnClose, this.mAdUnitID, mIsRewarded ? "1" : "");

    }

    @Override
    public void onAdError(MMRewardVideoAd ad, MMAdError error) {
        Log.i("MiMoSdk", AdTag + "onAdError" + error.errorMessage);
    }

    @Override
    public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
        Log.i("MiMoSdk", AdTag + "onAdReward");
        // Set only here, and showAd clears it before each play, so closing a video that gave no
        // reward sends an empty string.
        mIsRewarded = true;
    }

    @Override
    public void onAdShown(MMRewardVideoAd ad) {
        //一条广告对应一条广告回调，建议开发者在相应的回调中处理上报
        Log.i("MiMoSdk", AdTag + "onAdShown");
        // Consumes the ad: showAd needs mAd to be non-null, so the next call requests a new load
        // instead of replaying this one.
        mAd = null;
    }

    @Override
    public void onAdVideoComplete(MMRewardVideoAd ad) {
        Log.i("MiMoSdk", AdTag + "onAdVideoComplete");
    }

    @Override
    public void onAdVideoSkipped(MMRewardVideoAd ad) {
        Log.i("MiMoSdk", AdTag + "onAdVideoSkipped");
    }

    public void onCreateView() {
        mAdVRewardVideo = new MMAdRewardVideo(mActivity.getApplication(), this.mAdUnitID);//激励视频广告
        mAdVRewardVideo.onCreate();
        loadAd();
    }

    public void showAd() {
        if(mIsReady && mAd != null) {
            mIsReady = false;
            // Cleared for each play so that a reward from an earlier video is not reported when
            // this one closes.
            mIsRewarded = false;
            MMRewardVideoAd ad = mAd;
            // The listener is attached at show time, so onAdShown, onAdReward and onAdClosed for
            // this play come back to this instance.
            ad.setInteractionListener(this);
            ad.showAd(mActivity);

        }
        else{
            mIsLoading = false;
            loadAd();
        }
    }

    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            mIsLoading = false;
            Log.i("MiMoSdk", AdTag + "加载失败" + error.errorMessage);
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
            if (ad != null) {
                mIsLoading = false;
                mIsReady = true;
                mAd = ad;
                Log.i("MiMoSdk", AdTag + "加载成功");
            } else
                Log.i("MiMoSdk", AdTag + "加载失败，广告为空");
        }
    };
}
