package com.ixratia.investment.module.project.view;

import rx.functions.Func1;

/**
 * Passes each emitted item together with the keyword to ProjectSearchActivity.access$6200, then
 * emits the same item unchanged.
 */
public final class SearchKeywordAction implements Func1 {
    private final String keyword;

    public SearchKeywordAction(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final Object call(Object obj) {
        ProjectSearchActivity.access$6200(this.keyword, obj);
        return obj;
    }
}
