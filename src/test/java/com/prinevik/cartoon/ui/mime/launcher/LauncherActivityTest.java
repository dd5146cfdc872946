/*
 * Robolectric tests that drive the launcher from app start to MainActivity. Each test presets the
 * consent flag and waits out the launch delay. It then answers the consent dialog or the storage
 * request, or calls onRequestPermissionsResult directly, and checks which activity was started
 * next. All the helpers work on the shared main looper, so each wait is followed by idling that
 * looper before toasts, dialogs or started intents are read.
 */
package com.prinevik.cartoon.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.prinevik.cartoon.BuildConfig;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.ui.mime.main.MainActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.vtb.commonlibrary.utils.AppConfigInfo;
import com.vtb.commonlibrary.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    static final String MAIN = MainActivity.class.getName();

    /**
     * The consent flag is stored before the activity is created so the launcher sees it on start.
     * The helper then sleeps 2.5 s of real time so the launch countdown can run out, and runs what
     * that posted to the main looper.
     */
    static LauncherActivity launch(boolean agreed) throws InterruptedException {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), agreed);
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Fakes the system's reply to the pending permission request: both storage names are returned,
     * each with the given result (0 is PERMISSION_GRANTED, -1 PERMISSION_DENIED), and Robolectric
     * delivers them to onRequestPermissionsResult. A request must be pending; with none, the null
     * intent throws.
     */
    static String answerStorage(Activity activity, int result) {
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result});
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        return started(activity);
    }

    /**
     * Advances the main looper's clock by one second so delayed posts run, then gives the next
     * started activity's class name, or null if nothing was started.
     */
    static String started(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Nothing is launched here: Robolectric creates the manifest's application before the test, so
     * AppConfigInfo must already hold the BuildConfig values.
     */
    @Test
    public void appStartCopiesBuildConfig() {
        assertEquals(BuildConfig.APP_NAME, AppConfigInfo.APP_NAME);
        assertEquals(BuildConfig.COMPANY, AppConfigInfo.APP_COMPANY);
        assertEquals(BuildConfig.VERSION_NAME, AppConfigInfo.VERSION);
        assertEquals(BuildConfig.FLAVOR, AppConfigInfo.CHANNEL);
        assertEquals(R.mipmap.aa_launch, AppConfigInfo.app_icon);
    }

    /**
     * Storage is granted up front, so no request intent comes before MainActivity in the started
     * queue.
     */
    @Test
    public void launchWithConsentAndStorageGoesToMain() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertEquals(MAIN, started(launch(true)));
    }

    /**
     * Both permissions denied (-1) still leads to MainActivity, after a toast.
     */
    @Test
    public void refusedStorageToastsAndStillGoesToMain() throws InterruptedException {
        assertEquals(MAIN, answerStorage(launch(true), -1));
        assertEquals("请手动开启权限", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Code 2 starts nothing, while code 1 starts MainActivity even with both permissions denied.
     */
    @Test
    public void onlyPermissionResultOneGoesToMain() {
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        activity.onRequestPermissionsResult(2, STORAGE, new int[]{0, 0});
        assertNull(started(activity));
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{-1, -1});
        assertEquals(MAIN, started(activity));
    }

    /**
     * The activity is destroyed before the countdown ends, and after the wait no dialog may
     * appear.
     */
    @Test
    public void leavingDuringCountdownShowsNoDialog() throws InterruptedException {
        Robolectric.buildActivity(LauncherActivity.class).setup().destroy();
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Without consent the dialog appears and cannot be cancelled. The agreement link (text2) opens
     * the agreement screen with the company name and leaves the dialog open. Yes (button1) stores
     * consent and moves on to the storage request, and granting it leads to MainActivity.
     */
    @Test
    public void consentDialogLinksAndYes() throws InterruptedException {
        LauncherActivity activity = launch(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(android.R.id.text2).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("agreement", link.getStringExtra("type"));
        assertEquals(BuildConfig.COMPANY, link.getStringExtra("replayCompanyName"));
        assertTrue(dialog.isShowing());
        dialog.findViewById(android.R.id.button1).performClick();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(activity));
        assertEquals(MAIN, answerStorage(activity, 0));
    }

    @Test
    public void consentDialogNoEndsTheApp() throws InterruptedException {
        LauncherActivity activity = launch(false);
        // No is button2.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertTrue(activity.isFinishing());
    }
}
