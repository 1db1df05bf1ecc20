/*
 * Receives either a list of SearchOrgInfo results or an error string through onFialure.
 */
package com.ixratia.investment.mvp.contract;

import com.ixratia.investment.bean.SearchOrgInfo;

import java.util.List;

public interface SearchOrgView {
    void initView();

    void onFialure(String getErrorContent);

    void onSuccess(List<SearchOrgInfo> data);
}
