/*
 * Immutable pairing of a version code and a version name. The create factories fall back to code 1
 * and "1.0.0" when no name is given or the name fails validVersion.
 */
package vn.selnovel.game;

import java.util.regex.Pattern;

public final class AppVersion {
    private final int versionCode;
    private final String versionName;

    private AppVersion(final int versionCode, final String versionName){
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public static boolean validVersion(String versionName){
        if (versionName == null || versionName.isEmpty())
            return false;
        // Pattern.quote makes the dot literal. Trailing empty pieces are dropped, so "1.2.3."
        // still gives three tokens.
        String[] stoken = versionName.split(Pattern.quote("."));
        if (stoken.length != 3) {
            return false;
        }
        for(String x : stoken){
            try {
                // parseInt also accepts signs, so "1.-2.3" passes, while "1.2" and "1.2.x" fail.
                Integer.parseInt(x);
            } catch(NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    public static AppVersion create(int versionCode, String versionName){
        if (validVersion(versionName))
            return new AppVersion(versionCode,versionName);
        else
            return new AppVersion(1,"1.0.0");
    }

    public static AppVersion create(){
        return new AppVersion(1, "1.0.0");
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
