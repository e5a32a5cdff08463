/*
 * Wraps one app-private SharedPreferences file of string values; saves use apply, which writes in
 * the background without blocking the caller.
 */
package org.jalritec.dating.single.girl.utils.managers;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {

    private SharedPreferences sharedPreferences;

    public SharedPreferencesManager(Context context, String prefName) {
        sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public void saveContent(String key, String data){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, data);
        editor.apply();
    }

    public String getContent(String key){
        // A missing key yields the string "null", not null.
        return sharedPreferences.getString(key, "null");
    }
}
