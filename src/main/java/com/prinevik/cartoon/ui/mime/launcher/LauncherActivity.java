/*
 * Splash screen that waits out a short countdown, then gates startup on privacy consent and
 * storage permissions before showing the splash event and moving to MainActivity. Control runs
 * from onCreate to the countdown's completion, then to permissionsCheck, then either to the
 * consent dialog or to a permission check or request, and from there to
 * presenter.initWithPermissions. toMain, a View callback, runs the splash event and then start.
 * The countdown Disposable is the only state kept between calls and is released in onDestroy.
 */
package com.prinevik.cartoon.ui.mime.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.prinevik.cartoon.BuildConfig;
import com.prinevik.cartoon.R;
import com.prinevik.cartoon.common.App;
import com.prinevik.cartoon.ui.mime.main.MainActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.vtb.commonlibrary.utils.PermissionUtil;
import com.vtb.commonlibrary.utils.SharedPreferencesUtil;
import com.vtb.commonlibrary.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<LauncherContract.Presenter> implements LauncherContract.View {


    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Assigned in onSubscribe, which runs during the subscribe call in onCreate, so it is set
     * before onDestroy can use it.
     */
    private Disposable countdown;

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        createPresenter(new LauncherPresenter(this));

        // Ticks arrive at 0, 1 and 2 seconds, and map turns tick n into 2 - n, giving 2, 1, 0.
        // take(3) completes after the third tick, so onComplete fires about two seconds after
        // start; the remaining-second values are ignored in onNext.
        Observable.interval(0, 1, TimeUnit.SECONDS)//从0开始，每1秒发射一条数据
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();//剩余秒数
                    }
                })
                .take(3)//倒计时三秒
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer time) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Delivered on the main thread because of observeOn, which the dialog and
                        // permission calls below need.
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing a completed subscription has no effect. Disposing one still running cancels
        // the pending permissionsCheck, so a closed screen never goes on to show the dialog.
        countdown.dispose();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 leads to start whether or not every permission was granted; other codes
        // are ignored here.
        if (requestCode == 1) {
            if (PermissionUtil.hasAllPermissionGranted(grantResults)) {
                start();
            } else {
                start();
            }
        }
    }

    private void start() {
        // Posts to the current thread's looper. After one second it opens MainActivity and
        // finishes this screen, so Back does not return to the splash; an exception from the
        // launch is only printed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(mContext, MainActivity.class);// 创建Intent对象
                    startActivity(intent);// 调用系统跳转方法实现页面跳转
                    finish();// 关闭当前页面
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);// 延迟1s执行
    }

    //隐私协议动态权限检测
    private void permissionsCheck() {
        // Consent is saved only in the dialog's onYes. Declining calls exit, so the dialog appears
        // again on the next launch.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            // Below API 23 permissions are granted at install, so initialization proceeds
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both storage permissions must be held to skip the request.
                if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED &&
                        checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    presenter.initWithPermissions();
                } else {
                    //存储权限
                    checkPermissions();
                }
            } else {
                presenter.initWithPermissions();
            }
        }
    }

    private void checkPermissions() {
        // RxPermissions emits one combined Boolean for the two permissions, which is true only if
        // both were granted.
        new RxPermissions(this).request(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE" //存储权限
        ).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (!aBoolean) {

                    showToast("请手动开启权限");
                }

                // Initialization continues even when permission is refused; the user is only asked
                // by toast to enable it manually.
                presenter.initWithPermissions();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //权限展示
    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDK init waits until consent is given. Permissions are requested
                // next, and the consent flag is saved so later launches skip this dialog.
                App.getInstance().initThirdSdk();
                checkPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Both link callbacks open the shared agreement screen. Each passes the enum name
                // as "type", plus the company and app names to substitute into the text.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                //隐私协议
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                //公司名称   替换隐私协议
                intent.putExtra("replayCompanyName", BuildConfig.COMPANY);
                intent.putExtra("replayAppName", BuildConfig.APP_NAME);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                //用户协议
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                //公司名称   替换隐私协议
                intent.putExtra("replayCompanyName", BuildConfig.COMPANY);
                intent.putExtra("replayAppName", BuildConfig.APP_NAME);
                startActivity(intent);
            }
        });

        dialog.show();
    }

    /**
     * 开屏广告关掉跳转主页
     * */
    @Override
    public void toMain (){
        // Shows the splash event inside the container and navigates only once its callback reports
        // it finished; start then adds a further one-second delay.
        VTBEventMgr.getInstance().statEventSplash(this, container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                start();
            }
        });
    }

}
