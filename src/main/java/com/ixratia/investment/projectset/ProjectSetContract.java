/*
 * Declares the MVP contract for a filterable company list. A source returns an observable company
 * response for a filter flag and a project id. A presenter pages lists of CompanyDataData and also
 * receives label-filter completion callbacks. A view extends the lazy list view with calls for
 * counts, banners, the footer, and empty and filtered states.
 */
package com.ixratia.investment.projectset;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.Company;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.RoundPicsData;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;

import java.util.List;

import rx.Observable;

public interface ProjectSetContract {
    interface CompanyListSource {
        Observable<ApiResponse<Company>> loadCompanyList(boolean isFilter, String projectId);
    }

    /**
     * Subclasses must implement setColumnId and the filter listener's methods, because this class
     * leaves both abstract.
     */
    abstract class CompanyListPresenter extends ListBasePresenter<List<CompanyDataData>> implements LabelFilterFragment.OnFilterDoneListener {
        public abstract void setColumnId(String columnId);
    }

    interface CompanyListView extends LazyListView<List<CompanyDataData>> {
        boolean isDataEmpty();

        void focus(boolean isFilter);

        void showRefreshCount(int count);

        void showEnter();

        void showEmptyFocus(boolean isFilter);

        void showIconFiltered(boolean isChecked);

        void showTotalCount(int total, boolean isFilter);

        void showBanner(List<RoundPicsData> banners);

        void showFooter(List<CompanyDataData> companyPageData);
    }

}
