// Stand-in of the vivo ad SDK's VivoAdError: why a start or a load failed.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    public static final int NO_MEDIA_ID = 401;
    public static final int NOT_STARTED = 402;
    public static final int NO_POSITION_ID = 403;

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg=" + msg + "}";
    }
}
