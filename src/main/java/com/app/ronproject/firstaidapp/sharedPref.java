/*
 * Wraps one private preferences file that stores the chosen colour theme and font size. Each save
 * writes a "saved" flag together with its value and commits. getUserDetails returns both values in
 * a new map, where a value never saved is null. isThemeSaved and isFontSaved read the flags, which
 * default to false.
 */
package com.app.ronproject.firstaidapp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class sharedPref {

    public SharedPreferences.Editor editor;
    SharedPreferences pref;
    Context _context;

    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String PREF_NAME = "userPref";

    // All Shared Preferences Keys
    private static final String IS_FONTSAVED = "isFontSaved";
    public static final String KEY_FONT = "language"; //lang == font

    private static final String IS_THEMESAVED = "isThemeSaved";
    public static final String KEY_THEME = "theme_selected";

    public sharedPref(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is shared by both save methods for the life of this object.
        editor = pref.edit();
    }

    //store
    public void saveSelectedColorTheme(String theme){
        editor.putBoolean(IS_THEMESAVED, true);
        editor.putString(KEY_THEME, theme);
        // commit writes synchronously, so a getUserDetails call right afterwards, as in the
        // Settings screen, sees the new value; its boolean result is ignored.
        editor.commit();
    }
    public void saveFontsize(String fsize){
        editor.putBoolean(IS_FONTSAVED, true);
        editor.putString(KEY_FONT, fsize);
        editor.commit();
    }
    //end


    public HashMap<String, String> getUserDetails() {

        //return stored user details
        HashMap<String, String> userData = new HashMap<String, String>();

        // Holds null for a key never saved, which is why callers check isThemeSaved or isFontSaved
        // before calling equals on these values.
        userData.put(KEY_THEME, pref.getString(KEY_THEME, null));
        userData.put(KEY_FONT, pref.getString(KEY_FONT, null));

        return userData;
    }

    public boolean isThemeSaved() {
        return pref.getBoolean(IS_THEMESAVED, false);
    }
    public boolean isFontSaved() {
        return pref.getBoolean(IS_FONTSAVED, false);
    }
}
