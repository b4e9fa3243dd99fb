/*
 * Shows a self-drawn splash screen from a single feed ad, with a skip button that counts down.
 * Construction creates the feed loader, requests a load and looks up the views. When the load
 * returns an ad, the callback stores it and calls showAd at once, which passes it to RenderAd.
 * RenderAd starts the countdown through OnTimeSpan and fills the container. Each tick on the
 * instance Timer updates the skip label on the UI thread and hides the container once the count
 * drops below zero, and pressing skip hides it early.
 */
package com.xiaomi.ad.ui.expand;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velbevio.game.mi.R;
import com.xiaomi.ad.BaseAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/*
实现自渲染开屏
*/
public class FeedSplash extends BaseAd {

    protected MMAdFeed mAdFeed;
    /**
     * Replaced by each successful load and read by RenderAd; the callback does not destroy an
     * earlier ad before replacing it.
     */
    protected MMFeedAd mAd;

    protected ViewGroup mAdContainer;
    protected ViewGroup mAdContent;
    protected Button mAdBtnClose;
    protected TextView mCTAView;
    protected TextView mLblVer;

    /**
     * Countdown start in seconds, shared by all instances. With 5, ticks at 0, 1, 2, 3 and 4 s
     * show 4S down to 0S. The tick at 5 s brings the count to -1, hides the container and ends
     * the countdown.
     */
    public static int TimerLast = 5;
    /**
     * Per-instance count that each tick decrements. OnTimeSpan copies TimerLast into it, so a
     * change to the static value applies from the next countdown.
     */
    private int timeLast = TimerLast;
    /**
     * A single Timer per instance, whose one background thread runs every countdown this splash
     * starts.
     */
    protected Timer timer = new Timer();
    /**
     * Never scheduled itself; each countdown wrapper calls its run method on the Timer thread.
     */
    protected TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Timer tasks run on the Timer's own thread, so the count change and the view updates
            // are posted to the UI thread, where skip clicks also run.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    timeLast--;
                    if(timeLast<0){
                        // Cancelling the wrapper stops further ticks, but the Timer stays alive
                        // for the next OnTimeSpan call.
                        countdown.cancel();
                        mAdContainer.setVisibility(View.GONE);
                    }
                    mAdBtnClose.setText("跳过"+timeLast+"S");
                }
            });
        }
    };

    public FeedSplash(Activity activity, String unitId, int viewId) {
        super(activity, unitId, viewId);
        AdTag = "自渲染开屏：";
        AdType = AD_TYPE.Type_FeedSplash;
        onCreateView();
    }

    @Override
    protected void AdUnitLoad(){
        MMAdConfig config = new MMAdConfig();
        // 设置广告宽高
        config.imageWidth = 240;
        config.imageHeight = 240;
        // 设置广告数量
        config.adCount = 1;
        // 加载广告
        mAdFeed.load(config, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoadError(MMAdError error) {
                Log.i("MiMoSdk", AdTag + "加载失败  " + error.errorMessage);
                mIsLoading = false;
            }

            @Override
            public void onFeedAdLoaded(List<MMFeedAd> ads) {
                mIsLoading = false;
                if (ads == null || ads.size() == 0) {
                    Log.i("MiMoSdk", AdTag + "加载失败，广告为空");
                    return;
                }
                Log.i("MiMoSdk", AdTag + "加载成功");
                mIsReady = true;
                mAd = ads.get(0);
                // The splash is shown as soon as it loads: mIsReady was just set, so showAd goes
                // straight to RenderAd.
                showAd();
            }
        });
    }
    
    /** Runs timerTask for one countdown: a TimerTask can be scheduled only once. */
    protected TimerTask countdown;

    /**
     * Resets the count to TimerLast and ticks every 1000 ms, with the first tick running
     * immediately. A countdown still running is ended first.
     */
    public void OnTimeSpan(int seconds)
    {
    	timeLast = TimerLast;
    	if (countdown != null) countdown.cancel();
    	countdown = new TimerTask() {
    		@Override
    		public void run() {
    			timerTask.run();
    		}
    	};
    	timer.schedule(countdown, 0, 1000);
    }
    
    public void RenderAd(){
        MMFeedAd ad = mAd;
        // RenderAd is public, so this guard also covers callers that bypass the check in showAd.
        if(ad == null) return;

        // Only an ad with at least one image and pattern type 1 is drawn. Any other ad starts no
        // countdown and leaves the container as it was.
        if (ad.getImageList().size() > 0 && ad.getPatternType() == 1) {
        	OnTimeSpan(0);
        	mAdContainer.setVisibility(View.VISIBLE);
            List<View> clickViewList = new ArrayList<>();
            // The content view is the click area and the CTA view is the creative view; both lists
            // are registered with the SDK along with the container.
            clickViewList.add(mAdContent);

            List<View> creativeViewList = new ArrayList<>();
            creativeViewList.add(mCTAView);

            FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(0, 0);

            ad.registerView(mActivity, mAdContainer, mAdContent,
                    clickViewList, creativeViewList, logoLayoutParams, new MMFeedAd.FeedAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFeedAd ad) {
                            //一条广告对应一条广告回调，建议开发者在相应的回调中处理上报
                            Log.i("MiMoSdk", AdTag + "onAdShown");
                        }

                        @Override
                        public void onAdClicked(MMFeedAd ad) {
                            Log.i("MiMoSdk", AdTag + "onAdClicked");
                        }

                        @Override
                        public void onAdError(MMFeedAd ad, MMAdError error) {
                            Log.i("MiMoSdk", AdTag + "onAdError " + error.errorMessage);
                        }
                    }, null);

            TextView adTitle = mAdContainer.findViewById(R.id.advsadvs);
            // Title and description are set exactly as the ad gives them, so an empty title stays
            // empty.
            adTitle.setText(ad.getTitle());

            TextView adDesc = mAdContainer.findViewById(R.id.acascas);
            adDesc.setText(ad.getDescription());

            ImageView adLogo = mAdContainer.findViewById(R.id.axdcqqq);
            adLogo.setImageBitmap(ad.getAdLogo());

            // Without CTA text, the view keeps whatever text it already had.
            if (!TextUtils.isEmpty(ad.getCTAText()))
                mCTAView.setText(ad.getCTAText());

            ImageView adImg = mAdContainer.findViewById(R.id.aaibier);
            if (ad.getImageList().size() > 0) {
                Glide.with(mActivity).load(ad.getImageList().get(0).getUrl()).into(adImg);
                adImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * loadAd runs before the view lookups. mLblVer is found inside the same container as the other
     * views.
     */
    public void onCreateView() {
        mAdFeed = new MMAdFeed(mActivity, mAdUnitID);
        mAdFeed.onCreate();
        loadAd();
        mAdContainer = mActivity.findViewById(mViewId);
        mAdContent = mAdContainer.findViewById(R.id.asxer);
        mCTAView = mAdContainer.findViewById(R.id.aevmqsxxc);
        mLblVer = mAdContainer.findViewById(R.id.lblVer);
        mAdBtnClose = mAdContainer.findViewById(R.id.alwjglj);
        mAdBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            	// Skipping only hides the container and ends the countdown. No flags are reset and
            	// no new load is requested.
            	if (countdown != null) countdown.cancel();
            	mAdContainer.setVisibility(View.GONE);
            }
        });
        mLblVer.setText("1.0.2");
    }

    public void showAd() {
        // mIsReady is cleared before rendering, so each loaded ad is drawn once. A later call
        // without a new load requests one instead.
        if(mIsReady && mAd != null) {
            mIsReady = false;
            RenderAd();
        }
        else{
            mIsLoading = false;
            loadAd();
        }
    }
}
