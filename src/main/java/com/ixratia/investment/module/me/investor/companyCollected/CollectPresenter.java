/*
 * Loads pages of favorited companies and flattens each page into the header-and-row list that
 * CollectFragment shows. page is reset on refresh and advanced on each load-more.
 * interceptResponse never intercepts, so every response goes on to extractList.
 */
package com.ixratia.investment.module.me.investor.companyCollected;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListPagePresenter;
import com.ixratia.investment.bean.CollectCompanyData;
import com.ixratia.investment.bean.CollectCompanySortData;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class CollectPresenter extends ListPagePresenter<ApiResponse<CollectCompanyData>, CollectCompanySortData> {

  private int page;

  @Override
  protected Observable<ApiResponse<CollectCompanyData>> createObservable(boolean refresh) {
    // A refresh sets page to 1; two load-mores after it request pages 2 and 3.
    page = refresh ? 1 : page + 1;
    return ApiFactory.getMyTransactionAPI().collectCompanyM(page);
  }

  @Override
  protected List<CollectCompanySortData> extractList(ApiResponse<CollectCompanyData> response) {
    return groupByMonth(response.data);
  }

  @Override
  protected boolean interceptResponse(ApiResponse<CollectCompanyData> response, boolean refresh) {
    return false;
  }

  /**
   * Sorts data.data in place by CompanyDataData's ordering, then walks it and inserts a header
   * whenever an entry's month string differs from the previous entry's. For example, months A, A,
   * B give [header A, A1, A2, header B, B1]. It returns null when data or its list is null.
   */
  public static List<CollectCompanySortData> groupByMonth(CollectCompanyData data) {
    List<CollectCompanySortData> list = null;
    if (data != null && data.data != null) {
      list = new ArrayList<>();
      Collections.sort(data.data);
      for (int i = 0, size = data.data.size(); i < size; i++) {
        CompanyDataData dataData = data.data.get(i);
        CollectCompanySortData lastData = list.size() > 0 ? list.get(list.size() - 1) : null;
        String endTime = DateUtils.ts2yyyyMM(dataData.followTime);
        // The last entry may be a header or a row; both carry groupStr, so the comparison works
        // either way.
        if (lastData == null || !lastData.groupStr.equals(endTime)) {
          CollectCompanySortData groupData = new CollectCompanySortData();
          groupData.groupStr = endTime;
          list.add(groupData);
        }
        CollectCompanySortData sortData = new CollectCompanySortData();
        sortData.groupStr = endTime;
        sortData.info = dataData;
        list.add(sortData);
      }
    }
    return list;
  }
}
