/*
 * Placeholder fragment that inflates fra_main_two through onSetLayoutId. initView, bindEvent and
 * the empty click switch do nothing, so no listeners are wired.
 */
package com.prilania.vtbjigsaw.ui.mime.main.fra;

import android.view.View;

import com.prilania.commonlibrary.base.BaseFragment;
import com.prilania.vtbjigsaw.R;

public class TwoMainFragment extends BaseFragment {
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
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
        return R.layout.fra_main_two;
    }

    @Override
    public void bindEvent() {

    }

}
