// Stand-in of the vivo ad SDK's native express ad: a purple placeholder VivoNativeExpressView,
// handed to each callback.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.PlaceholderAd;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd extends PlaceholderAd {
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, params);
        this.listener = listener;
    }

    @Override
    protected FrameLayout newView() {
        // In this stub the VivoNativeExpressView is only a coloured placeholder built locally; the
        // real vivo SDK renders an ad it fetched from its servers.
        return new VivoNativeExpressView(activity);
    }

    @Override
    protected int color() {
        return 0xFF6A1B9A;
    }

    @Override
    protected void ready(View view) {
        listener.onAdReady((VivoNativeExpressView) view);
    }

    @Override
    protected void failed(VivoAdError error) {
        listener.onAdFailed(error);
    }

    @Override
    protected void show(View view) {
        listener.onAdShow((VivoNativeExpressView) view);
    }

    @Override
    protected void click(View view) {
        listener.onAdClick((VivoNativeExpressView) view);
    }

    @Override
    protected void close(View view) {
        listener.onAdClose((VivoNativeExpressView) view);
    }
}
