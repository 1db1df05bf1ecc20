/*
 * Declares the contract for the company list screen: the view the presenter drives, an abstract
 * presenter that also receives label-filter callbacks, and a loader shape that fetches a page of
 * companies for a column.
 */
package com.ixratia.investment.module.project.projectList;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.base.list.ListContentView;
import com.ixratia.investment.bean.Company;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.RoundPicsData;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;

import java.util.List;

import rx.Observable;

public interface CompanyListContract {

    interface CompanyListView extends ListContentView<List<CompanyDataData>>, LazyListView<List<CompanyDataData>> {

        /**
         * The presenter passes the response's newAdd count here, only when it is positive and no
         * filter is active.
         */
        void showRefreshCount(int newAddCount);

        /**
         * The presenter passes its hasFilter flag as filtered.
         */
        void showTotalCount(int totalCount, boolean filtered);

        /**
         * The presenter calls this with null when a load-more or refresh yields no further page or
         * fails with items already shown.
         */
        void showFooter(List<CompanyDataData> data);

        /**
         * 判断列表是否为空
         */
        boolean isDataEmpty();

        void showBanner(List<RoundPicsData> picsDataList);

        /**
         * Receives the response's hasFollowedLabel, or false for empty results outside column "2".
         */
        void showEmptyFocus(boolean hasFollowedLabel);

        //显示是否有筛选项图标
        void showIconFiltered(boolean filtered);

    }

    abstract class IPresenter extends ListBasePresenter<List<CompanyDataData>> implements LabelFilterFragment.OnFilterDoneListener {
        public abstract void setColumnId(String columnId);
    }

    interface CompanyListLoader {

        Observable<ApiResponse<Company>> loadCompanyList(boolean hasSubscribe, String columnId);

    }

}
