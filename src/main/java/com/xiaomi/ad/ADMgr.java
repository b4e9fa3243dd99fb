/*
 * Static flags shared by MiMoSdk and the ad units. Each show request in MiMoSdk checks the
 * matching can-show flag. showBanner also checks the interstitial and feed showing flags, so the
 * banner stays off while either is up. The flags have no locking; MiMoSdk reads them inside
 * runOnUiThread.
 */
package com.xiaomi.ad;

/**
 * Which ad kinds may show now (false while one cools down) and which are on screen.
 */
public class ADMgr {
    /**
     * These start true so every kind may show before any cooldown has run; GameTestBase sets them
     * back before each test.
     */
    private static boolean isCanShow_Banner = true;
    private static boolean isCanShow_Inter = true;
    private static boolean isCanShow_FeedInter = true;

    /**
     * These start false: nothing is on screen until a unit reports that it is showing.
     */
    private static boolean isShowing_Banner = false;
    private static boolean isShowing_Inter = false;
    private static boolean isShowing_FeedInter = false;

    public static boolean getIsCanShow_Banner() {
        return isCanShow_Banner;
    }

    public static void setIsCanShow_Banner(boolean isCanShow) {
        isCanShow_Banner = isCanShow;
    }

    public static boolean getIsCanShow_Inter() {
        return isCanShow_Inter;
    }

    public static void setIsCanShow_Inter(boolean isCanShow) {
        isCanShow_Inter = isCanShow;
    }

    public static boolean getIsCanShow_FeedInter() {
        return isCanShow_FeedInter;
    }

    public static void setIsCanShow_FeedInter(boolean isCanShow) {
        isCanShow_FeedInter = isCanShow;
    }

    public static void setIsShowing_Banner(boolean isShowing) {
        isShowing_Banner = isShowing;
    }

    public static boolean getIsShowing_Inter() {
        return isShowing_Inter;
    }

    public static void setIsShowing_Inter(boolean isShowing) {
        isShowing_Inter = isShowing;
    }

    public static boolean getIsShowing_FeedInter() {
        return isShowing_FeedInter;
    }

    public static void setIsShowing_FeedInter(boolean isShowing) {
        isShowing_FeedInter = isShowing;
    }
}
