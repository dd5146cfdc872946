/*
 * Profile tab fragment that places a banner and an express event into two containers when its view
 * is set up. It routes taps on four rows to the feedback, about, privacy policy and user agreement
 * screens. The layout comes from onSetLayoutId and views are bound by id. bindEvent registers this
 * fragment as the click listener, and onClick dispatches on the view id.
 */
package com.prinevik.cartoon.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.prinevik.cartoon.BuildConfig;
import com.prinevik.cartoon.R;
import com.viterbi.basecore.VTBEventMgr;
import com.vtb.commonlibrary.base.BaseFragment;
import com.vtb.commonlibrary.baseUi.AboutActivity;
import com.vtb.commonlibrary.baseUi.FeedbackActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;

public class MineMainFragment extends BaseFragment {

    @BindView(R.id.ll_mine_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_mine_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_mine_yinsi)
    LinearLayout llYinsi;
    @BindView(R.id.ll_mine_tiaokuan)
    LinearLayout llTiaokuan;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.container5)
    FrameLayout container5;

    /**
     * Takes no arguments, so no Bundle is attached; the fragment keeps no state beyond its bound
     * views.
     */
    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public void initView() {
        // The banner goes into container and the express event into container5, both tied to the
        // hosting activity.
        VTBEventMgr.getInstance().statEventBanner(getActivity(), container);
        VTBEventMgr.getInstance().statEventExpress(getActivity(), container5);
    }

    @Override
    public void bindEvent() {
        // Only these four rows get this listener, so onClick receives only their ids; any other id
        // falls through the switch with no action.
        llMessage.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A switch on resource ids requires them to be compile-time constants, which holds in an
        // app module.
        switch (view.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class); //提交意见反馈
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class); //关于我们
                break;
            case R.id.ll_mine_yinsi:
                // The privacy and terms rows build the same intent as the launcher dialog,
                // differing only in the "type" extra: the privacy or agreement enum name.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                //隐私协议
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                //公司名称   替换隐私协议
                intent.putExtra("replayCompanyName", BuildConfig.COMPANY);
                intent.putExtra("replayAppName", BuildConfig.APP_NAME);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                //用户协议
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                //公司名称   替换隐私协议
                intent2.putExtra("replayCompanyName", BuildConfig.COMPANY);
                intent2.putExtra("replayAppName", BuildConfig.APP_NAME);
                startActivity(intent2);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }
}
