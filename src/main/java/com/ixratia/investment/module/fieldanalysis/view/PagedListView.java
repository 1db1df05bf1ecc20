/*
 * View contract that receives a page of untyped items, flagged when it is the first page, or an
 * error message.
 */
package com.ixratia.investment.module.fieldanalysis.view;

import java.util.List;

public interface PagedListView {
    void listData(List items, boolean isFirstPage);
    void showErrorInfo(String erroInfo);
}
