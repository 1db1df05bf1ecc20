/*
 * Contract for the theme type list. It receives ThemeTypeBean rows with a first-open flag, a
 * signal when an operation succeeds, an error with a title and a message, and a separate error
 * message for the list.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.ThemeTypeBean;

import java.util.List;

public interface ThemeTypeView extends MvpView {

    void initList(List<ThemeTypeBean> list, boolean isFirstOpen);

    void operateSuccess();

    void showErrorInfo(String title, String errorMsg);

    void showListErrorInfo(String errorMsg);

}
