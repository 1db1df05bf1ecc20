package com.ixratia.investment.module.project.view;

import com.ixratia.investment.bean.SearchHistory;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.utils.UserManager;

import rx.functions.Func1;

/**
 * Saves the keyword as a search history entry of the current user (as ProjectSearchActivity.saveWord
 * does), then emits the same item unchanged.
 */
public final class SearchKeywordAction implements Func1 {
    private final String keyword;

    public SearchKeywordAction(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final Object call(Object obj) {
        KrOrm.INSTANCE.save(new SearchHistory(this.keyword, UserManager.getInstance().getUserId()));
        return obj;
    }
}
