/*
 * Contract for the industry atlas view. It receives atlas rows as JTTableData, has separate
 * page-level and inline error calls, shows an empty state keyed by an api string, and has two
 * success signals, one after a preference commit and one after a general commit.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.JTTableData;

import java.util.List;

/**
 * 描述：行业图谱视图
 */
public interface IndustryAtlasView extends MvpView {

    void showErrorPage(String error);

    void showErrorInfo(String error);

    void showEmptyPage(String api);

    void showIndustryAtlasData(List<JTTableData> list);

    void commitPreferenceSuccess();

    void commitSuccess();

}
