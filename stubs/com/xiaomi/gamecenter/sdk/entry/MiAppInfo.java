// Stand-in for the game center SDK (it can't be had here): the game's ids at init, which the
// stand-in, having no server to show them to, doesn't keep.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
    public void setAppId(String appId) {
    }

    public void setAppKey(String appKey) {
    }
}
