/*
 * Shows a vivo native express ad centred over the game and tells the script side when it appears
 * and closes. showAd reloads the held ad or creates one with the weekday-chosen id. onAdReady
 * stores the rendered view, and onShowNativeAd then, on the UI thread, attaches a full-screen
 * container from R.layout.vivo_native, swaps in the view and calls window.showNativeAd() on the
 * game thread. Closing hides the container and calls window.closeNativeAd(); hideAd also hides it,
 * while failure only clears the ad reference.
 */
package com.cocos.game.ad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.xxhd.lrmnyx.vivo.R;

public class NativeAd implements UnifiedVivoNativeExpressAdListener {
    //单例
    private static volatile NativeAd instance;
    private UnifiedVivoNativeExpressAd mNativeAd; // vivo Native 广告类
    /**
     * Inflated on the first show and reused afterwards. Later shows only reset its layout and
     * visibility.
     */
    private View mContainerView; // Native 大小容器View
    private View adView; // 广告的View

    static public NativeAd ins() {
        if (instance == null) {
            synchronized (NativeAd.class) {
                if (instance == null) {
                    instance = new NativeAd();
                }
            }
        }

        return instance;
    }

    // 展示广告
    static public void showAd() {
        // Unlike the other public methods here, this one does not post to the UI thread. The load
        // or creation runs on the caller's thread.
        Log.e("showAd", "Native" + ins().mNativeAd);
        if (ins().mNativeAd != null) {
            ins().mNativeAd.loadAd();
        } else {
            ins().createNativeAd();
        }
    }

    // 关闭广告
    static public void hideAd() {
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            public void run() {
                // Clearing the reference makes the next showAd create a new ad. The old SDK object
                // gets no destroy call.
                ins().mNativeAd = null;
                if (ins().mContainerView != null) ins().mContainerView.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void createNativeAd() {
        System.out.println("创建Native广告");

        AdParams.Builder builder = new AdParams.Builder(AdConfig.GetId(AdConfig.NativeId));
        builder.setVideoPolicy(0);

        mNativeAd = new UnifiedVivoNativeExpressAd(AdConfig.mCocosActicity, builder.build(), this);

        mNativeAd.loadAd();
    }
    /**
     * 广告加载、渲染成功
     * @param v
     */
    public void onAdReady(VivoNativeExpressView v) {
        System.out.println("========Java Native广告加载、渲染成功=======");

        // Stored on the shared instance so the UI-thread runnable in onShowNativeAd can read it.
        adView = v;
        onShowNativeAd();
    }

    /**
     * 广告加载、渲染失败
     */
    public void onAdFailed(VivoAdError vivoAdError) {
        mNativeAd = null;
        System.out.println("========Java Native广告加载、渲染失败=======" + vivoAdError);
    }

    /**
     * 广告点击
     */
    public void onAdClick(VivoNativeExpressView v) {
        System.out.println("========Java Native广告被点击=======");
      
    }

    /**
     * 广告关闭
     */
    public void onAdClose(VivoNativeExpressView v) {
        mNativeAd = null;
        if (mContainerView != null) mContainerView.setVisibility(View.INVISIBLE);

        // evalString runs script in the Cocos engine, so it is posted to the game thread rather
        // than called from this callback's thread.
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                CocosJavascriptJavaBridge.evalString("window.closeNativeAd()");
            }
        });
        System.out.println("========Java Native广告关闭=======");
    }

    /**
     * 广告显示时调用
     */
    public void onAdShow(VivoNativeExpressView v) {
        System.out.println("========Java Native广告显示=======");
     
    }
    // 显示Native
    void onShowNativeAd() {
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View nativeView = ins().adView;
                Log.d("showAd","Native adView " + nativeView + " parent " + nativeView.getParent());
                
                // The container work is skipped when the ad view already has a parent, because a
                // view cannot be added to a second parent.
                if (nativeView != null && nativeView.getParent() == null) {
                    if (mContainerView == null) {
                        mContainerView = AdConfig.mCocosActicity.getLayoutInflater().inflate(R.layout.vivo_native, null);
                    }

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER;
                    // The height override makes both dimensions MATCH_PARENT, so the container
                    // covers the whole content area.
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The container is added on the first show. On later shows the same parameters
                    // are applied to the already attached container instead.
                    if (mContainerView.getParent() == null) {
                        AdConfig.mCocosActicity.addContentView(mContainerView, params);
                    } else {
                        mContainerView.setLayoutParams(params);
                    }

                    FrameLayout nativeLayout = null;
                    if (ins().mContainerView != null) {
                        nativeLayout = ins().mContainerView.findViewById(R.id.native_view);
                        ins().mContainerView.setVisibility(View.VISIBLE);
                    }

                    if (nativeLayout != null) {
                        Log.d("showAd","Native " + nativeLayout);
                        // Removes any earlier native view, so the slot holds only the latest ad.
                        nativeLayout.removeAllViews();
                        RelativeLayout.LayoutParams nativeLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        
                        nativeLayout.addView(nativeView, nativeLP);
                    }
                }

                // The script is notified after the UI work, even when the ad view was already
                // attached and nothing changed.
                CocosHelper.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        CocosJavascriptJavaBridge.evalString("window.showNativeAd()");
                    }
                });
            }
        });


    }
}
