/*
 * On create, registers this activity in both AdConfig fields, runs the VIVOPlatform start-up calls
 * in order and then creates the splash ad. The back key is handed to VIVOPlatform.exitGame.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.game.ad.AdConfig;
import com.cocos.game.ad.SplashAd;
import com.cocos.game.ad.VIVOPlatform;
import com.cocos.lib.CocosActivity;

public class AppActivity extends CocosActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdConfig.mActicity = this;
        AdConfig.mCocosActicity = this;

        VIVOPlatform.getInstance().initPlatform(this);
        VIVOPlatform.getInstance().OnPrivacyAgreed(this);
        // AdTest expects a false first argument to leave the ad controller following granted
        // permissions, and true to make it refuse device data.
        VIVOPlatform.getInstance().initADSdk(false, AppConfig.ADLog);
        // 开屏广告
        SplashAd.ins().createSplashAd();
    }

    // 返回键退出游戏
    @Override
    public void onBackPressed() {
        VIVOPlatform.getInstance().exitGame(this);
    }
}
