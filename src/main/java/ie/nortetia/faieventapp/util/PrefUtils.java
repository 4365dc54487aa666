/*
 * Wraps the app's default SharedPreferences in static getters and setters for an access key, a
 * first-launch flag, four registration fields and a selected match number. Every method reaches
 * storage through getSharedPrefs, which stores the first instance it obtains in a static field, so
 * later calls reuse it whatever Context they pass. Getters fall back to a default when a key was
 * never written: an empty string for text, true for the first-launch flag and 0 for the match.
 * Some setters write with apply, which returns at once, and others with commit, which waits for
 * the disk write.
 */
package ie.nortetia.faieventapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Convenient methods for accessing SharedPreferences
 *  such as the app-specific shared API_KEY
 */

public class PrefUtils {
    /**
     * The app-specific shared access API_KEY
     */
    private static final String PREF_API_KEY = "pref_api_key";
    /**
     * Option values for the selected match. The getter's default of 0 equals neither of them, so a
     * caller can tell that no choice has been stored.
     */
    public static final int PREF_MATCH_SELECTED_OPTION_DAY_ONE = 1;
    public static final int PREF_MATCH_SELECTED_OPTION_DAY_TWO = 2;
    private static final String PREF_MATCH_SELECTED = "pref_match_selected";
    private static final String PREF_REGISTERED_NAME = "pref_registered_name";
    private static final String PREF_REGISTERED_EMAIL = "pref_registered_email";
    private static final String PREF_REGISTERED_PHONE = "pref_registered_phone";
    private static final String PREF_REGISTERED_DOB = "pref_registered_dob";
    /**
     * Null until the first call to getSharedPrefs, then shared by all methods for the life of the
     * class.
     */
    private static SharedPreferences sp;
    private static final String PREF_IS_FIRST_LAUNCH = "pref_is_first_launch";

    /**
     * Fetches the preferences lazily, so the Context given by the first caller decides the
     * instance that every later call reuses.
     */
    private static SharedPreferences getSharedPrefs(final Context context){
        if(sp == null)
            sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp;
    }

    public static void setPrefApiKey(Context context, String api_key){
        // apply updates the in-memory copy at once and writes to disk in the background, so an
        // immediate getPrefApiKey already sees the new value.
        PrefUtils.getSharedPrefs(context).edit().putString(PREF_API_KEY, api_key).apply();
    }

    public static String getPrefApiKey(Context context){
        // Returns an empty string when no key has been stored, so callers cannot tell an unset key
        // from one that was stored as empty.
        return PrefUtils.getSharedPrefs(context).getString(PREF_API_KEY, "");
    }

    //First launch
    /**
     * Sets the boolean Shared Pref for isFirstLaunch
     */
    public static void setPrefIsFirstLaunch(Context context, boolean isFirstLaunch){
        getSharedPrefs(context).edit().putBoolean(PREF_IS_FIRST_LAUNCH, isFirstLaunch).apply();
    }

    /**
     * Default return = true, such as when no launch, or if reset pref
     * @param context
     * @return default true or boolean shared preference
     */
    public static boolean getPrefIsFirstLaunch(Context context) {
        return getSharedPrefs(context).getBoolean(PREF_IS_FIRST_LAUNCH, true);
    }

    //Registered Email
    public static void setPrefRegisteredEmail(Context context, String email) {
        PrefUtils.getSharedPrefs(context).edit().putString(PREF_REGISTERED_EMAIL, email).apply();
    }

    public static String getPrefRegisteredEmail(Context context) {
        return PrefUtils.getSharedPrefs(context).getString(PREF_REGISTERED_EMAIL, "");
    }

    //Registered Name
    public static void setPrefRegisteredName(Context context, String name) {
        PrefUtils.getSharedPrefs(context).edit().putString(PREF_REGISTERED_NAME, name).apply();
    }

    public static String getPrefRegisteredName(Context context) {
        return PrefUtils.getSharedPrefs(context).getString(PREF_REGISTERED_NAME, "");
    }

    //Registered Phone Number
    public static void setPrefRegisteredPhone(Context context, String phoneNumber) {
        // commit blocks until the disk write finishes and returns whether it succeeded. That
        // result is discarded here.
        PrefUtils.getSharedPrefs(context).edit().putString(PREF_REGISTERED_PHONE, phoneNumber).commit();
    }

    public static String getPrefRegisteredPhone(Context context) {
        return getSharedPrefs(context).getString(PREF_REGISTERED_PHONE, "");
    }

    //Registered DOB

    public static void setPrefRegisteredDob(Context context, String dob) {
        PrefUtils.getSharedPrefs(context).edit().putString(PREF_REGISTERED_DOB, dob).commit();
    }

    public static String getPrefRegisteredDob(Context context) {
        return PrefUtils.getSharedPrefs(context).getString(PREF_REGISTERED_DOB, "");
    }

    //Setter for Registered Login Info
    public static void setPrefLoginInfo(Context context, String name, String email,
                                        String phone, String dob){
        // This local shadows the static field but holds the same cached instance.
        SharedPreferences sp = getSharedPrefs(context);
        // Each field goes through its own editor and apply. The four values are therefore written
        // as four separate edits, not as one unit.
        sp.edit().putString(PREF_REGISTERED_NAME, name).apply();
        sp.edit().putString(PREF_REGISTERED_EMAIL, email).apply();
        sp.edit().putString(PREF_REGISTERED_PHONE, phone).apply();
        sp.edit().putString(PREF_REGISTERED_DOB, dob).apply();
    }

    //Match Selected - SHARED PREF
    public static void setPrefSelectedMatch(Context context, int matchId) {
        // Written with commit, so the calling thread waits for the disk write.
        PrefUtils.getSharedPrefs(context).edit().putInt(PREF_MATCH_SELECTED, matchId).commit();
    }

    public static int getPrefSelectedMatch(Context context) {
        return PrefUtils.getSharedPrefs(context).getInt(PREF_MATCH_SELECTED, 0);
    }

    public static int getMatchNumber(Context context) {
        // Reads the same key as getPrefSelectedMatch, so it also returns 0 when no match has been
        // stored.
        return getPrefSelectedMatch(context);
    }
}
