/*
 * Contract for a company list screen, through which it receives either an error message or a list
 * of CompanyItem entries to display.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.bean.CompanyItem;

import java.util.List;

public interface CompanyListView {

    void showErrorInfo(String errorMsg);

    void listData(List<CompanyItem> list);

}
