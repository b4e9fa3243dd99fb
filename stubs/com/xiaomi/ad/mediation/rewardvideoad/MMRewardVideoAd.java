// Stand-in for the ad SDK's reward video (the ad service can't be had here): a plain dialog in place
// of the video, which the player watches to the end or skips.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;
import android.app.AlertDialog;

import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
    public interface RewardVideoAdInteractionListener {
        void onAdClicked(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdShown(MMRewardVideoAd ad);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }

    private RewardVideoAdInteractionListener listener;

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("激励视频")
                .setMessage("看完视频可得奖励")
                .setCancelable(false)
                .setPositiveButton("看完", (dialog, which) -> {
                    listener.onAdVideoComplete(this);
                    listener.onAdReward(this, new MMAdReward());
                })
                .setNegativeButton("跳过", (dialog, which) -> listener.onAdVideoSkipped(this))
                .setOnDismissListener(dialog -> listener.onAdClosed(this))
                .show();
        listener.onAdShown(this);
    }
}
