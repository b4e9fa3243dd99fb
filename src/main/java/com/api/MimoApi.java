/*
 * Bridges Cocos script code and MiMoSdk ads. Script-facing setters store callback script strings
 * in public static fields, and the show, hide and destroy methods pass their argument on to
 * MiMoSdk. callCocosScript fills numbered placeholders in a script and evaluates it on the game
 * thread. The class itself only writes its static fields and never reads them back.
 */
package com.api;

import android.util.Log;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.xiaomi.ad.MiMoSdk;

public class MimoApi {
    public static String TAG = "MimoApi";
    public static AppActivity appActivity;
    /**
     * Callback fields start as empty strings, and each setter overwrites the previous value.
     */
    public static String onLoginSrc = "";
    public static String onUserAgreed = "";
    public static String pfType = "";
    public static String onADVideoPlay = "";
    public static String onADVideoOnClose = "";
    public static String onADVideoOnFail = "";
    public static String onBannerHideSrc = "";

    public static void init(AppActivity activity) {
        appActivity = activity;
        Log.d(TAG, "MimoApi --- init");
    }

    public static void initPFType(String type) {
        Log.d(TAG, "initPFType -- "+ type);
        pfType = type;
    }

    /**
     * The callback is stored before the splash starts, so it is already in place when GoToSplash
     * runs.
     */
    public static void onUserAgreed(String call) {
        Log.d(TAG, "onUserAgreed -- "+ call);
        onUserAgreed = call;
        MiMoSdk.GoToSplash();

    }

    public static void Login(String call) {
        Log.d(TAG, "Login -- "+ call);
        onLoginSrc = call;

    }

    public static void showInsertAd(String call) {
        Log.d(TAG, "showInsertAd -- "+ call);
        MiMoSdk.showInsertAd(call);
    }

    public static void setADVideoOnPlay(String call) {
        onADVideoPlay = call;
        Log.d(TAG, "setADVideoOnPlay -- "+ call);
    }

    public static void setADVideoOnClose(String call) {
        onADVideoOnClose = call;
        Log.d(TAG, "setADVideoOnClose -- "+ call);
    }

    public static void setADVideoOnFail(String call) {
        onADVideoOnFail = call;
        Log.d(TAG, "setADVideoOnFail -- "+ call);
    }

    public static void showADVideo(String call) {
        Log.d(TAG, "showADVideo -- "+ call);
        MiMoSdk.showADVideo(call);
    }

    public static void showBanner(String call) {
        Log.d(TAG, "showBanner -- "+ call);
        MiMoSdk.showBanner(call);
    }

    public static void setBannerHideCall(String call) {
        Log.d(TAG, "setBannerHideCall -- "+ call);
        onBannerHideSrc = call;
    }

    public static void hideBanner(String call) {
        Log.d(TAG, "hideBanner -- "+ call);
        MiMoSdk.hideBanner(call);
    }

    public static void destroyBanner(String call) {
        Log.d(TAG, "destoryBanner -- "+ call);
        MiMoSdk.destroyBanner(call);
    }

    public static void showFeedInterstitial(String call) {
        Log.d(TAG, "showFeedInterstitial -- "+ call);
        MiMoSdk.showFeedInterstitial(call);
    }

    /**
     * The argument is only logged; MiMoSdk.hideFeedInterstitial takes none.
     */
    public static void hideFeedInterstitial(String call) {
        Log.d(TAG, "hideFeedInterstitial -- "+ call);
        MiMoSdk.hideFeedInterstitial();
    }

    public static void exitApplication(){
        Log.d(TAG, "exitApplication -- ");
        MiMoSdk.exitApplication();
    }

    /**
     * Example: src "f($1,$2)" with params a"b and x becomes f("a\"b","x").
     */
    public static void callCocosScript(String src, String... params) {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                // replaces the placeholders $1, $2, ... with the quoted parameters, escaped as
                // script string literals
                String script = src;
                // With null or no params, src is evaluated unchanged.
                if (params != null && params.length > 0) {
                    for (int i = 0;i < params.length;i++) {
                        // Backslashes are doubled first, so the backslashes added for quotes and
                        // newlines are not doubled again. String.valueOf turns a null param into
                        // "null", which is then quoted.
                        String param = String.valueOf(params[i]).replace("\\", "\\\\").replace("\"", "\\\"")
                                .replace("\n", "\\n").replace("\r", "\\r");
                        script = script.replace("$"+(i+1), "\"" + param + "\"");
                    }
                }
                Log.d(TAG, script);
                // This runs inside the Runnable passed to runOnGameThread, so the script is
                // evaluated on the game thread rather than the calling thread.
                CocosJavascriptJavaBridge.evalString(script);
            }
        });
    }

}
