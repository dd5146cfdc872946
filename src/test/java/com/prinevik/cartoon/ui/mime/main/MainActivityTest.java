/*
 * Robolectric tests that click rows of the main screen and check the screen each row opens. They
 * read that screen's text, or use its feedback form and check the toast, the stored feedback and
 * whether the screen closes.
 */
package com.prinevik.cartoon.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prinevik.cartoon.BuildConfig;
import com.prinevik.cartoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The click only queues an intent, so the activity is built from that same intent by class
     * name, which lets its extras (type, company and app name) reach the opened screen. The row
     * must start an activity; otherwise the null intent throws.
     */
    static Activity open(int row) throws ClassNotFoundException {
        Activity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Each opened screen shows its body in a TextView with the id android.R.id.text1.
     */
    static String text(Activity screen) {
        return ((TextView) screen.findViewById(android.R.id.text1)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreens() throws ClassNotFoundException {
        // The about text puts the version and the company on consecutive lines.
        assertTrue(text(open(R.id.ll_mine_about_us)).contains(BuildConfig.VERSION_NAME + "\n" + BuildConfig.COMPANY));
        assertTrue(text(open(R.id.ll_mine_yinsi)).startsWith(BuildConfig.COMPANY + "仅在您同意后为" + BuildConfig.APP_NAME));
        assertTrue(text(open(R.id.ll_mine_tiaokuan)).contains(BuildConfig.COMPANY + "之间关于使用" + BuildConfig.APP_NAME));
    }

    @Test
    public void feedbackRefusesEmptyTextAndKeepsTheRest() throws ClassNotFoundException {
        // An empty submit shows a toast and keeps the screen open.
        Activity feedback = open(R.id.ll_mine_message);
        feedback.findViewById(android.R.id.button1).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(android.R.id.edit)).setText("很好用");
        feedback.findViewById(android.R.id.button1).performClick();
        // containsValue is used because the test does not know the key the feedback is stored
        // under.
        assertTrue(feedback.getSharedPreferences("feedback", 0).getAll().containsValue("很好用"));
        assertTrue(feedback.isFinishing());
    }
}
