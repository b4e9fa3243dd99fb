// Stand-in for the ad SDK's feed ad (the ad service can't be had here): the data the game renders
// itself, and the click wiring of the views it renders into.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdImage;

import java.util.ArrayList;
import java.util.List;

public class MMFeedAd {
    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);

        void onAdClicked(MMFeedAd ad);

        void onAdError(MMFeedAd ad, MMAdError error);
    }

    private final String title;
    private final String description;
    private final String ctaText;
    private final int patternType;
    private final List<MMAdImage> images = new ArrayList<>();
    private Bitmap logo;

    public MMFeedAd(String title, String description, String ctaText, int patternType, String... imageUrls) {
        this.title = title;
        this.description = description;
        this.ctaText = ctaText;
        this.patternType = patternType;
        for (String url : imageUrls) {
            images.add(new MMAdImage(url));
        }
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCTAText() {
        return ctaText;
    }

    public int getPatternType() {
        return patternType;
    }

    public List<MMAdImage> getImageList() {
        return images;
    }

    /** The "ad" mark: a small plain grey plate. */
    public Bitmap getAdLogo() {
        if (logo == null) {
            logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
            logo.eraseColor(Color.GRAY);
        }
        return logo;
    }

    /** Clicks on the click and creative views reach the listener; the ad counts as shown. */
    public void registerView(Context context, ViewGroup container, View content, List<View> clickViews,
                             List<View> creativeViews, FrameLayout.LayoutParams logoParams,
                             FeedAdInteractionListener listener, Object videoListener) {
        List<View> views = new ArrayList<>(clickViews);
        views.addAll(creativeViews);
        for (View view : views) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
        listener.onAdShown(this);
    }

    public void destroy() {
        logo = null;
    }
}
