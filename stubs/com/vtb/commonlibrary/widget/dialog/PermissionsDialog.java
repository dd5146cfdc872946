package com.vtb.commonlibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the maker's base library: the privacy consent dialog. */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    private final LinearLayout layout;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        setTitle("隐私政策和用户协议");
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText("请阅读并同意《隐私政策》和《用户协议》后使用本应用。");
        layout.addView(text);
        add(android.R.id.text1, "《隐私政策》", v -> callback.onYinsi());
        add(android.R.id.text2, "《用户协议》", v -> callback.onXieyi());
        add(android.R.id.button1, "同意", v -> {
            dismiss();
            callback.onYes();
        });
        add(android.R.id.button2, "不同意", v -> {
            dismiss();
            callback.onNo();
        });
        setContentView(layout);
    }

    private void add(int id, String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }
}
