/*
 * Drives the install-referrer receiver under Robolectric and checks what it does through two
 * outputs: entries logged under the "game" tag and the value kept under the "referrer" key.
 */
package vn.selnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InstallBroadcastReceiverTest {
    /**
     * Sends the referrer broadcast, idles the main looper so delivery completes, then returns
     * every entry logged under "game" so far.
     */
    private List<ShadowLog.LogItem> sendReferrer(String referrer) {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag("game");
    }

    @Test
    public void referrerIsStoredAndSentOnce() throws Exception {
        List<ShadowLog.LogItem> logs = sendReferrer("r1");
        assertEquals(1, logs.size());
        String message = logs.get(0).msg;
        assertTrue(message, message.startsWith("requestCMessage cmd=" + Constants.CMD_RETURN_REFERRER + " data="));
        // The payload is parsed from just after "data=", skipping those five characters.
        JSONObject data = new JSONObject(message.substring(message.indexOf("data=") + 5));
        assertEquals("r1", data.getString("referrer"));
        assertEquals("vn.selnovel", data.getString("package_name"));
        assertEquals("r1", Cocos2dxHelper.getStringForKey("referrer", null));

        // Log entries accumulate within a test, so a total still of one shows the second referrer
        // was not sent; the next line shows it was not stored either.
        assertEquals(1, sendReferrer("r2").size());
        assertEquals("r1", Cocos2dxHelper.getStringForKey("referrer", null));
    }
}
