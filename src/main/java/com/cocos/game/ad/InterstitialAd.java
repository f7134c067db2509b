/*
 * Loads and shows a full-screen vivo interstitial through one shared instance. showAd runs on the
 * UI thread and reloads the held ad, or creates one with the first interstitial id. When loading
 * finishes, onAdReady displays the ad at once. Both closing and failure go through hideAd, which
 * clears the reference so the next request builds a new ad.
 */
package com.cocos.game.ad;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitialAd implements UnifiedVivoInterstitialAdListener{
    //单例
    private static volatile InterstitialAd instance;
    /**
     * When this is null, showAd creates a new ad; otherwise it reloads this one.
     */
    private UnifiedVivoInterstitialAd mAd; // vivo 插屏广告类

    static public InterstitialAd ins() {
        if (instance == null) {
            synchronized (InterstitialAd.class) {
                if (instance == null) {
                    instance = new InterstitialAd();
                }
            }
        }

        return instance;
    }

    // 展示广告
    static public void showAd() {
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            public void run() {
                Log.e("showAd", "InterstitialAd" + ins().mAd);
                if (ins().mAd != null) {
                    ins().mAd.loadAd();
                } else {
                    ins().createInterstitialAd();
                }
            }
        });
    }

    // 关闭广告
    static public void hideAd() {
        // Only the reference is dropped. The SDK object gets no destroy call, and this work is not
        // moved to the UI thread.
        if (ins().mAd != null) {
            ins().mAd = null;
        }
    }

    // 创建插屏广告
    public void createInterstitialAd() {
        System.out.println("创建插屏广告");

        // Always the first id, with no weekday rotation.
        AdParams.Builder builder = new AdParams.Builder(AdConfig.InterstitialId[0]);
        mAd = new UnifiedVivoInterstitialAd(AdConfig.mCocosActicity, builder.build(), this);
        
        mAd.loadAd();
    }

    // 广告展示
    @Override
    public void onAdShow() {
        System.out.println("========Java Interstitial广告显示=======");
        
    }

    // 广告点击时
    @Override
    public void onAdClick() {
        System.out.println("========Java Interstitial广告点击时=======");
    }

    // 广告关闭时
    @Override
    public void onAdClose() {
        hideAd();
        System.out.println("========Java Interstitial广告关闭=======");
    }

    // 广告加载成功
    @Override
    public void onAdReady() {
        System.out.println("========Java Interstitial广告加载成功=======");

        // Shown as soon as loading succeeds, so each successful showAd call puts an ad on screen
        // with no separate show step.
        onShowInterstitialAd();
    }

    // 广告失败时
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        hideAd();
        System.out.println("========Java Interstitial广告加载失败=======" + vivoAdError);
    }

    // 显示插屏广告
    void onShowInterstitialAd() {
        Log.e("showAd", "InterstitialAd");

        if (ins().mAd != null) {
            ins().mAd.showAd();
        }
    }
}
