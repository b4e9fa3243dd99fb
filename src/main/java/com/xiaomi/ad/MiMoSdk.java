/*
 * Activity setup stores the activity, lays the ad layout over it and starts the game center. After
 * that, each script entry point posts its work to the UI thread. It returns early while its unit
 * is null or ADMgr forbids the show, and otherwise asks the unit to show, hide or close. All state
 * is static, and init replaces it.
 */
package com.xiaomi.ad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.api.MimoApi;
import com.velbevio.game.mi.R;
import com.xiaomi.ad.ui.CustomBanner;
import com.xiaomi.ad.ui.CustomFeedInter;
import com.xiaomi.ad.ui.CustomFullScreenInterstitial;
import com.xiaomi.ad.ui.CustomVideo;
import com.xiaomi.game.MiGame;

/**
 * Joins the game center and the four ad units to the activity. The script's calls arrive on the
 * game thread, so their view work is handed to the UI thread.
 */
public class MiMoSdk {
    private static final String APP_ID = "mi_app_id";
    private static final String APP_KEY = "mi_app_key";
    private static final String APP_SECRET = "mi_app_secret";

    private static final String VIDEO_UNIT_ID = "mi_video_unit";
    private static final String BANNER_UNIT_ID = "mi_banner_unit";
    private static final String INTER_UNIT_ID = "mi_inter_unit";
    private static final String FEED_INTER_UNIT_ID = "mi_feed_inter_unit";

    static Activity mActivity;
    static MiGame mMiGame;
    static ViewGroup mAdLayout;

    static CustomVideo mVideo;
    static CustomBanner mBanner;
    static CustomFullScreenInterstitial mInter;
    static CustomFeedInter mFeedInter;

    /** Lays the ad layout over the game view and starts the game center; its init starts the ads. */
    public static void init(Activity activity) {
        // Assigned first, because initAdSdk builds every unit from mActivity.
        mActivity = activity;
        mAdLayout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.ad_layout, null);
        // addContentView adds the layout beside the engine's view, so it lies on top and fills the
        // screen.
        activity.addContentView(mAdLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mMiGame = new MiGame(APP_ID, APP_KEY, APP_SECRET);
        mMiGame.InitSdk(activity.getApplication(), activity);
    }

    public static void initAdSdk() {
        mVideo = new CustomVideo(mActivity, VIDEO_UNIT_ID, 0);
        mBanner = new CustomBanner(mActivity, BANNER_UNIT_ID, R.id.banner_container);
        mInter = new CustomFullScreenInterstitial(mActivity, INTER_UNIT_ID, 0);
        mFeedInter = new CustomFeedInter(mActivity, FEED_INTER_UNIT_ID, R.id.feed_inter_container);
    }

    public static ViewGroup getAdLayout() {
        return mAdLayout;
    }

    public static void onDestroy() {
        // Null until initAdSdk has run; only the interstitial is released here.
        if (mInter != null) {
            mInter.onDestroy();
        }
    }

    public static void GoToSplash() {
        mActivity.runOnUiThread(() -> mMiGame.onUserAgreed());
    }

    public static void showADVideo(String call) {
        mActivity.runOnUiThread(() -> {
            if (mVideo == null) return;
            // The script hears play or fail before showAd, chosen by readiness, and showAd runs in
            // both cases. AdTest expects a call on an unready unit to leave it ready again once
            // the looper idles.
            MimoApi.callCocosScript(mVideo.getIsReady() ? MimoApi.onADVideoPlay : MimoApi.onADVideoOnFail);
            mVideo.showAd();
        });
    }

    public static void showBanner(String call) {
        mActivity.runOnUiThread(() -> {
            // Refused during the banner's cooldown and while an interstitial or feed interstitial
            // is on screen, so the banner never sits over them.
            if (mBanner == null || !ADMgr.getIsCanShow_Banner()
                    || ADMgr.getIsShowing_Inter() || ADMgr.getIsShowing_FeedInter()) return;
            // Example from AdTest: after one show the unit reports showing and not ready, so show,
            // hide, show unhides the same view. After destroyBanner and a reload the unit is
            // ready, so showAd adds a new view.
            if (mBanner.getIsShowing() && !mBanner.getIsReady()) {
                mBanner.setIsHideBanner(false);
            } else {
                mBanner.showAd();
            }
        });
    }

    public static void reShowBanner() {
        // Goes through the same checks as a script call.
        showBanner("");
    }

    public static void hideBanner(String call) {
        mActivity.runOnUiThread(() -> {
            // Only hides; the ad view stays for the next showBanner.
            if (mBanner != null) mBanner.setIsHideBanner(true);
        });
    }

    public static void destroyBanner(String call) {
        mActivity.runOnUiThread(() -> {
            if (mBanner != null) mBanner.destroyBanner();
        });
    }

    public static void showInsertAd(String call) {
        mActivity.runOnUiThread(() -> {
            if (mInter == null || !ADMgr.getIsCanShow_Inter()) return;
            // The banner is hidden only when the unit is ready, so an interstitial that can't show
            // leaves it up. AdTest expects the banner back once the ad closes or fails to render.
            if (mInter.getIsReady()) mBanner.setIsHideBanner(true);
            mInter.showAd();
        });
    }

    public static void showFeedInterstitial(String call) {
        mActivity.runOnUiThread(() -> {
            if (mFeedInter == null || !ADMgr.getIsCanShow_FeedInter()) return;
            // Same rule as showInsertAd: the banner goes only when an ad is ready.
            if (mFeedInter.getIsReady()) mBanner.setIsHideBanner(true);
            mFeedInter.showAd();
        });
    }

    public static void hideFeedInterstitial() {
        mActivity.runOnUiThread(() -> {
            // AdTest expects closeAd to start no cooldown, unlike the ad's own close button.
            if (mFeedInter != null) mFeedInter.closeAd();
        });
    }

    /** Immersive full screen: the system bars stay hidden until the player swipes them in. */
    public static void hideBottomUIMenu() {
        // Unlike the script calls, this is not posted to the UI thread, so callers must already be
        // on it.
        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public static void exitApplication() {
        mMiGame.exitApplication();
    }
}
