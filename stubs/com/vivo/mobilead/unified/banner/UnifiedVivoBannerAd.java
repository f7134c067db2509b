// Stand-in of the vivo ad SDK's banner ad: a blue placeholder that the app places itself.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * This stub draws a solid coloured block showing the position id, with no ad request; the real
 * vivo SDK shows an ad fetched from its servers.
 */
public class UnifiedVivoBannerAd extends PlaceholderAd {
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected int color() {
        return 0xFF1565C0;
    }

    @Override
    protected void ready(View view) {
        listener.onAdReady(view);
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
        listener.onAdClose();
    }
}
