/*
 * Contract for a paged company list: rows arrive with a flag for refresh or append, the footer is
 * told whether another page exists, and there are separate calls for an error page and for sending
 * the user to login.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.bean.CompanyItem;

import java.util.List;

public interface CompanyPageView {

    void showErrorPage(String errorMsg);

    void toLogin();

    void listData(List<CompanyItem> list, boolean isRefresh);

    void changeListFooter(boolean isHasNextPage);
}
