// Stand-in for the ad SDK (the ad service can't be had here): the reward a finished video earns.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
}
