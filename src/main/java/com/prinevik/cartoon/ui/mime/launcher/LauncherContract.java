/*
 * Splits the launcher into a view that navigates or hides loading and a presenter with one entry
 * point.
 */
package com.prinevik.cartoon.ui.mime.launcher;

public interface LauncherContract {

    interface View {
        void toMain();

        void hideLoading();
    }

    interface Presenter {
        void initWithPermissions();
    }
}
