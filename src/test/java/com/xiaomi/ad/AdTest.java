/*
 * Each test starts from the activity that GameTestBase opened and calls MimoApi as the script
 * would. It runs the main looper with idle() so posted UI work, stub loads and game-thread scripts
 * complete. It then checks the containers, the dialog, ADMgr and the logged scripts. Cooldown
 * tests set the unit's TimeLast to 1 so waitFor sees the cooldown end.
 */
package com.xiaomi.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.api.MimoApi;
import com.velbevio.game.mi.R;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

/** The four ad units as the script drives them, and the cooldowns between their showings. */
public class AdTest extends GameTestBase {
    private ViewGroup banner() {
        return activity.findViewById(R.id.banner_container);
    }

    private ViewGroup feed() {
        return activity.findViewById(R.id.feed_inter_container);
    }

    /**
     * Registers all three callbacks first so play, close and fail can be told apart in scripts().
     * $1 and $2 are later filled with two quoted params, such as the unit id and "1" in the first
     * test.
     */
    private void showVideo() {
        MimoApi.setADVideoOnPlay("play()");
        MimoApi.setADVideoOnClose("close($1,$2)");
        MimoApi.setADVideoOnFail("fail()");
        MimoApi.showADVideo("");
        idle();
    }

    /** The first call finds no ad and loads the offered one; the second shows it. */
    private void showFeed(MMFeedAd ad) {
        MMAdFeed.offer(ad);
        MimoApi.showFeedInterstitial("");
        idle();
        MimoApi.showFeedInterstitial("");
        idle();
    }

    /**
     * patternType and the number of images decide whether the unit renders the ad; see the last
     * test.
     */
    private static MMFeedAd feedAd(int patternType, String... imageUrls) {
        return new MMFeedAd("标题", "描述", "下载", patternType, imageUrls);
    }

    @Test
    public void aWatchedVideoPlaysAndClosesWithTheReward() {
        showVideo();
        // The positive button counts as a watched video: close($1,$2) becomes
        // close("mi_video_unit","1").
        clickPositive();
        assertEquals(Arrays.asList("play()", "close(\"mi_video_unit\",\"1\")"), scripts());
    }

    @Test
    public void aSkippedVideoClosesWithoutTheReward() {
        showVideo();
        // The negative button skips the video: the second param is empty, giving
        // close("mi_video_unit","").
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("play()", "close(\"mi_video_unit\",\"\")"), scripts());
    }

    @Test
    public void aVideoNotReadyFailsAndLoadsAgain() {
        showVideo();
        // The first show used the loaded ad, so this one finds the unit unready. The script gets
        // fail() instead of play(), and the reload is not answered until idle().
        MimoApi.showADVideo("");
        assertFalse(MiMoSdk.mVideo.getIsReady());
        idle();
        assertEquals(Arrays.asList("play()", "fail()"), scripts());
        assertTrue(MiMoSdk.mVideo.getIsReady());
    }

    @Test
    public void theBannerShowsHidesShowsAgainAndReloadsWhenDestroyed() {
        MimoApi.destroyBanner("");
        // Destroying first leaves no loaded ad, so this show adds nothing. Once idle() lets the
        // reload answer, the next show adds the strip.
        MimoApi.showBanner("");
        assertEquals(0, banner().getChildCount());
        idle();
        MimoApi.showBanner("");
        assertEquals(View.VISIBLE, banner().getVisibility());
        View shown = banner().getChildAt(0);
        MimoApi.hideBanner("");
        assertEquals(View.GONE, banner().getVisibility());
        // Showing while the strip is up but the unit is unready only unhides it, so the same view
        // comes back.
        MimoApi.showBanner("");
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertSame(shown, banner().getChildAt(0));

        // Destroy empties the container and reloads; the next show builds a new strip.
        MimoApi.destroyBanner("");
        assertEquals(0, banner().getChildCount());
        assertFalse(MiMoSdk.mBanner.getIsReady());
        idle();
        assertTrue(MiMoSdk.mBanner.getIsReady());
        MimoApi.showBanner("");
        assertEquals(1, banner().getChildCount());
        assertNotSame(shown, banner().getChildAt(0));
    }

    @Test
    public void aDismissedBannerRunsTheHideScriptAndComesBackAfterItsCooldown() throws Exception {
        // One second keeps the cooldown inside waitFor's limit of about three seconds.
        MiMoSdk.mBanner.TimeLast = 1;
        MimoApi.setBannerHideCall("bannerHidden()");
        MimoApi.showBanner("");
        ((ViewGroup) banner().getChildAt(0)).getChildAt(1).performClick();
        idle();
        assertEquals(Collections.singletonList("bannerHidden()"), scripts());
        assertEquals(0, banner().getChildCount());

        // Refused during the cooldown. No further call is made, because the test expects the end
        // of the cooldown to bring the banner back on its own.
        MimoApi.showBanner("");
        assertEquals(0, banner().getChildCount());
        waitFor(() -> banner().getChildCount() == 1);
        assertEquals(1, banner().getChildCount());
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void anInterstitialHidesTheBannerUntilItClosesThenCoolsDown() throws Exception {
        MiMoSdk.mInter.TimeLast = 1;
        MimoApi.showBanner("");
        MimoApi.showInsertAd("");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(View.GONE, banner().getVisibility());
        // Refused while the interstitial is showing, so the banner stays gone.
        MimoApi.showBanner("");
        assertEquals(View.GONE, banner().getVisibility());

        // Dismissing the dialog reports the close: the banner returns, the unit has reloaded and
        // the navigation bar is hidden again.
        clickPositive();
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertTrue(MiMoSdk.mInter.getIsReady());
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Ready but cooling down: no new dialog opens, so the latest dialog is still the closed
        // one.
        MimoApi.showInsertAd("");
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        waitFor(ADMgr::getIsCanShow_Inter);
        MimoApi.showInsertAd("");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Called directly as the SDK would call it; the showing flag must clear and the banner
        // must return.
        MiMoSdk.mInter.onAdRenderFail(null, -1, "render failed");
        assertFalse(ADMgr.getIsShowing_Inter());
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void aFeedInterstitialIsRenderedAndItsCloseButtonStartsACooldown() throws Exception {
        MiMoSdk.mFeedInter.TimeLast = 1;
        // Pattern 1 with one image: the cover view is used and the image view stays gone.
        showFeed(feedAd(1, "http://localhost/cover.png"));
        assertEquals(View.VISIBLE, feed().getVisibility());
        assertEquals("标题", ((TextView) feed().findViewById(R.id.ad_title)).getText().toString());
        assertEquals("描述", ((TextView) feed().findViewById(R.id.ad_desc)).getText().toString());
        assertEquals("下载", ((TextView) feed().findViewById(R.id.ad_action)).getText().toString());
        assertNotNull(((ImageView) feed().findViewById(R.id.ad_logo)).getDrawable());
        assertEquals(View.VISIBLE, feed().findViewById(R.id.ad_cover).getVisibility());
        assertEquals(View.GONE, feed().findViewById(R.id.ad_image).getVisibility());

        // The ad's own close button hides the container and starts the cooldown.
        feed().findViewById(R.id.mimo_btn_close).performClick();
        assertEquals(View.GONE, feed().getVisibility());
        assertFalse(ADMgr.getIsCanShow_FeedInter());
        waitFor(ADMgr::getIsCanShow_FeedInter);
        assertTrue(ADMgr.getIsCanShow_FeedInter());
    }

    @Test
    public void hidingAFeedInterstitialStartsNoCooldownAndBringsTheBannerBack() {
        MimoApi.showBanner("");
        showFeed(feedAd(1, "http://localhost/cover.png"));
        assertEquals(View.GONE, banner().getVisibility());
        // hideFeedInterstitial closes without a cooldown, unlike the close button in the previous
        // test.
        MimoApi.hideFeedInterstitial("");
        assertEquals(View.GONE, feed().getVisibility());
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertTrue(ADMgr.getIsCanShow_FeedInter());
    }

    @Test
    public void onlyAFeedAdOfPatternOneWithAnImageIsRendered() {
        MimoApi.showBanner("");
        // Pattern 2 is not rendered, so nothing hides the banner; pattern 1 without an image is
        // not rendered either.
        showFeed(feedAd(2, "http://localhost/cover.png"));
        assertEquals(View.GONE, feed().getVisibility());
        assertFalse(ADMgr.getIsShowing_FeedInter());
        assertEquals(View.VISIBLE, banner().getVisibility());
        showFeed(feedAd(1));
        assertEquals(View.GONE, feed().getVisibility());
    }
}
