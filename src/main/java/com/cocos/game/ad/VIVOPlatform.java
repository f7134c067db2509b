/*
 * Sets up the vivo union SDK and ad SDK through one lazily created instance. initPlatform starts
 * the union SDK with the app id and log flag, with privacy marked as passed. initADSdk builds the
 * ad configuration, whose custom controller grants device data only when personalInfoBlocked is
 * false and the matching permission is held. It then starts the ad manager with the application of
 * AdConfig.mActicity, so that activity must be set first. exitGame shows the SDK exit prompt; on
 * confirm it finishes both activities and ends the process.
 */
package com.cocos.game.ad;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cocos.game.AppActivity;
import com.cocos.game.AppConfig;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VIVOPlatform {
    private void getVerifiedInfo() {
    }

    private void doLogin() {

    }

//    前置加载VIVO SDK
    public void initPlatform(Context context) {
        Log.e("--------------------加载", "initPaltform");
        VivoConfigInfo configInfo = new VivoConfigInfo();
        // Tells the union SDK that the privacy step is already passed before initialisation.
        configInfo.setPassPrivacy(true);
        VivoUnionSDK.initSdk(context,AppConfig.AppID,AppConfig.ADLog, configInfo);
        doLogin();
    }

    // 初始化VIVO广告SDK
    public void initADSdk(boolean personalInfoBlocked, boolean debug) {
        // The custom controller decides which device data the ad SDK may read. When
        // personalInfoBlocked is true, phone state, external storage and location are refused.
        VAdConfig vad = new VAdConfig.Builder().setMediaId(AppConfig.AppMediaID).setDebug(debug).setCustomController(new VCustomController(){
            @Override
            public boolean isCanUsePhoneState() {
                // 若开发者在宿主携带了READ_PHONE_STATE 权限，可以设置为true，默认为false，不影响广告请求。
                if (personalInfoBlocked) return false;

                // The permission check uses AdConfig.mActicity, so that field must be non-null
                // whenever the SDK asks.
                return ContextCompat.checkSelfPermission(AdConfig.mActicity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            }

            @Override

            public boolean isCanPersonalRecommend(){
                // 是否允许个性化广告推荐
                return true;
            }
            @Override
            public String getImei() {

                return personalInfoBlocked ? "YOUR_IMEI" : null;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                if (personalInfoBlocked) return false;
                // 若开发者在宿主携带了WRITE_EXTERNAL_STORAGE 权限，可以设置为true  默认为false,不影响广告请求。
                return ContextCompat.checkSelfPermission(AdConfig.mActicity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            }
            @Override
            public VLocation getLocation() {
                // 开发者可以自行获取用户位置信息，若有则传入，无会影响广告请求
                // The game has no location of its own, so none is handed to the SDK.
                return null;
            }
            @Override
            public boolean isCanUseLocation() {
                //是否允许SDK主动使用地理位置信息
                if (personalInfoBlocked) return false;

                // Either fine or coarse location permission is enough to return true.
                if (ContextCompat.checkSelfPermission(AdConfig.mActicity,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(AdConfig.mActicity,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                   return true;
               }
               return false;
            }
            @Override
            public boolean isCanUseWifiState() {
                return true;
            }
        }).build();

        // Uses the application context of mActicity, so the ad manager is not tied to that
        // activity's lifetime.
        VivoAdManager.getInstance().init(AdConfig.mActicity.getApplication(), vad, new VInitCallback() {
            // 广告sdk初始化成功回调
            @Override
            public void suceess() {
                // 广告sdk初始化成功
                Log.d("SDKInit", "suceess");
            }

            // 广告sdk初始化失败回调
            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                Log.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });
    }

    // 退出游戏
    public void exitGame(AppActivity activity) {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                Log.e("exitGame", "Confirm");
                // mActicity is finished and cleared before the activity passed in is finished.
                // System.exit then ends the VM, and killProcess comes after it.
                AdConfig.mActicity.finish();
                AdConfig.mActicity = null;
                activity.finish();
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            @Override
            public void onExitCancel() {
                Log.e("exitGame", "Cancel");
            }
        });
    }

    // VIVO 无需更多游戏
    public void jumpMoreGame() {

    }

    // 前置声明隐私协议获取情况
    public void OnPrivacyAgreed(Context context) {
         VivoUnionSDK.onPrivacyAgreed(context);
    }

    /**
     * The private constructor leaves getInstance as the only way to get an instance.
     */
    private  VIVOPlatform(){}
    //写一个内部静态类，并在类中创建单利对象
    private static class InstanceHolder {
        /**
         * The JVM initialises this holder on the first getInstance call, so the instance is
         * created exactly once, on first use, with no explicit lock.
         */
        private final static VIVOPlatform instance = new VIVOPlatform();
    }
    //对外提供静态方法获取单利对象
    public static VIVOPlatform getInstance() {
        return VIVOPlatform.InstanceHolder.instance;
    }
}
