// Stand-in of the vivo ad SDK (an ad service, not rebuilt): what its placeholder ads share. A load
// answers later on the main looper; a ready ad is a solid-coloured view that shows its position
// id: a tap is the ad's click, its button closes it, and it is shown when it is first on screen.
// After destroy() the ad answers nothing.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;

public abstract class PlaceholderAd {
    protected final Activity activity;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final AdParams params;
    protected boolean destroyed;

    protected PlaceholderAd(Activity activity, AdParams params) {
        this.activity = activity;
        this.params = params;
    }

    public void loadAd() {
        handler.post(() -> {
            if (destroyed) return;
            if (!VivoAdManager.getInstance().isStarted()) {
                failed(new VivoAdError(VivoAdError.NOT_STARTED, "ad SDK is not started"));
            } else if (TextUtils.isEmpty(params.getPositionId())) {
                failed(new VivoAdError(VivoAdError.NO_POSITION_ID, "position id is empty"));
            } else {
                ready(placeholder());
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    private View placeholder() {
        FrameLayout view = newView();
        view.setBackgroundColor(color());
        TextView text = new TextView(activity);
        text.setText(params.getPositionId());
        text.setTextColor(Color.WHITE);
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.addView(text, new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER));
        Button button = new Button(activity);
        button.setText(buttonText());
        view.addView(button, new FrameLayout.LayoutParams(wrap, wrap, Gravity.TOP | Gravity.END));

        view.setOnClickListener(v -> {
            if (!destroyed) click(view);
        });
        button.setOnClickListener(v -> {
            if (!destroyed) close(view);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown || destroyed) return;
                shown = true;
                show(view);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    protected FrameLayout newView() {
        return new FrameLayout(activity);
    }

    protected String buttonText() {
        return "关闭";
    }

    protected abstract int color();

    protected abstract void ready(View view);

    protected abstract void failed(VivoAdError error);

    protected abstract void show(View view);

    protected abstract void click(View view);

    protected abstract void close(View view);
}
