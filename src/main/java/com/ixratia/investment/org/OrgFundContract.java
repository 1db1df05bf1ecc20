/*
 * Pairs the presenter and view for an organization's fund-related lists. The presenter loads
 * managed funds by uuid, and loads related data using the full filter list, the selected filters,
 * a search key and a tab id. It also loads organization members by page number. Each result comes
 * back through a matching show method that carries the page number, and the related-data callback
 * also carries a tab id.
 */
package com.ixratia.investment.org;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MvpPresenter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.JTOrgTableData;
import com.ixratia.investment.bean.ManageFundBean;
import com.ixratia.investment.feature.api2.contract.ContactStatusView;

import java.util.List;

public class OrgFundContract {

    public interface OrgFundPresenter extends MvpPresenter<OrgFundView> {
        void getManagedFundsData(String mUuid);

        void relatedDataByReference(String mUuid, List<FiltersBean> filtersLlist, List<FiltersBean> selectedFilters,
                                    String searchKey, String tabId);

        void getOrgMemberData(int page);
    }

    public interface OrgFundView extends ContactStatusView, LoadingIndicatorView {

        void showManagedFundsData(int page, List<ManageFundBean> manageFundList);

        void showRelatedDataByReference(int page, List<JTOrgTableData> relatedData, String tabId);

        void showOrgMemberData(int page, List<JTTableData> relatedData);

        void showErrorPage(String msg);
    }
}
