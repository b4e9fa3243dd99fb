/*
 * Loads a banner with MMAdBanner into a container found in MiMoSdk's ad layout, shows it, and
 * reloads after each dismissal. A failed load is retried immediately. A successful load destroys
 * the previous banner and keeps the first ad from the list. showAd uses up the ready ad. When the
 * banner is dismissed, the Cocos side is notified, the BaseAd cooldown starts and a new load
 * begins, so a fresh banner can be ready when the cooldown ends and BaseAd calls
 * MiMoSdk.showBanner.
 */
package com.xiaomi.ad.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.api.MimoApi;
import com.xiaomi.ad.ADMgr;
import com.xiaomi.ad.BaseAd;
import com.xiaomi.ad.MiMoSdk;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class CustomBanner extends BaseAd {
    private boolean mIsShowing = false;
    public boolean getIsShowing(){return mIsShowing;}


    private MMAdBanner mAdBanner;
    private MMBannerAd mAd;

    private ViewGroup mContainer;

    /**
     * 横幅 Banner
     * @param activity
     * @param adUnitId 广告ID
     * @param viewId 展示的父容器
     */
    public CustomBanner(Activity activity, String adUnitId, int viewId) {
        super(activity, adUnitId, viewId);
        AdTag = "Banner:";
        AdType = AD_TYPE.Type_Banner;
        // Runs after AdTag and AdType are set, so the first load and its log lines already use the
        // banner settings.
        onCreateView();
    }

    public void onCreateView() {

        // The container has to be found before loadAd, because AdUnitLoad clears it straight away.
        mContainer = MiMoSdk.getAdLayout().findViewById(mViewId);
        mAdBanner = new MMAdBanner(mActivity.getApplication(), mAdUnitID);
        mAdBanner.onCreate();
        loadAd();
    }

    @Override
    public void AdUnitLoad() {
        // Empties the container on each load, so a banner still attached from an earlier show is
        // removed.
        mContainer.removeAllViews();

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(mContainer);
        adConfig.setBannerActivity(mActivity);


        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                Log.i("MiMoSdk", AdTag + "加载失败 " + mmAdError.errorMessage);
                mIsLoading = false;

                // Retries with no delay. If loads keep failing, a new request follows each
                // failure.
                loadAd();
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                mIsLoading = false;
                if (list != null && list.size() > 0) {
                    Log.i("MiMoSdk", AdTag + "加载成功");
                    // The replaced banner is destroyed before the new one is kept.
                    if (mAd != null) {
                        mAd.destroy();
                    }
                    mIsReady = true;
                    mContainer.removeAllViews();
                    mAd = list.get(0);
                } else {
                    Log.i("MiMoSdk", AdTag + "加载失败，广告为空");
                }
            }
        });
    }

    public void showAd() {
        //没准备好
        if (!mIsReady || null == mAd) {
            // Forces a new load even when a request may already be in flight, then returns without
            // showing anything.
            mIsLoading = false;
            loadAd();
            return;
        }

        mIsShowing = true;

        // Uses up the ready ad, so a second showAd before the next load completes only starts a
        // load.
        mIsReady  = false;
        ADMgr.setIsShowing_Banner(true);
        mContainer.setVisibility(View.VISIBLE);

        mAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdClicked() {
                Log.i("MiMoSdk", AdTag + "被点击");
            }

            @Override
            public void onAdDismissed() {
                Log.i("MiMoSdk", AdTag + "广告消失");
                MimoApi.callCocosScript(MimoApi.onBannerHideSrc);
                mIsLoading = false;
                mIsShowing = false;
                ADMgr.setIsShowing_Banner(false);
                // Starts the cooldown; once TimeLast seconds pass, BaseAd asks MiMoSdk to show the
                // banner again.
                setIsCanShow(false);
                loadAd();
            }

            @Override
            public void onAdRenderFail(int i, String s) {
                Log.i("MiMoSdk", AdTag + "广告渲染失败" + s);
            }

            @Override
            public void onAdShow() {
                Log.i("MiMoSdk", AdTag + "展示成功");
            }

        });
    }

    /**
     * 横幅隐藏显示，隐藏时将容器设为 GONE
     * @param IsHide
     */
    public void setIsHideBanner(boolean IsHide){

        // Only the container's visibility and the ADMgr flag change. mIsShowing and the loaded ad
        // stay as they are.
        if (IsHide){
            mContainer.setVisibility(View.GONE);
            ADMgr.setIsShowing_Banner(false);
        }else {
            mContainer.setVisibility(View.VISIBLE);
            ADMgr.setIsShowing_Banner(true);
        }
    }

    public void destroyBanner() {
        // Does nothing when no ad is held. Otherwise it releases the ad and starts loading a
        // replacement.
        if (null != mAd) {
            Log.i("MiMoSdk", AdTag + "onDestroy");
            mAd.destroy();
            mAd = null;

            loadAd();
        }
    }
}
