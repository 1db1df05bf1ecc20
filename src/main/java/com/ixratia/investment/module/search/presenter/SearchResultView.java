package com.ixratia.investment.module.search.presenter;

import com.ixratia.investment.bean.SearchEntity;

import java.util.List;

/**
 * Search result page: results, empty state, errors and the footer states.
 */
public interface SearchResultView {

    void error(String text);

    void moreError();

    void empty();

    void noMore();

    void listSuccess(boolean start, List<SearchEntity> list);

    void startStatus();
}
