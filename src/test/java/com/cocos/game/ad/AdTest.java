/*
 * Robolectric tests of the banner, interstitial, native and splash ads and of the ad SDK's
 * device-data controller. setUp launches a fresh activity. A test calls an ad's static show or
 * hide method and idles the main looper so that the posted load answers. It then checks the view
 * placed under the ad's id, its layout params and visibility, and the scripts sent through
 * CocosJavascriptJavaBridge, which are only logged here. Tests that change AdConfig or AppConfig
 * statics restore them in finally.
 */
package com.cocos.game.ad;

import static com.cocos.game.AppActivityTest.field;
import static com.cocos.game.AppActivityTest.hasText;
import static com.cocos.game.AppActivityTest.idle;
import static com.cocos.game.AppActivityTest.launch;
import static com.cocos.game.AppActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cocos.game.AppActivity;
import com.cocos.game.AppConfig;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VCustomController;
import com.xxhd.lrmnyx.vivo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    /**
     * The three runtime permissions that the custom controller's answers are expected to track.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION};
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        // launch clears the ad singletons, so this test's ad objects are built against this
        // activity.
        activity = launch();
    }

    /**
     * Clicks only the first match and throws IndexOutOfBoundsException if none is found; the idle
     * then applies whatever the click posted.
     */
    private static void click(View root, String text) {
        withText(root, text).get(0).performClick();
        idle();
    }

    private static boolean scriptTold(String script) {
        // Compares against the whole logged script, so a script that only contains the expected
        // text does not count.
        return ShadowLog.getLogsForTag("CocosJavascriptJavaBridge").stream().anyMatch(log -> log.msg.equals(script));
    }

    @Test
    public void splashFillsTheScreenUntilItsTimeIsOver() {
        View splash = activity.findViewById(R.id.splash_view);
        assertTrue(hasText(splash, AdConfig.SplashId[0]));
        // A height of MATCH_PARENT is how the splash fills the screen.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().height);
        assertEquals(View.VISIBLE, splash.getVisibility());

        // The plain idle in launch left the splash's 5 s time-over queued; only advancing the
        // clock by 5 s runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.INVISIBLE, splash.getVisibility());
    }

    @Test
    public void bannerShowsTheDaysIdAtTheBottomAndHideDestroysIt() {
        BannerAd.showMinAd();
        idle();
        View banner = activity.findViewById(R.id.banner_view);
        // The id is picked through AdConfig.GetId from the array, the same way the banner code
        // picks it.
        assertTrue(hasText(banner, AdConfig.GetId(AdConfig.bannerMinId)));
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());

        BannerAd.hideAd();
        idle();
        // INVISIBLE rather than removed: banner_view is still found below, and the next show
        // reuses it.
        assertEquals(View.INVISIBLE, banner.getVisibility());

        // 旧广告已销毁, 大banner是新建的
        BannerAd.showMaxAd();
        idle();
        // The min id must be gone from the same banner_view, so the old placeholder was taken out
        // rather than kept beside the new one.
        assertTrue(hasText(banner, AdConfig.GetId(AdConfig.bannerMaxId)));
        assertFalse(hasText(banner, AdConfig.GetId(AdConfig.bannerMinId)));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void bannerClosedByTheUserIsHidden() {
        BannerAd.showMinAd();
        idle();
        View banner = activity.findViewById(R.id.banner_view);
        // "关闭" is the label of the placeholder's close button, whose click reports the ad's close.
        click(banner, "关闭");
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void interstitialShowsWhenReadyAndItsCloseDropsIt() throws Exception {
        InterstitialAd.showAd();
        // showAd loads the ad and shows it once it is ready, so one idle lets the posted load
        // answer and the dialog open.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(hasText(dialog.getWindow().getDecorView(), AdConfig.InterstitialId[0]));

        // The close button dismisses the dialog, and the dismiss is what reports onAdClose.
        click(dialog.getWindow().getDecorView(), "关闭");
        assertFalse(dialog.isShowing());
        // The closed ad must be dropped, not kept for reuse.
        assertNull(field(InterstitialAd.ins(), "mAd"));

        InterstitialAd.showAd();
        idle();
        // A different dialog shows that the second show built and loaded a new ad.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void nativeIsCentredFullScreenAndTheScriptIsToldOfShowAndClose() {
        NativeAd.showAd();
        idle();
        View slot = activity.findViewById(R.id.native_view);
        assertTrue(hasText(slot, AdConfig.GetId(AdConfig.NativeId)));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) slot.getLayoutParams();
        // Centred with a MATCH_PARENT height, the native slot covers the screen.
        assertEquals(Gravity.CENTER, params.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
        // Showing the native ad must also tell the game script through the bridge.
        assertTrue(scriptTold("window.showNativeAd()"));

        click(slot, "关闭");
        assertEquals(View.INVISIBLE, slot.getVisibility());
        // The user's close must both hide the slot and tell the script.
        assertTrue(scriptTold("window.closeNativeAd()"));
    }

    @Test
    public void nativeHideAdHidesItAndTheNextShowCreatesANewAd() throws Exception {
        NativeAd.showAd();
        idle();
        // Kept to prove after hideAd that the next show built a different ad object.
        Object shown = field(NativeAd.ins(), "mNativeAd");

        NativeAd.hideAd();
        idle();
        View slot = activity.findViewById(R.id.native_view);
        // hideAd leaves native_view in place but INVISIBLE.
        assertEquals(View.INVISIBLE, slot.getVisibility());

        NativeAd.showAd();
        idle();
        assertNotNull(field(NativeAd.ins(), "mNativeAd"));
        // A new, non-null ad object means hideAd dropped the old one.
        assertNotSame(shown, field(NativeAd.ins(), "mNativeAd"));
        assertEquals(View.VISIBLE, slot.getVisibility());
    }

    @Test
    public void controllerFollowsThePermissionsUnlessPersonalInfoIsBlocked() {
        ShadowApplication app = shadowOf(activity.getApplication());
        VCustomController open = VivoAdManager.getInstance().getConfig().getCustomController();
        app.denyPermissions(PERMISSIONS);
        // Permissions are changed after the controller was taken, so it must read the permission
        // state each time it is asked.
        assertFalse(open.isCanUsePhoneState());
        assertFalse(open.isCanUseWriteExternal());
        assertFalse(open.isCanUseLocation());
        // The open controller hands over no IMEI and, below, no location.
        assertNull(open.getImei());
        app.grantPermissions(PERMISSIONS);
        assertTrue(open.isCanUsePhoneState());
        assertTrue(open.isCanUseWriteExternal());
        assertTrue(open.isCanUseLocation());
        assertNull(open.getLocation());

        // Starting again with true as the first argument replaces the config, so the controller is
        // fetched anew.
        VIVOPlatform.getInstance().initADSdk(true, false);
        VCustomController blocked = VivoAdManager.getInstance().getConfig().getCustomController();
        assertFalse(blocked.isCanUsePhoneState());
        assertFalse(blocked.isCanUseWriteExternal());
        assertFalse(blocked.isCanUseLocation());
        assertNull(blocked.getLocation());
        // While blocked, the controller refuses all three kinds of device data yet returns this
        // literal IMEI.
        assertEquals("YOUR_IMEI", blocked.getImei());
    }

    @Test
    public void failedAdSdkStartMakesLoadsFail() throws Exception {
        String mediaId = AppConfig.AppMediaID;
        // An empty media id makes the ad manager's start fail; the id is restored in finally
        // because AppConfig is static and shared by later tests.
        AppConfig.AppMediaID = "";
        try {
            activity = launch();
        } finally {
            AppConfig.AppMediaID = mediaId;
        }
        // Index 1, because setUp's successful launch logged first and this failed launch logged
        // second.
        assertTrue(ShadowLog.getLogsForTag("SDKInit").get(1).msg.startsWith("failed"));
        // With the SDK not started, every load fails, the splash load included.
        assertTrue(ShadowLog.getLogsForTag("SplashAd").stream().anyMatch(log -> log.msg.startsWith("onAdFailed")));
        // A splash that failed to load never puts splash_view into the layout.
        assertNull(activity.findViewById(R.id.splash_view));
    }

    @Test
    public void failedBannerIsDroppedSoTheNextShowCreatesANewAd() {
        String[] ids = AdConfig.bannerMinId;
        // Both entries are empty, so the failure does not depend on which one GetId picks.
        AdConfig.bannerMinId = new String[] {"", ""};
        try {
            BannerAd.showMinAd();
            idle();
        } finally {
            AdConfig.bannerMinId = ids;
        }
        // A failed banner load puts no banner_view into the layout.
        assertNull(activity.findViewById(R.id.banner_view));

        BannerAd.showMinAd();
        idle();
        // The next show, with the ids restored, succeeds, so the failed ad was dropped and a new
        // one created.
        assertTrue(hasText(activity.findViewById(R.id.banner_view), AdConfig.GetId(ids)));
    }
}
