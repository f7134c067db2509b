/*
 * Robolectric tests of AppActivity's start-up and back-key exit, plus static helpers that AdTest
 * imports. launch clears each ad class's singleton by reflection, builds the activity through
 * setup and then idles the main looper. A test therefore starts as a fresh process would, with the
 * ad loads already answered. The tests read back what the vivo SDK classes recorded and look for
 * views by the text they show.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.cocos.game.ad.AdConfig;
import com.cocos.game.ad.BannerAd;
import com.cocos.game.ad.InterstitialAd;
import com.cocos.game.ad.NativeAd;
import com.cocos.game.ad.SplashAd;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xxhd.lrmnyx.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    // 像新进程一样启动: 广告单例清空
    public static AppActivity launch() throws Exception {
        // Each of these four classes must declare a static field named instance, or
        // getDeclaredField throws NoSuchFieldException. Setting it to null with a null owner keeps
        // an ad object from an earlier test out of this one.
        for (Class<?> ad : new Class<?>[] {SplashAd.class, BannerAd.class, InterstitialAd.class, NativeAd.class}) {
            Field instance = ad.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // setup() drives the activity through create, start, resume and visible, so onCreate's SDK
        // start and splash request have run when it returns.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The ad loads are posted to the main looper, so without this idle no ad view would be in
        // place yet.
        idle();
        return activity;
    }

    public static void idle() {
        // Runs only tasks that are due now; delayed ones, such as the splash's 5 s time-over, stay
        // queued until a test calls idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getDeclaredField looks only at the owner's own class, so a field inherited from a superclass
     * is not found.
     */
    public static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public static ArrayList<View> withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches every TextView under root whose text contains the given text, ignoring case, so
        // button labels count too.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    public static boolean hasText(View root, String text) {
        return !withText(root, text).isEmpty();
    }

    @Test
    public void startRegistersActivityStartsBothSdksAndLoadsSplash() throws Exception {
        AppActivity activity = launch();

        assertSame(activity, AdConfig.mActicity);
        assertSame(activity, AdConfig.mCocosActicity);
        assertEquals(AppConfig.AppID, VivoUnionSDK.getAppId());
        assertEquals(AppConfig.ADLog, VivoUnionSDK.isDebug());
        assertTrue(VivoUnionSDK.getConfigInfo().isPassPrivacy());
        assertTrue(VivoUnionSDK.isPrivacyAgreed());
        assertEquals(AppConfig.AppMediaID, VivoAdManager.getInstance().getConfig().getMediaId());
        // The expected text keeps the spelling of VInitCallback's method name.
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
        // A ready placeholder ad shows its position id as text, so finding SplashId[0] under
        // splash_view proves the splash loaded with that id.
        assertTrue(hasText(activity.findViewById(R.id.splash_view), AdConfig.SplashId[0]));
    }

    @Test
    public void backAsksTheUserCancelKeepsTheGameConfirmEndsIt() throws Exception {
        AppActivity activity = launch();

        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancel must leave the activity running and still registered in AdConfig.
        assertFalse(activity.isFinishing());
        assertSame(activity, AdConfig.mActicity);

        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // 拦截 System.exit, 保住测试 JVM
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission check lets the test keep running under this manager.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The exception stops System.exit from ending the JVM; the status only goes into
                // the message.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // AlertDialog delivers button clicks through a handler message, so the confirm
            // callback and its exit run inside idle, where the exception surfaces.
            exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertThrows(SecurityException.class, AppActivityTest::idle);
        } finally {
            // In finally, so a failed assertion does not leave later tests under this manager.
            System.setSecurityManager(null);
        }
        // Because the exit threw, finishing and clearing AdConfig.mActicity both happened before
        // System.exit was reached.
        assertTrue(activity.isFinishing());
        assertNull(AdConfig.mActicity);
    }
}
