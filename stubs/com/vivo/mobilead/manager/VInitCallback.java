// Stand-in of the vivo ad SDK's VInitCallback: how VivoAdManager.init answers.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError vivoAdError);
}
