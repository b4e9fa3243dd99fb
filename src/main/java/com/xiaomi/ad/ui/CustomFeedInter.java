/*
 * Self-rendered interstitial built from a feed ad. MMAdFeed loads one ad, and RenderAd copies its
 * title, description, logo, call-to-action text and first image into views of a container in
 * MiMoSdk's ad layout. showAd uses up the ready ad, marks the feed interstitial as showing in
 * ADMgr and renders. Closing through the close button or closeAd hides the container, clears the
 * showing flag, restores the banner and starts a reload. Only the close button also starts the
 * BaseAd cooldown.
 */
package com.xiaomi.ad.ui;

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
import com.xiaomi.ad.MiMoSdk;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染插屏
 */
public class CustomFeedInter extends BaseAd {
    protected ViewGroup mContainer;
    protected ViewGroup mAdContent;
    protected MMAdFeed mAdFeed;
    protected MMFeedAd mAd;
    protected TextView mCTAView;
    protected View mAdBtnClose;

    public CustomFeedInter(Activity activity, String adUnitId, int viewId) {
        super(activity, adUnitId, viewId);

        AdTag = "自渲染：";
        AdType = AD_TYPE.Type_FeedInter;
        onCreateView();
    }

    public void onCreateView() {

        mAdFeed = new MMAdFeed(mActivity, mAdUnitID);
        mAdFeed.onCreate();
        // The load starts before the views are looked up. This works because AdUnitLoad does not
        // touch any view.
        loadAd();

        mContainer = MiMoSdk.getAdLayout().findViewById(mViewId);
        mAdContent = mContainer.findViewById(R.id.layout_ad_content);
        mCTAView = mContainer.findViewById(R.id.ad_action);
        mAdBtnClose = mContainer.findViewById(R.id.mimo_btn_close);
        // The user's close starts the cooldown. Programmatic closeAd skips this step.
        mAdBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContainer.setVisibility(View.GONE);

                setIsCanShow(false);
                ADMgr.setIsShowing_FeedInter(false);
                MiMoSdk.reShowBanner();
                loadAd();
            }
        });
    }

    @Override
    public void AdUnitLoad() {
        MMAdConfig feedAdConfig = new MMAdConfig();
        feedAdConfig.imageWidth = 240;
        feedAdConfig.imageHeight = 240;
        // Only one ad is requested, and only the first entry of the result is used.
        feedAdConfig.adCount = 1;

        mAdFeed.load(feedAdConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoadError(MMAdError mmAdError) {
                // Nothing is retried here. The next load starts when showAd finds no ready ad, or
                // after a close.
                mIsLoading= false;

                Log.i("MiMoSdk", AdTag + mmAdError.errorMessage);
            }

            @Override
            public void onFeedAdLoaded(List<MMFeedAd> list) {
                mIsLoading= false;

                // An empty or null list leaves mIsReady unchanged, so showAd will start another
                // load.
                if (list == null || list.size() == 0) {
                    Log.i("MiMoSdk", AdTag + "-100");
                    return;
                }

                Log.i("MiMoSdk", AdTag + "加载成功");
                mIsReady = true;
                mAd = list.get(0);
            }
        });
    }

    protected void RenderAd(){
        //要求原生模板1并且有图片，否则不渲染
        MMFeedAd ad = mAd;
        List<MMAdImage> imageList = ad.getImageList();
        // Only pattern type 1 with at least one image is rendered. Otherwise nothing is made
        // visible, the showing flag is cleared and the banner comes back.
        if (imageList.size() <= 0 || ad.getPatternType() != 1) {
            Log.i("MiMoSdk", ad.getPatternType() + ";1;" + imageList.size());
            ADMgr.setIsShowing_FeedInter(false);
            MiMoSdk.reShowBanner();
            return;
        }

        mContainer.setVisibility(View.VISIBLE);
        mAdBtnClose.setVisibility(View.VISIBLE);


        List<View> clickViews = new ArrayList<>();
        clickViews.add(mAdContent);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(mCTAView);
        // A 0 by 0 size is passed for the ad logo's layout.
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(0, 0);
        // Clicks on the content area and on the call-to-action view are reported to the SDK for
        // this ad.
        ad.registerView(mActivity,
                mContainer,
                mAdContent,
                clickViews,
                creativeViews,
                logoLayoutParams,
                new MMFeedAd.FeedAdInteractionListener() {
                    @Override
                    public void onAdClicked(MMFeedAd mmFeedAd) {
                        Log.i("MiMoSdk", AdTag + " onAdClicked");
                    }

                    @Override
                    public void onAdError(MMFeedAd mmFeedAd, MMAdError mmAdError) {
                                Log.i("MiMoSdk", AdTag + " onAdError " + mmAdError.errorMessage);
                    }

                    @Override
                    public void onAdShown(MMFeedAd mmFeedAd) {
                        Log.i("MiMoSdk", AdTag + " onAdShown");
                    }
                },
                null
        );

        // 需要publisher自己处理ad的数据渲染
        TextView adTitle = mContainer.findViewById(R.id.ad_title);
        adTitle.setText(ad.getTitle());

        TextView adDesc = mContainer.findViewById(R.id.ad_desc);
        adDesc.setText(ad.getDescription());

        ImageView logo = mContainer.findViewById(R.id.ad_logo);
        logo.setImageBitmap(ad.getAdLogo());

        // An empty call-to-action text leaves the view's existing text in place.
        if (!TextUtils.isEmpty(ad.getCTAText())) {
            mCTAView.setText(ad.getCTAText());
        }

        ImageView adIcon = mContainer.findViewById(R.id.ad_image);
        final ImageView adCover = mContainer.findViewById(R.id.ad_cover);
        // At this point the list is known to have at least one image, so the cover always loads
        // the first image's URL and the icon view, if the layout has one, is hidden.
        if (ad.getImageList().size() > 0) {
            Glide.with(mActivity).load(ad.getImageList().get(0).getUrl()).into(adCover);
            adCover.setVisibility(View.VISIBLE);
            if (adIcon != null) {
                adIcon.setVisibility(View.GONE);
            }
        }
    }

    public void closeAd(){
        // Returns early when nothing is showing, so repeated calls do not restore the banner or
        // reload again.
        if (!ADMgr.getIsShowing_FeedInter()){
            return;
        }
        mContainer.setVisibility(View.GONE);

        ADMgr.setIsShowing_FeedInter(false);
        MiMoSdk.reShowBanner();
        loadAd();
    }

    public void showAd() {
        if (!mIsReady || null == mAd) {
            mIsLoading= false;

            loadAd();
            return;
        }

        // Uses up the ad before rendering, so it is not reused even when RenderAd rejects it.
        mIsReady  = false;
        // The showing flag is set before RenderAd, which clears it again if it renders nothing.
        ADMgr.setIsShowing_FeedInter(true);

        RenderAd();
    }
}
