package com.vtb.commonlibrary.baseUi;

import android.app.Activity;

/** Stand-in for the maker's base library: the privacy policy or the user agreement. */
public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY { privacy, agreement }
}
