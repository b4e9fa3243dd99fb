/*
 * Sets up the game-center SDK for one activity and handles its login result. InitSdk stores the
 * application and activity, then runs MiCommplatform.Init once per instance; the ad SDK is started
 * from the init callback. onUserAgreed needs InitSdk to run first, because it passes the stored
 * activity to the agreement call and to miLogin, with this object as the listener. The login
 * result comes back through finishLoginProcess. On success it keeps the session and uid; on other
 * failures it shows a dialog that either retries login or kills the process.
 */
package com.xiaomi.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.util.Log;

import com.api.MimoApi;
import com.xiaomi.ad.MiMoSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class MiGame implements OnLoginProcessListener {
    private Application mApp;

    private Activity mActivity;


    private final String appId;

    private final String appKey;

    private final String appSecret;

    private boolean isYetInitSdk=false;

    public MiGame(String appId,String appKey,String appSecret){
        this.appId=appId;
        this.appKey=appKey;
        this.appSecret=appSecret;

    }

    public void InitSdk(Application app, Activity activity){
        // The application and activity are replaced even on repeat calls, so the retry dialog and
        // the retry login use the latest activity.
        mApp=app;
        mActivity=activity;

        if (isYetInitSdk) {
            return;
        }

        isYetInitSdk = true;
        // Taken before Init so that onMiSplashEnd can log the milliseconds that passed since init
        // began.
        long initStartTime = System.currentTimeMillis();
        // 小米游戏
        MiAppInfo miAppInfo = new MiAppInfo();
        miAppInfo.setAppId(appId);
        miAppInfo.setAppKey(appKey);
        MiCommplatform.Init(mApp, miAppInfo,new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int code) {
                Log.i(
                        "MiMoSdk",
                        "小米游戏 -> Init success");
                // The result code and list are ignored, so the ad SDK is started whenever init
                // reports that it finished.
                MiMoSdk.initAdSdk();
            }

            @Override
            public void onMiSplashEnd() {
                Log.i("MiMoSdk","小米游戏 -> 初始化闪屏结束 - " + (System.currentTimeMillis() - initStartTime) );
            }
        });

    }

    /**
     * 退出进程
     */
    public void exitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());

    }

    /**
     * Set only by a login that returns code 0; they stay null until then and are never cleared.
     */
    public String session;
    public String uid;

    @Override
    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
        Log.i(
                "MiMoSdk",
                "登录 -> finishLoginProcess");
        switch (code){
            // A repeated-operation code is only logged: no dialog is shown and session and uid
            // stay as they were.
            case -18006:
                Log.d(
                        "MiMoSdk",
                        "登录 -> MSG_DO_NOT_REPEAT_OPERATION");
                break;
            case 0:
                session = accountInfo.getSessionId();
                uid = accountInfo.getUid();
                break;

            default:{
                Log.d(
                        "MiMoSdk",
                        "登录 -> MSG_LOGIN_FAILED");
                // The dialog is built inside runOnUiThread, so it is shown on the activity's UI
                // thread whatever thread delivers this callback.
                mActivity.runOnUiThread(new Runnable() {
                    private void retryLogin(DialogInterface dialog, int which){
                        dialog.dismiss();
                        // Passing MiGame.this sends the next result back to this same method, so
                        // each further failure opens a fresh dialog.
                        MiCommplatform.getInstance().miLogin(mActivity,MiGame.this);
                    }
                    @Override
                    public void run() {
                        AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
                        // The dialog cannot be dismissed, so the user must pick either retry or
                        // exit.
                        builder.setCancelable(false);
                        builder.setTitle("登录失败");
                        builder.setMessage("登录失败,请重试.");

                        builder.setPositiveButton("登录",(dialog,which)->retryLogin(dialog,which));
                        builder.setNegativeButton("退出",(dialog,which)->{
                                    dialog.dismiss();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                        );
                        builder.create().show();
                    }
                });
                break;
            }


        }
    }

    /**
     * The steps run in order: report the agreement to the SDK, notify the script side, then start
     * login.
     */
    public void onUserAgreed(){
        MiCommplatform.getInstance().onUserAgreed(mActivity);
        MimoApi.callCocosScript(MimoApi.onUserAgreed);
        MiCommplatform.getInstance().miLogin(mActivity,this);
    }
}
