// Stand-in of the vivo ad SDK's splash ad: a dark placeholder whose button "跳过" skips it; its
// time is over 5 s after it is shown.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd extends PlaceholderAd {
    private static final long SHOW_MILLIS = 5000;
    private final UnifiedVivoSplashAdListener listener;
    private final Runnable timeOver;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        super(activity, params);
        this.listener = listener;
        timeOver = () -> {
            if (!destroyed) listener.onAdTimeOver();
        };
    }

    @Override
    protected String buttonText() {
        return "跳过";
    }

    @Override
    protected int color() {
        return 0xFF37474F;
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
        // In this stub the splash shows a local placeholder, and time over comes a fixed
        // SHOW_MILLIS after first display; the real vivo SDK shows a fetched ad.
        handler.postDelayed(timeOver, SHOW_MILLIS);
    }

    @Override
    protected void click(View view) {
        listener.onAdClick();
    }

    @Override
    protected void close(View view) {
        handler.removeCallbacks(timeOver);
        listener.onAdSkip();
    }
}
