/*
 * Each test opens the game through GameTestBase and calls MimoApi or MiGame as the script or the
 * login would. It then checks the view tree, the login fields, dialogs, the process kill or the
 * script log.
 */
package com.xiaomi.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.view.ViewGroup;

import com.api.MimoApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;
import java.util.Collections;

/** The start, the game center and the script bridge. */
public class MimoApiTest extends GameTestBase {
    @Test
    public void openingTheGameLaysTheAdsOverTheGameViewAndLoadsThem() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 is the engine's game view and child 1 is the ad layout. The feed unit is not
        // checked: with no ad offered, the feed stub answers a load with an error.
        assertEquals(2, content.getChildCount());
        assertSame(MiMoSdk.getAdLayout(), content.getChildAt(1));
        assertTrue(MiMoSdk.mVideo.getIsReady());
        assertTrue(MiMoSdk.mBanner.getIsReady());
        assertTrue(MiMoSdk.mInter.getIsReady());
    }

    @Test
    public void agreeingRunsTheScriptAndLogsIn() {
        MimoApi.onUserAgreed("onAgreed()");
        idle();
        assertEquals(Collections.singletonList("onAgreed()"), scripts());
        assertNotNull(MiMoSdk.mMiGame.uid);
        assertNotNull(MiMoSdk.mMiGame.session);
    }

    @Test
    public void aRepeatedLoginOpensNoDialog() {
        MimoApi.onUserAgreed("");
        idle();
        // The code is passed directly, as a finished login would pass it. With -18006 no dialog
        // may open, while -102 in the next test asks the player to retry.
        MiMoSdk.mMiGame.finishLoginProcess(-18006, null);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aFailedLoginAsksAndLogsInAgain() {
        MimoApi.onUserAgreed("");
        idle();
        String session = MiMoSdk.mMiGame.session;
        MiMoSdk.mMiGame.finishLoginProcess(-102, null);
        idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        clickPositive();
        assertNotNull(MiMoSdk.mMiGame.session);
        assertNotEquals(session, MiMoSdk.mMiGame.session);
    }

    @Test
    public void quittingEndsTheProcess() {
        MimoApi.exitApplication();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void scriptsGetTheirParamsQuotedOnTheGameThread() {
        // Params replace $1, $2 in order, each one quoted; with no params, $1 stays as written.
        // Quotes, backslashes and newlines are escaped: say "hi"\ plus a newline plus bye becomes
        // "say \"hi\"\\\nbye".
        MimoApi.callCocosScript("cb($1,$2)", "a", "b");
        MimoApi.callCocosScript("cb($1)");
        MimoApi.callCocosScript("cb($1)", "say \"hi\"\\\nbye");
        // The calls post to the game thread, so nothing is logged before idle().
        assertTrue(scripts().isEmpty());
        idle();
        assertEquals(Arrays.asList("cb(\"a\",\"b\")", "cb($1)", "cb(\"say \\\"hi\\\"\\\\\\nbye\")"), scripts());
    }
}
