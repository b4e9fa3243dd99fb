/*
 * Renders a self-drawn banner from a single feed ad of the mediation SDK into a layout that is
 * already in the activity, found by the view ID passed in. Construction creates the feed loader,
 * requests a load and looks up the container, content, call-to-action and close views. The load
 * callback keeps only the first returned ad and marks it ready. showAd then fills the views
 * through RenderAd and reports the banner as showing to ADMgr. The close button hides the
 * container, reports it as not showing and requests the next load, while setIsHideBanner toggles
 * visibility without touching the ad.
 */
package com.xiaomi.ad.ui.expand;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velbevio.game.mi.R;
import com.xiaomi.ad.ADMgr;
import com.xiaomi.ad.BaseAd;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;

/*
实现自渲染 Banner
*/
public class FeedBanner extends BaseAd {

    protected MMAdFeed mAdFeed;
    /**
     * Holds the ad to render next; a newer successful load destroys it before replacing it.
     */
    protected MMFeedAd mAd;

    protected ViewGroup mAdContainer;
    protected ViewGroup mAdContent;
    protected View mAdBtnClose;
    protected TextView mCTAView;

    public FeedBanner(Activity activity, String unitId, int viewId) {
        super(activity, unitId, viewId);
        AdTag = "自渲染Banner：";
        AdType = AD_TYPE.Type_FeedBanner;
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
                // Only the first ad in the list is used, and any earlier ad still held is
                // destroyed first, so at most one is kept.
                if (mAd != null) mAd.destroy();
                mAd = ads.get(0);

            }
        });
    }

    /**
     * Relies on mAd being non-null, which showAd checks before calling. Only an ad with at least
     * one image and pattern type 2 is drawn. Any other ad leaves the views as they were, even
     * though showAd has already cleared mIsReady.
     */
    protected void RenderAd(){
        MMFeedAd ad = mAd;
        if (ad.getImageList().size() > 0 && ad.getPatternType() == 2) {
            mAdContainer.setVisibility(View.VISIBLE);
            mAdBtnClose.setVisibility(View.VISIBLE);

            List<View> clickViewList = new ArrayList<>();
            // The whole content view is the click area and the CTA text view is the creative view;
            // both lists go to registerView along with the container and content views.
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
                            Log.i("MiMoSdk", AdTag + "onAdError  " + error.errorMessage);
                        }
                    }, null);

            String title = ad.getTitle();
            String desc = ad.getDescription();
            // Each empty text falls back to the other. For example, a null title with the
            // description "Abc" puts "Abc" in both fields.
            if (title == null || title.isEmpty())
                title = desc;
            if (desc == null || desc.isEmpty())
                desc = title;

            TextView adTitle = mAdContainer.findViewById(R.id.advsadvs);
            adTitle.setText(title);

            TextView adDesc = mAdContainer.findViewById(R.id.acascas);
            adDesc.setText(desc);

            ImageView adLogo = mAdContainer.findViewById(R.id.axdcqqq);
            adLogo.setImageBitmap(ad.getAdLogo());

            // Without CTA text, the view keeps whatever text it already had from the layout or
            // from an earlier ad.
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
     * loadAd is called before the views are looked up. The container is found in the activity by
     * mViewId, and the other views are found inside the container.
     */
    public void onCreateView() {
        mAdFeed = new MMAdFeed(mActivity, mAdUnitID);
        mAdFeed.onCreate();
        loadAd();
        mAdContainer = mActivity.findViewById(mViewId);
        mAdContent = mAdContainer.findViewById(R.id.asxer);
        mCTAView = mAdContainer.findViewById(R.id.aevmqsxxc);
        mAdBtnClose = mAdContainer.findViewById(R.id.alwjglj);
        mAdBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing resets both flags, so the banner counts as empty until the new load
                // succeeds. The hidden state is reported to ADMgr before the reload is requested.
                mIsLoading = false;
                mIsReady = false;
                ADMgr.setIsShowing_Banner(false);
                mAdContainer.setVisibility(View.GONE);
                loadAd();
            }
        });
    }

    /**
     * Changes only visibility and the ADMgr showing flag; mAd, mIsReady and the registered views
     * stay as they were.
     */
    public void setIsHideBanner(boolean isHide){
        if(isHide){
            this.mAdContainer.setVisibility(View.GONE);
            ADMgr.setIsShowing_Banner(false);
        }
        else{
            this.mAdContainer.setVisibility(View.VISIBLE);
            ADMgr.setIsShowing_Banner(true);
        }
    }

    public void showAd() {
        if(mIsReady && mAd != null) {
            // Each ready ad is rendered once: mIsReady is cleared before rendering, so a second
            // call without a new load goes to the loadAd branch instead.
            mIsReady = false;
            ADMgr.setIsShowing_Banner(true);
            RenderAd();
        }
        else{
            mIsLoading = false;
            loadAd();
        }
    }

}
