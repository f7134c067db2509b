// Stand-in of the vivo ad SDK's interstitial ad: a green placeholder shown in a Dialog, whose
// dismissal is the ad's close.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd extends PlaceholderAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private View adView;
    private Dialog dialog;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    // 显示已加载的广告
    public void showAd() {
        if (adView == null || destroyed) return;
        // This stub shows the ad in a plain Dialog, and any dismissal counts as the ad's close;
        // the real vivo SDK shows an interstitial it fetched from its servers.
        dialog = new Dialog(activity);
        dialog.setContentView(adView);
        dialog.setOnDismissListener(d -> {
            if (!destroyed) listener.onAdClose();
        });
        adView = null;
        dialog.show();
    }

    @Override
    protected int color() {
        return 0xFF2E7D32;
    }

    @Override
    protected void ready(View view) {
        adView = view;
        listener.onAdReady();
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void show(View view) {
        listener.onAdShow();
    }

    @Override
    protected void click(View view) {
        listener.onAdClick();
    }

    @Override
    protected void close(View view) {
        dialog.dismiss();
    }
}
