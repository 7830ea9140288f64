/*
 * Empty MVP contract that pairs a view type and a presenter type for the main screen.
 */
package com.prilania.vtbjigsaw.ui.mime.main;

import com.prilania.commonlibrary.base.BasePresenter;
import com.prilania.commonlibrary.base.BaseView;

public interface MainContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter{
    }
}
