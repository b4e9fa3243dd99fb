/*
 * Before each test, ADMgr's static flags go back to their start values and AppActivity is built
 * through create, start and resume. The main looper is then run so the stub ad loads answer. After
 * each test, each unit's cooldown timer is cancelled. The helpers run the looper, read the scripts
 * the bridge stub logged, press dialog buttons and poll for the end of a cooldown.
 */
package com.xiaomi.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.cocos.game.AppActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Opens the game as the host does; the tests then call MimoApi as the game script does. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected AppActivity activity;

    @Before
    public void openGame() {
        ADMgr.setIsCanShow_Banner(true);
        ADMgr.setIsCanShow_Inter(true);
        ADMgr.setIsCanShow_FeedInter(true);
        ADMgr.setIsShowing_Inter(false);
        ADMgr.setIsShowing_FeedInter(false);
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
    }

    @After
    public void stopCooldowns() {
        // Without this, a cooldown started in one test could change ADMgr during a later one.
        MiMoSdk.mVideo.timer.cancel();
        MiMoSdk.mBanner.timer.cancel();
        MiMoSdk.mInter.timer.cancel();
        MiMoSdk.mFeedInter.timer.cancel();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scripts the engine was given to run, in order. */
    protected static List<String> scripts() {
        // The bridge stub logs each script under its TAG, so the log serves as the record of
        // scripts run.
        return ShadowLog.getLogsForTag(CocosJavascriptJavaBridge.TAG).stream()
                .map(log -> log.msg).collect(Collectors.toList());
    }

    protected static void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    protected static void clickPositive() {
        click(DialogInterface.BUTTON_POSITIVE);
    }

    /** Lets a cooldown (TimeLast seconds on its unit's timer) run out. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 300 polls of 10 ms each, about 3 s. A timeout returns quietly, so callers assert
        // afterwards. Each poll sleeps, then runs the main looper so work posted there is done.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }
}
