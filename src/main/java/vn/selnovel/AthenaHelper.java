package vn.selnovel;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Bridge to the game. The native library is loaded here, so a receiver can send before any
 * activity has started.
 */
public final class AthenaHelper {
    static {
        System.loadLibrary("game");
    }

    public static void setStringForKey(String key, String value){
        Cocos2dxHelper.setStringForKey(key, value);
    }

    public static native void requestCMessage(int cmd, String data);
}
