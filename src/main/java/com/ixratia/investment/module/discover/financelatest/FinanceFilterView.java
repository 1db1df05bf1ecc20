/*
 * List view contract for finance entries that can also open the filter panel from a tag string.
 */
package com.ixratia.investment.module.discover.financelatest;

import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.bean.FinanceLatest;

import java.util.List;

public interface FinanceFilterView extends LazyListView<List<FinanceLatest>> {

    void showFilterView(String crmTags);
}
