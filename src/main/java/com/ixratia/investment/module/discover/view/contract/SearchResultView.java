package com.ixratia.investment.module.discover.view.contract;

import com.ixratia.investment.module.discover.model.SearchEntity;

import java.util.List;

/**
 * Search result page: results, empty state, errors and the footer states.
 */
public interface SearchResultView {

    void error(String error);

    void moreError();

    void empty();

    void noMore();

    void listSuccess(boolean isRefresh, List<SearchEntity> items);

    void startStatus();
}
