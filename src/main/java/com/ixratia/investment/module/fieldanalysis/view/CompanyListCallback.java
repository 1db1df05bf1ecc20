/*
 * Callback contract that hands back either a loaded list of company items or an error message.
 */
package com.ixratia.investment.module.fieldanalysis.view;

import com.ixratia.investment.bean.CompanyItem;

import java.util.List;

public interface CompanyListCallback {
    void listData(List<CompanyItem> beans);
    void showErrorInfo(String erroInfo);
}
