package com.viterbi.basecore;

import android.content.Context;

/** Stand-in for the maker's ad SDK: starts no ad service. */
public class VTBCore {

    public static void preInit(Context context, String channel) {
    }

    public static void init(Context context) {
    }
}
