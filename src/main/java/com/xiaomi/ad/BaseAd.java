/*
 * Base class that tracks the load and ready state of a single ad unit and runs the cooldown
 * between showings. loadAd starts at most one load at a time and hands it to the subclass's
 * AdUnitLoad; the subclass's listeners later clear mIsLoading and set mIsReady. setIsCanShow
 * copies an allow flag into ADMgr for the current AdType. Turning the flag off starts a
 * TimeLast-second timer that turns it back on from the UI thread, and for banner types turning it
 * on also asks MiMoSdk to show the banner again.
 */
package com.xiaomi.ad;

import android.app.Activity;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseAd {
    public enum AD_TYPE {Type_None, Type_Video, Type_Banner, Type_Interstitial, Type_FeedInter, Type_FeedBanner, Type_FeedSplash }

    public Activity mActivity;

    public AD_TYPE AdType = AD_TYPE.Type_Banner;

    public String mAdUnitID = "";
    public int mViewId;

    protected boolean mIsLoading = false;
    protected boolean mIsReady = false;

    protected String AdTag = "";

    /**
     * Cooldown length in seconds. It is multiplied by 1000 when scheduled, so the default of 30
     * waits 30000 ms.
     */
    protected int TimeLast= 30; //30秒

    protected TimerTask timerTask;
    protected Timer timer;

    public BaseAd(Activity activity, String adUnitId, int viewId) {
        // Each instance gets its own Timer, and therefore its own timer thread, at construction.
        timer = new Timer();
        mActivity = activity;
        mAdUnitID = adUnitId;
        mViewId = viewId;
    }

    protected abstract void AdUnitLoad();

    public boolean getIsReady()
    {
        return mIsReady;
    }

    protected void loadAd()
    {
        // mIsLoading stays true until a subclass load callback clears it. Callers that need a new
        // load while a request may still be pending reset it first, as the showAd methods do.
        if (mIsLoading)
        {
            return;
        }
        mIsLoading = true;
        AdUnitLoad();
    }

    protected void setIsCanShow(boolean IsCanShow) {

        // Type_None, Type_Video and Type_FeedSplash match no case, so for them no ADMgr flag
        // changes.
        switch (AdType) {
            case Type_Banner:
            case Type_FeedBanner:
                ADMgr.setIsCanShow_Banner(IsCanShow);
                break;
            case Type_FeedInter:
                ADMgr.setIsCanShow_FeedInter(IsCanShow);
                break;
            case Type_Interstitial:
                ADMgr.setIsCanShow_Inter(IsCanShow);
                break;
        }
        if (!IsCanShow) {
            // 冷却 TimeLast 秒后重新允许展示
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The timer fires on its own thread, so the re-enable and any banner show are
                    // posted to the activity's UI thread.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timerTask.cancel();
                            Log.i("MiMoSdk", AdTag + "广告冷却结束");
                            setIsCanShow(true);
                        }
                    });
                }
            };
            timer.schedule(timerTask, TimeLast * 1000);
        } else {
            switch (AdType) {
                case Type_Banner:
                case Type_FeedBanner:
                    MiMoSdk.showBanner("");
                    break;
            }
        }
    }

}
