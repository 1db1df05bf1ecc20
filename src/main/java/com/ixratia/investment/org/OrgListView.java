/*
 * Contract for a paged list of active investment organizations, which receives each page with a
 * refresh flag and a total count, or an empty-page or error-page message.
 */
package com.ixratia.investment.org;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.OrgTableBean;

import java.util.List;

public interface OrgListView extends MvpView, MessageView {

    // 活跃投资机构
    void activeOrgListResp(List<OrgTableBean> dataList, boolean isRefresh, int totalCount);

    // 加载空页面
    void showEmptyPage(String msg);

    // 加载错误页面
    void showErrorPage(String msg);
}
