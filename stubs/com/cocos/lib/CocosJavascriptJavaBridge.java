// Stand-in of the Cocos engine's CocosJavascriptJavaBridge: no script engine runs here, so a
// script is only logged.
package com.cocos.lib;

import android.util.Log;

public class CocosJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.d("CocosJavascriptJavaBridge", script);
    }
}
