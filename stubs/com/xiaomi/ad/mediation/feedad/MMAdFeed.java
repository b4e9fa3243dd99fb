// Stand-in for the ad SDK's feed unit (the ad service can't be had here): a load answers later on
// the main looper with the feed ads offered to it beforehand, up to the config's count, or with an
// error when none is offered.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class MMAdFeed {
    public interface FeedAdListener {
        void onFeedAdLoadError(MMAdError error);

        void onFeedAdLoaded(List<MMFeedAd> ads);
    }

    private static final Queue<MMFeedAd> offered = new ArrayDeque<>();

    public MMAdFeed(Context context, String unitId) {
    }

    public static void offer(MMFeedAd ad) {
        offered.add(ad);
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<MMFeedAd> ads = new ArrayList<>();
            while (ads.size() < config.adCount && !offered.isEmpty()) {
                ads.add(offered.poll());
            }
            if (ads.isEmpty()) {
                listener.onFeedAdLoadError(new MMAdError("no feed ad"));
            } else {
                listener.onFeedAdLoaded(ads);
            }
        });
    }
}
