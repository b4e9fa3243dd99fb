/*
 * Host activity: once the engine activity has set up, it hands itself to MimoApi and MiMoSdk, and
 * on destroy it releases MiMoSdk before the engine's own teardown.
 */
package com.cocos.game;

import android.os.Bundle;

import com.api.MimoApi;
import com.cocos.lib.CocosActivity;
import com.xiaomi.ad.MiMoSdk;

public class AppActivity extends CocosActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MimoApi.init(this);
        MiMoSdk.init(this);
    }

    @Override
    protected void onDestroy() {
        MiMoSdk.onDestroy();
        super.onDestroy();
    }
}
