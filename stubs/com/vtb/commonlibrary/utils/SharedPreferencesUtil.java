package com.vtb.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the maker's base library: keeps the privacy consent. */
public class SharedPreferencesUtil {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("vtb_config", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        return preferences(context).getBoolean("argee_privacy", false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        preferences(context).edit().putBoolean("argee_privacy", agree).apply();
    }
}
