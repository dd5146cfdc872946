package com.vtb.commonlibrary.base;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

/** Stand-in for the maker's base library: binds views, then initView and bindEvent. */
public abstract class BaseActivity<P> extends Activity implements View.OnClickListener {

    protected Activity mContext = this;
    protected P presenter;

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        initView();
        bindEvent();
    }

    public void initView() {
    }

    public void bindEvent() {
    }

    @Override
    public void onClick(View view) {
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void hideLoadingDialog() {
    }
}
