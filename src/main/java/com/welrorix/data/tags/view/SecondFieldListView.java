/*
 * Contract for the second-level field list, an MvpView that receives SecondFieldData rows or an
 * error page message.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.SecondFieldData;

import java.util.List;

public interface SecondFieldListView extends MvpView {

    void showErrorPage(String errorMsg);

    void listData(List<SecondFieldData> list);
}
