/*
 * Loads and shows a full-screen interstitial through MMAdFullScreenInterstitial. The load listener
 * stores the returned ad and marks it ready. showAd registers this object for interaction events,
 * shows the ad, uses it up and sets the ADMgr interstitial flag. When the ad closes, a new load
 * starts, the system UI is hidden, the cooldown begins, the flag is cleared and the banner is
 * restored. closeAd does the same without the cooldown.
 */
package com.xiaomi.ad.ui;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.ADMgr;
import com.xiaomi.ad.BaseAd;
import com.xiaomi.ad.MiMoSdk;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class CustomFullScreenInterstitial extends BaseAd implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {

    private MMAdFullScreenInterstitial mVerInterstitialAd;
    private MMFullScreenInterstitialAd mAd = null;
    /**
     * Kept as a field, so the same listener instance is passed to every load.
     */
    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
            Log.i("MiMoSdk", AdTag + "加载失败" + mmAdError);
            // A failed load is not retried here; showAd starts the next load when it finds no
            // ready ad.
            mIsLoading = false;
        }

        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            mIsLoading = false;
            if (mmFullScreenInterstitialAd == null) {
                Log.i("MiMoSdk", AdTag + "加载失败，广告为空");
            } else {
                Log.i("MiMoSdk", AdTag + "加载成功");
                mIsReady = true;
                mAd = mmFullScreenInterstitialAd;
            }
        }
    };

    public CustomFullScreenInterstitial(Activity activity, String adUnitId, int viewId) {
        super(activity, adUnitId, viewId);
        AdTag = "插屏：";
        AdType = AD_TYPE.Type_Interstitial;
        // Runs after AdTag and AdType are set, so the first load uses the interstitial settings.
        onCreateView();
    }

    @Override
    public void AdUnitLoad() {
        MMAdConfig adConfig = new MMAdConfig();
        // 默认开启deeplink功能
        adConfig.supportDeeplink = true;
        // Portrait sizes, 1080 wide by 1920 high, for both the image and the view.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;

        adConfig.setInsertActivity(mActivity);
        mVerInterstitialAd.load(adConfig, mFullScreenInterstitialAdListener);
    }

    public void onCreateView() {
        mVerInterstitialAd = new MMAdFullScreenInterstitial(mActivity.getApplication(), mAdUnitID);
        mVerInterstitialAd.onCreate();
        loadAd();
    }

    public void showAd() {
        //没准备好
        if (!mIsReady || null == mAd) {
            mIsLoading= false;
            loadAd();
            return;
        }
        // The listener is set before showing, so close, render-failure and video events arrive at
        // this object.
        mAd.setInteractionListener(this);
        mAd.showAd(mActivity);

        // The ready flag is cleared only after showAd is called, so a later call reloads instead
        // of showing the same ad again.
        mIsReady  = false;
        ADMgr.setIsShowing_Inter(true);
    }

    public void closeAd(){
        // Does nothing unless ADMgr marks the interstitial as showing, so repeated calls do not
        // start extra loads.
        if (!ADMgr.getIsShowing_Inter()){
            return;
        }
        loadAd();
        MiMoSdk.hideBottomUIMenu();
        ADMgr.setIsShowing_Inter(false);
        MiMoSdk.reShowBanner();
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Log.i("MiMoSdk", AdTag + "onAdClicked");
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Log.i("MiMoSdk", AdTag + "onAdClosed");
        // The reload starts before the cooldown, so a new ad can be ready by the time showing is
        // allowed again.
        loadAd();
        MiMoSdk.hideBottomUIMenu();

        setIsCanShow(false);
        ADMgr.setIsShowing_Inter(false);
        MiMoSdk.reShowBanner();
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
        Log.i("MiMoSdk", AdTag + "广告错误:" + s + "____"+i);
        // Reloads after a render failure. mIsReady is already false from showAd. Nothing is shown,
        // so no cooldown starts and the banner comes back.
        loadAd();
        ADMgr.setIsShowing_Inter(false);
        MiMoSdk.reShowBanner();
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Log.i("MiMoSdk", AdTag + "onAdShown");
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Log.i("MiMoSdk",AdTag+"onAdVideoComplete");
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Log.i("MiMoSdk",AdTag+"onAdVideoSkipped");
    }

    public void onDestroy() {
        // Releases only the current ad, if there is one. The loader is not touched.
        if (null != mAd) {
            mAd.onDestroy();
        }
    }
}
