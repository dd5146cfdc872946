package com.vtb.commonlibrary.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the maker's base library: the privacy policy or the user agreement. */
public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        setTitle(privacy ? "隐私政策" : "用户协议");
        TextView text = new TextView(this);
        text.setId(android.R.id.text1);
        text.setText(String.format(privacy
                        ? "%1$s仅在您同意后为%2$s收集必需的信息，不会出售。"
                        : "本协议是您与%1$s之间关于使用%2$s的约定。",
                intent.getStringExtra("replayCompanyName"), intent.getStringExtra("replayAppName")));
        setContentView(text);
    }
}
