package com.vtb.commonlibrary.baseUi;

import android.app.Activity;

/** Stand-in for the maker's base library. */
public class AboutActivity extends Activity {
}
