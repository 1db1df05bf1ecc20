/*
 * Declares search callbacks for key validation, showing and dissmiss of loading, empty and error
 * results, the noMore and moreError paging states, search results with a loading-more flag, and
 * the add-company outcome.
 */
package com.ixratia.investment.mvp.contract;

import com.ixratia.investment.bean.BpDebarSearchData;
import com.ixratia.investment.bean.BpDebarSearchEntity;

public interface BpDebarSearchView {

    void initListener();

    void keyIsEmpty();

    void showLoading();

    void dissmiss();

    void empty();

    void error(String getErrorContent);

    void noMore();

    void moreError();

    void searchBPListSuccess(boolean isLoadingMore, BpDebarSearchData bpDebarSearchData);

    void addCompanySuccess(String message, BpDebarSearchEntity bpDebarSearchEntity);

    void addCompanyFail(String message);
}
