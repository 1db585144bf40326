// Stand-in for the cocos2d-x engine's Java helper, which no registry serves: a key-value store in
// memory with only the two calls that this project makes.
package org.cocos2dx.lib;

import java.util.HashMap;

public class Cocos2dxHelper {
    private static final HashMap<String, String> values = new HashMap<String, String>();

    public static synchronized String getStringForKey(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public static synchronized void setStringForKey(String key, String value) {
        values.put(key, value);
    }
}
