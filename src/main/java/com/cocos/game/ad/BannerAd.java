/*
 * Shows a vivo banner pinned to the bottom of the Cocos activity through one shared instance.
 * showMinAd and showMaxAd switch to the UI thread and either reload the banner already held or
 * create one with the weekday-chosen small or large id. The SDK then calls onAdReady, which stores
 * the ad view; onShowBanner attaches a container the first time and places the view inside it.
 * hideAd, onAdClose and onAdFailed clear the ad reference so the next show builds a new banner.
 * The first two also hide the container, which stays attached for reuse.
 */
package com.cocos.game.ad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.xxhd.lrmnyx.vivo.R;

public class BannerAd implements UnifiedVivoBannerAdListener {
    //单例
    private static volatile BannerAd instance;
    /**
     * When this is null, the next show call creates a new banner; otherwise it reloads this one.
     */
    private UnifiedVivoBannerAd mBannerAd; // Vivo Banner 广告类
    /**
     * Inflated from R.layout.banner on the first show and added to the content view once. After
     * that, only its visibility changes.
     */
    private View mBannerContainerView; // Banner 大小容器View
    private View adView; // 广告的View
    AdParams adParams;

    static public BannerAd ins() {
        if (instance == null) {
            synchronized (BannerAd.class) {
                if (instance == null) {
                    instance = new BannerAd();
                }
            }
        }

        return instance;
    }

    // 关闭广告
    static public void hideAd() {
        // The destroy call and the visibility change touch views, so they run on the UI thread.
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            public void run() {
                Log.e("hideAdBanner", "关闭显示Banner" + ins().mBannerContainerView + "banenr" + ins().mBannerAd);

                if (ins().mBannerAd != null) {
                    ins().mBannerAd.destroy();
                    ins().mBannerAd = null;
                }
                if (ins().mBannerContainerView != null) ins().mBannerContainerView.setVisibility(View.INVISIBLE);
            }
        });
    }

    // 展示广告
    static public void showMinAd() {
        Log.e("showAd", "banner");
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            public void run() {
                // Once a banner exists, the size argument plays no part. For example, calling
                // showMaxAd after showMinAd reloads the small banner; the large one needs hideAd
                // first.
                if (ins().mBannerAd != null) {
                    ins().mBannerAd.loadAd();
                } else {
                    ins().createBannerAd("min");
                }
            }
        });
    }

    // 展示广告
    static public void showMaxAd() {
        Log.e("showAd", "banner");
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            public void run() {
                if (ins().mBannerAd != null) {
                    ins().mBannerAd.loadAd();
                } else {
                    ins().createBannerAd("max");
                }
            }
        });
    }

    public void createBannerAd(String type) {
        System.out.println("创建banner广告");
        String bannerId = "";
        // "min" selects the small id array. Any other value falls to the large one.
        if (type == "min") {
            bannerId = AdConfig.GetId(AdConfig.bannerMinId);
        } else {
            bannerId = AdConfig.GetId(AdConfig.bannerMaxId);
        }

        AdParams.Builder builder = new AdParams.Builder(bannerId);
        // The SDK is asked to refresh the banner every 30 seconds while it is shown.
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
        // Passing this as the listener routes the load, show, close and failure callbacks to the
        // methods below.
        mBannerAd = new UnifiedVivoBannerAd(AdConfig.mCocosActicity, adParams, this);
        
        mBannerAd.loadAd();
    }

    @Override
    public void onAdReady(View view) {
        System.out.println("========Java banner广告加载成功=======");

        // Stored on the shared instance so that the UI-thread runnable in onShowBanner can read it
        // later.
        adView = view;
        onShowBanner();
    }

    // 展示banner广告
    void onShowBanner() {
        AdConfig.mCocosActicity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View bannerView = ins().adView;
                Log.e("showAdBanner", "adView " + bannerView + " parent " + bannerView.getParent());

                // A view that already has a parent cannot be added to a second one, so an ad view
                // that is already attached is left as it is.
                if (bannerView != null && bannerView.getParent() == null) {
                    if (mBannerContainerView == null) {
                        mBannerContainerView = AdConfig.mCocosActicity.getLayoutInflater().inflate(R.layout.banner, null);
                    }

                    // 将容器添加到显示
                    if (ins().mBannerContainerView != null && ins().mBannerContainerView.getParent() == null) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.BOTTOM;
                        AdConfig.mCocosActicity.addContentView(ins().mBannerContainerView, params);
                    }

                    FrameLayout bannerLayout = null;
                    if (ins().mBannerContainerView != null) {
                        bannerLayout = ins().mBannerContainerView.findViewById(R.id.banner_view);
                        mBannerContainerView.setVisibility(View.VISIBLE);
                    }

                    if (bannerLayout != null) {
                        Log.e("showAdBanner", "bannerLayout " + bannerLayout);
                        // Clears any earlier ad view before the new one is added, so the slot
                        // holds one banner at a time.
                        bannerLayout.removeAllViews();
                        // banner布局参数
                        RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM); // 设置在底部
                        bannerLayout.addView(bannerView, bannerParams);
                    }
                }
            }
        });
    }

    // 广告展示
    @Override
    public void onAdShow() {
        System.out.println("========Java banner广告显示=======");
    }

    // 广告点击
    @Override
    public void onAdClick() {
        System.out.println("========Java banner广告点击=======");
    }

    // vivo专用API，关闭广告时触发
    @Override
    public void onAdClose() {
        // Destroys the SDK object and clears the reference, so the next show creates a fresh
        // banner.
        if (mBannerAd != null) mBannerAd.destroy();
        mBannerAd = null;
        mBannerContainerView.setVisibility(View.INVISIBLE);

        System.out.println("========Java banner广告关闭=======");
    }

    // 广告加载失败
    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        // Only the reference is cleared here, without a destroy call or a UI change. The next show
        // call then creates a new ad instead of reloading the failed one.
        mBannerAd = null;
        System.out.println("========Java banner广告加载失败=======" + vivoAdError);
    }
}
