// Stand-in of the vivo game SDK (a sign-in and game service, not rebuilt): it keeps what it is
// started with and the user's consent, and asks the user before the game exits.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static String appId;
    private static boolean debug;
    private static VivoConfigInfo configInfo;
    private static boolean privacyAgreed;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        Log.d("VivoUnionSDK", "initSdk appId=" + appId + " debug=" + debug);
        VivoUnionSDK.appId = appId;
        VivoUnionSDK.debug = debug;
        VivoUnionSDK.configInfo = configInfo;
    }

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    // 退出确认框
    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }

    public static String getAppId() {
        return appId;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static VivoConfigInfo getConfigInfo() {
        return configInfo;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgreed;
    }
}
