/*
 * Shared string keys, tag text, broadcast actions and numeric command codes for the package's
 * classes.
 */
package vn.selnovel;

public final class Constants {
    /*
    Consts
     */
    public static final String SENDER_ID = "000000000000";
    /**
     * Log tag that AthenaActionManager passes to every Log.e call.
     */
    public static final String TAG = "athena";
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static final String PROPERTY_REG_ID = "registration_id";
    public static final String PROPERTY_APP_VERSION = "appVersion";
    public static final String PROPERTY_REG_AD_ID  = "advertising_id";
    /**
     * Install-referrer extra, stored key and JSON key in InstallBroadcastReceiver.
     */
    public static final String REFERRER = "referrer";

    /**
     * Names used as storage keys for persisted values.
     */
    public static final String PREFS_NAME = "athena_prefs_file";
    public static final String PROVIDER_ID = "provider";

    /**
     * User-agent string given as a constant.
     */
    public static final String AGENT = "Mozilla/5.0 (android; CPU android OS; en-us) AppleWebKit/537.51.1 (KHTML, like Gecko) Version/7.0 Mobile/11A465 Safari/9537.53";
    /**
     * Empty page with zero margin and padding.
     */
    public static final String ERROR_404 = "<html><body style=\"margin: 0; padding: 0\"></body></html>";
    /**
     * Action strings for broadcasts, kept in the com.athenasdk.tracking namespace.
     */
    public final static String BC_ACTION_RQL = "com.athenasdk.tracking.ACTION_RQL";
    public final static String BC_ACTION_RPL = "com.athenasdk.tracking.ACTION_RPL";
    public final static String NAMESPACE = "http://schemas.athenasdk.com/apk/lib/ads";

    /**
     * Command
     */
    public static final int CMD_REQUEST_TOAST                = 7;
    public static final int CMD_REQUEST_LOGIN_FACEBOOK       = 1;
    public static final int CMD_REQUEST_OPEN_URL             = 2;
    public static final int CMD_REQUEST_OPEN_STORE           = 25;
    public static final int CMD_REQUEST_VIBRATE              = 4;
    public static final int CMD_REQUEST_CALL_PHONE           = 20;
    public static final int CMD_REQUEST_CALL_SKYPE           = 21;
    public static final int CMD_REQUEST_SEND_SMS             = 22;

    /**
     * Negative codes name returned results. InstallBroadcastReceiver sends CMD_RETURN_REFERRER
     * together with a JSON payload.
     */
    public static final int CMD_RETURN_ERR                   = -1;
    public static final int CMD_RETURN_RESPONSE_CODE         = -2;
    public static final int CMD_RETURN_CLIENT_INFO           = -3;
    public static final int CMD_RETURN_REFERRER              = -4;
}
