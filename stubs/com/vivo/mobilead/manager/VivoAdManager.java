// Stand-in of the vivo ad SDK's VivoAdManager (an ad service, not rebuilt): the start succeeds
// for a non-empty media id, and until it does every ad load fails. It keeps the config it was
// started with, so that the controller's answers can be asked.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private VAdConfig config;
    private boolean started;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        Log.d("VivoAdManager", "init mediaId=" + config.getMediaId() + " debug=" + config.isDebug());
        this.config = config;
        started = !TextUtils.isEmpty(config.getMediaId());
        if (started) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError(VivoAdError.NO_MEDIA_ID, "media id is empty"));
        }
    }

    public VAdConfig getConfig() {
        return config;
    }

    public boolean isStarted() {
        return started;
    }
}
