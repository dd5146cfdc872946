/*
 * Android application class that copies the build constants into the shared AppConfigInfo statics
 * on start. It also supplies two SDK setup steps: a pre-init that only registers the channel, and
 * a full init that starts the core, analytics and crash-report SDKs. The launcher calls the full
 * init itself once the user accepts the privacy dialog.
 */
package com.prinevik.cartoon.common;

import com.prinevik.cartoon.BuildConfig;
import com.prinevik.cartoon.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.viterbi.basecore.VTBCore;
import com.vtb.commonlibrary.base.VTBApplication;
import com.vtb.commonlibrary.utils.AppConfigInfo;

public class App extends VTBApplication {


    @Override
    public void onCreate() {
        super.onCreate();

        // Runs after super.onCreate, so AppConfigInfo is filled only once the base class has
        // finished its own setup.
        initAppInfo();
    }

    //渠道配置
    private String viterbi_app_channel = "huawei";
    private String  viterbi_app_umeng_id = "YOUR_UMENG_APP_KEY";

    @Override
    public void initNormalSdkInfo() {
        VTBCore.preInit(this, viterbi_app_channel);
        UMConfigure.preInit(App.getInstance(), viterbi_app_umeng_id,viterbi_app_channel);
    }

    @Override
    public void initThirdSdk() {
        VTBCore.init(this);
        UMConfigure.init(App.getInstance(), UMConfigure.DEVICE_TYPE_PHONE, null);
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 初始化 App 模块的相关配置信息
     */
    private void  initAppInfo (){
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        // CHANNEL receives the flavor name ("ApkBuild"), not viterbi_app_channel.
        AppConfigInfo.CHANNEL = BuildConfig.FLAVOR;
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfigInfo.VERSION = BuildConfig.VERSION_NAME;

        AppConfigInfo.app_icon = R.mipmap.aa_launch;
    }
}
