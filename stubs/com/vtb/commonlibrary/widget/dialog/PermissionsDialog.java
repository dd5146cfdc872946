package com.vtb.commonlibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for the maker's base library: the privacy consent dialog. */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
    }
}
