package com.ixratia.investment.module.message.recentFollowed;

import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.bean.CompanySelectedData;
import com.ixratia.investment.bean.RecentAttention;
import com.ixratia.investment.bean.RecentAttentionData;

import java.util.List;

/**
 * Contract of the recent-attention list: the list view plus the company picker data and the
 * header totals.
 */
public interface RecentFollowedContract {

    interface IView extends LazyListView<List<RecentAttentionData>> {

        void showPopupCompanyData(List<CompanySelectedData> companies);

        void showHeader(RecentAttention attention);
    }
}
