/*
 * Placeholder fragment that inflates fra_main_one through onSetLayoutId. initView, bindEvent and
 * the empty click switch do nothing, so no listeners are wired.
 */
package com.prilania.vtbjigsaw.ui.mime.main.fra;

import android.view.View;

import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.vtbjigsaw.R;

public class OneMainFragment extends BaseFragment {
    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }
    @Override
    public void initView() {


    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void bindEvent() {

    }

}
