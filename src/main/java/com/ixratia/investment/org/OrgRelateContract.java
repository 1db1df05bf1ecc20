/*
 * Pairs the presenter and view for an organization's related-entity list. The presenter queries by
 * uuid and tab id, with a page, a page size, a list of cooperation filters and a follow-only flag.
 * The view receives the rows together with a total count and a has-more flag, or an error page.
 */
package com.ixratia.investment.org;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MvpPresenter;
import com.ixratia.investment.bean.JTRelatedTableData;
import com.ixratia.investment.feature.api2.contract.ContactStatusView;

import java.util.List;

public class OrgRelateContract {
    public interface OrgRelatePresenter extends MvpPresenter<OrgRelateView> {
        void getRelateByReference(String mUuId, String tabId, int page, List<String> onlyCooperation,
                                  int pageSize, boolean onlyFollow);

    }

    public interface OrgRelateView extends ContactStatusView, LoadingIndicatorView {

        void referenceResp(List<JTRelatedTableData> dataList, int totalCount, boolean hasMoreData);

        void showErrorPage(String msg);
    }
}
