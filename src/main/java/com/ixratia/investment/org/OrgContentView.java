/*
 * Contract for an organization list page: it receives list pages with a has-more flag, banner data
 * through roundpics, and empty-page, error-page and error-message states.
 */
package com.ixratia.investment.org;

import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.AllOrg;
import com.ixratia.investment.bean.BannerBean;

import java.util.List;

public interface OrgContentView extends MvpView {

    void showContent(List<AllOrg> dataList, boolean hasMoreData);

    void showErrorInfo(String msg);

    void showEmptyPage();

    void showErrorPage(String msg);

    void roundpics(BaseListBean<BannerBean> bannerData);
}
