// Stand-in for the game center SDK (a sign-in service that can't be had here). It answers on the
// main looper, later than the call: init always succeeds, the agreement ends its splash, and every
// login succeeds with an account and session made for it.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    private static MiCommplatform instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final OnInitProcessListener initListener;

    private MiCommplatform(OnInitProcessListener listener) {
        initListener = listener;
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        Log.i(TAG, "Init");
        instance = new MiCommplatform(listener);
        instance.main.post(() -> listener.finishInitProcess(new ArrayList<>(), 0));
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void onUserAgreed(Activity activity) {
        Log.i(TAG, "onUserAgreed");
        main.post(initListener::onMiSplashEnd);
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        String uid = String.valueOf(new SecureRandom().nextInt(Integer.MAX_VALUE));
        String session = UUID.randomUUID().toString();
        Log.i(TAG, "miLogin -> uid " + uid);
        main.post(() -> listener.finishLoginProcess(0, new MiAccountInfo(uid, session)));
    }
}
