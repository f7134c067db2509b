// Stand-in of the vivo game SDK's VivoExitCallback: the user's answer to the exit dialog.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
