/*
 * Loads a vivo splash ad and covers the activity with it until the user skips it or its time runs
 * out. createSplashAd builds the request parameters and starts the load. onAdReady stores the ad
 * view, and onShowSplash, on the UI thread, attaches a full-screen container from R.layout.splash
 * and puts the view inside it. onAdSkip and onAdTimeOver both go through onHideAd, which destroys
 * the ad, clears the references and hides the container. A failed load is only logged, so nothing
 * is shown.
 */
package com.cocos.game.ad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.xxhd.lrmnyx.vivo.R;

public class SplashAd implements UnifiedVivoSplashAdListener {
    //单例
    private static volatile SplashAd instance;
    private UnifiedVivoSplashAd splashAd; // vivo 开屏广告类
    /**
     * Inflated on the first show and then kept attached. onHideAd only hides it.
     */
    private View mContainerView; // 开屏 大小容器View
    private View adView; // 广告的View

    AdParams adParams;

    static public SplashAd ins() {
        if (instance == null) {
            synchronized (SplashAd.class) {
                if (instance == null) {
                    instance = new SplashAd();
                }
            }
        }

        return instance;
    }

    // 创建开屏广告
    public void createSplashAd() {
        System.out.println("创建开屏广告");

        AdParams.Builder builder = new AdParams.Builder(AdConfig.SplashId[0]);
        // The timeout is in milliseconds: 3 * 1000 = 3000, which is three seconds to fetch the ad.
        builder.setFetchTimeout(3 * 1000);
        builder.setSplashOrientation(1);
        ins().adParams = builder.build();

        // Unlike the other ad formats here, the listener comes before the parameters in this
        // constructor. The state is written through ins(), so it always lands on the shared
        // instance.
        ins().splashAd = new UnifiedVivoSplashAd(AdConfig.mCocosActicity, ins(), ins().adParams);
        ins().splashAd.loadAd();
    }

    // 广告点击
    @Override
    public void onAdClick() {
        Log.d("SplashAd", "onAdClick: ");

    }

    // 广告加载失败
    @Override
    public void onAdFailed(@NonNull VivoAdError vivoAdError) {
        Log.d("SplashAd", "onAdFailed: " + vivoAdError);
    }

    // 广告加载成功
    @Override
    public void onAdReady(@NonNull View view) {
        Log.d("SplashAd", "onAdReady: ");
        // Stored so that the UI-thread runnable in onShowSplash can read it.
        adView = view;
        onShowSplash();
    }

    // 显示广告
    @Override
    public void onAdShow() {
        Log.d("SplashAd", "onAdShow: ");
    }

    // 跳过广告
    @Override
    public void onAdSkip() {
        Log.d("SplashAd", "onAdSkip: ");
        onHideAd();

    }

    // 播放结束
    @Override
    public void onAdTimeOver() {
        Log.d("SplashAd", "onAdTimeOver: ");
        onHideAd();
    }

    // 关闭广告
    void onHideAd() {
        if (splashAd != null) {
            // The SDK object is destroyed before the reference is dropped, so it is not left
            // running once hidden.
            splashAd.destroy();
        }
        splashAd = null;
        // Clearing the view means a later ready callback must supply a new one before anything is
        // shown again.
        adView = null;

        // The container is hidden but stays attached, so the next splash reuses it.
        mContainerView.setVisibility(View.INVISIBLE);
    }

    // 显示广告
    void onShowSplash() {
        // 在主线程中执行
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("showAd", "SplashAd adView " + adView + " parent " + adView.getParent());
                
                if (adView != null && adView.getParent() == null) {
                    if (mContainerView == null) {
                        mContainerView = AdConfig.mCocosActicity.getLayoutInflater().inflate(R.layout.splash, null);
                    }

                    // Both dimensions are MATCH_PARENT, so the splash covers the whole content
                    // view rather than a strip.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    if (mContainerView.getParent() == null) {
                        AdConfig.mCocosActicity.addContentView(mContainerView, params);
                    } else {
                        mContainerView.setLayoutParams(params);
                    }

                    FrameLayout splashLayout = null;
                    if (mContainerView != null) {
                        splashLayout = mContainerView.findViewById(R.id.splash_view);
                        mContainerView.setVisibility(View.VISIBLE);
                    }
                    
                    if (splashLayout != null) {
                        Log.d("showAd", "SplashAd  " + splashLayout);
                        // Removes any earlier splash view before the new one is added.
                        splashLayout.removeAllViews();
                        RelativeLayout.LayoutParams splashParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                        splashLayout.addView(adView, splashParams);
                    }
                }
            }
        });
    }
}
