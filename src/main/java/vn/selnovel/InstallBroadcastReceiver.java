/*
 * Handles a received broadcast by reporting its referrer extra only while no referrer is stored
 * yet. On that first pass it saves the extra and sends JSON with the referrer and the package name
 * under CMD_RETURN_REFERRER. The stored value is read through Cocos2dxHelper but written through
 * AthenaHelper. A JSONException from building the payload is ignored.
 */
package vn.selnovel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class InstallBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrerString = intent.getStringExtra(Constants.REFERRER);
        String referrer = Cocos2dxHelper.getStringForKey(Constants.REFERRER, null);
        if (referrer == null){
            try {
                AthenaHelper.setStringForKey(Constants.REFERRER, referrerString);
                JSONObject obj = new JSONObject();

                obj.put(Constants.REFERRER, referrerString);
                obj.put("package_name", context.getPackageName());
                AthenaHelper.requestCMessage(Constants.CMD_RETURN_REFERRER, obj.toString());
            } catch (JSONException e) {
            }
        }
    }
}
