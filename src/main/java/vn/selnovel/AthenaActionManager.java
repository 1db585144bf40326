/*
 * Turns an action string into an Android intent. performAction finds the first "action:name" token
 * and takes everything after the first "data=" as a JSON object. handleAction then sends it to the
 * dialer, to a browsable view of a link, or to a plain view of a link. The class is a stateless
 * singleton. Parse failures end quietly, and failures inside each intent builder are logged with
 * Constants.TAG and swallowed.
 */
package vn.selnovel;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.net.URL;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import vn.selnovel.utils.Security;

public final class AthenaActionManager {
    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
     */
    private static final AthenaActionManager instance = new AthenaActionManager();
    private AthenaActionManager() {
    }
    public static AthenaActionManager getInstance(){
        return instance;
    }

    private void doCallPhone(Context context, JSONObject jsonData){
        if(context == null)
            return;
        try {
            // getString throws when "phone" is absent, which lands in the catch. ACTION_DIAL only
            // fills the number into the dialer, and an empty number opens nothing.
            String phone = jsonData.getString("phone");
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            if (phone != null && !phone.isEmpty()) {
                callIntent.setData(Uri.fromParts("tel", phone, null));
                context.startActivity(callIntent);
            }
        }
        catch (Exception e){
            Log.e(Constants.TAG,AthenaActionManager.class.getName(),e);
        }
    }

    private void doInstall(Context context, JSONObject jsonData){
        if(context == null)
            return;
        try {
            String link = jsonData.getString("link");
            Log.e(Constants.TAG,link);
            // Unlike doClick, an empty link is skipped here rather than passed to Uri.parse.
            if (link != null && !link.isEmpty()) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        }
        catch (Exception e){
            Log.e(Constants.TAG,AthenaActionManager.class.getName(),e);
        }
    }

    private void handleAction(Context context, String action, String jsonData){
        // A null result covers any malformed payload, so no intent is started for it.
        JSONObject data = parseData(jsonData);
        if(data == null)
            return;
        //action:call
        if(action.equalsIgnoreCase("action:call")){
            doCallPhone(context,data);
        }
        else if (action.equalsIgnoreCase("action:click")){
            doClick(context, data);
        }
        if (action.equalsIgnoreCase("action:install")){
            doInstall(context, data);
        }
    }

    private void doClick(Context currentContext, JSONObject data) {
        if(currentContext == null)
            return;
        try {
            String url = data.getString("link");

            // BROWSABLE restricts the match to activities that accept links from a browser, and
            // REORDER_TO_FRONT brings an already running target forward instead of stacking a new
            // copy.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            currentContext.startActivity(intent);
        }
        catch (Exception ex){
            Log.e(Constants.TAG,AthenaActionManager.class.getName(),ex);
        }
    }

    private JSONObject parseData(String jsonData){
        JSONObject out;
        try {
            out = new JSONObject(jsonData);
        }
        catch (Exception e){
            out = null;
        }
        return out;
    }

    /**
     * Same as parseData, except the string is first passed through Security.decrypt; any failure
     * in either step yields null.
     */
    private JSONObject parseDataEx(String jsonData){
        JSONObject out;
        try {
            String decrypt =  Security.decrypt(jsonData);
            out = new JSONObject(decrypt);
        }
        catch (Exception e){
            out = null;
        }
        return out;
    }

    public static String parseUrl(String action){
        String out = null;
        try
        {
            String data = null;

            Pattern pt = Pattern.compile("action:[a-zA-Z0-9_]*");
            Matcher match = pt.matcher(action);

            if (match.find()) {
                // "data=" is five characters long, so the JSON runs from just after it to the end
                // of the string.
                int idx = action.indexOf("data=");
                if (idx >= 0) {
                    data = action.substring(idx + 5);
                }
            }

            if (data != null) {
                JSONObject jdata = new JSONObject(data);
                return jdata.getString("link");
            }
        }
        catch (Exception e){

        }

        return out;
    }
    /**
     * For "action:call&data={\"phone\":\"123\"}", actionVal becomes "action:call" and data becomes
     * the JSON text. A name made of other characters is cut at the first one outside [a-zA-Z0-9_].
     */
    public void performAction(Context currentContext, String action){
        String data = null;
        String actionVal = null;
        try {
            Pattern pt = Pattern.compile("action:[a-zA-Z0-9_]*");
            Matcher match= pt.matcher(action);
            if(match.find())
            {
                actionVal=match.group();
                int idx = action.indexOf("data=");
                if(idx >= 0) {
                    data = action.substring(idx + 5);
                }
            }
        }
        catch (Exception ex){
        }
        // Both parts must be present; a string missing either one does nothing.
        if (actionVal !=null && data !=null) {
            handleAction(currentContext, actionVal, data);

        }
    }

    /**
     * Splits the query on "&" and then "=". Values are kept as sent, without URL decoding. A
     * repeated key keeps its last value.
     */
    private HashMap<String,String> getUrlParameters(URL url){
        HashMap<String,String> query_pairs = new HashMap<String, String>();
        String query = url.getQuery();
        if (query == null || query.isEmpty())
            return query_pairs;
        String[] pairs = query.split("&");
            for (String pair : pairs) {
                String[] keys = pair.split("=");
                query_pairs.put(keys[0], keys[1]);
            }
        return query_pairs;
    }

    /**
     * Returns the value of the first pair whose key matches ignoring case. It returns null for
     * empty arguments or no match, and also when an error is logged.
     */
    private String getParameters(String url, String key){
        String value = null;
        try {
            if (url == null || url.isEmpty() || key == null || key.isEmpty())
                return value;
            String query = new URL(url).getQuery();
            String[] pairs = query.split("&");
            if (query == null || query.isEmpty())
                return value;
            for (String pair : pairs) {
                String[] keys = pair.split("=");
                if (keys[0].equalsIgnoreCase(key)) {
                    return keys[1];
                }
            }
        }
        catch (Exception e){
            Log.e(Constants.TAG,"getParameters",e);
        }
        return value;
    }
}
