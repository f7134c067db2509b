// Stand-in of the vivo ad SDK's VCustomController: the app tells the SDK which device data it
// may read.
package com.vivo.mobilead.model;

public abstract class VCustomController {
    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanPersonalRecommend();

    public abstract String getImei();

    public abstract boolean isCanUseWriteExternal();

    public abstract VLocation getLocation();

    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUseWifiState();
}
