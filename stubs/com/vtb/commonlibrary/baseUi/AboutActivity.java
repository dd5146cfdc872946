package com.vtb.commonlibrary.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.vtb.commonlibrary.utils.AppConfigInfo;

/** Stand-in for the maker's base library: the app's icon, name, version and company. */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setId(android.R.id.text1);
        text.setCompoundDrawablesWithIntrinsicBounds(0, AppConfigInfo.app_icon, 0, 0);
        text.setText(AppConfigInfo.APP_NAME + "\n版本 " + AppConfigInfo.VERSION + "\n" + AppConfigInfo.APP_COMPANY);
        setContentView(text);
    }
}
