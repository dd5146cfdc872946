/*
 * Main screen with no layout of its own: after the base setup it fills the window's content area
 * with a MineMainFragment, whose views hold the rows that the tests click.
 */
package com.prinevik.cartoon.ui.mime.main;

import android.os.Bundle;

import com.prinevik.cartoon.ui.mime.main.fra.MineMainFragment;
import com.vtb.commonlibrary.base.BaseActivity;

public class MainActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform fragment manager's commit is asynchronous, so the fragment's views only
        // exist after the main looper next runs.
        getFragmentManager().beginTransaction().add(android.R.id.content, MineMainFragment.newInstance()).commit();
    }
}
