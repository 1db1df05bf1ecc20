/*
 * Rx map step that saves its keyword as a SearchHistory entry for the current user and returns the
 * incoming value unchanged, so it can sit anywhere in a chain.
 */
package com.ixratia.investment.module.searcher;

import com.ixratia.investment.bean.SearchHistory;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.utils.UserManager;

import rx.functions.Func1;

public final class SaveSearchWordFunc implements Func1 {
    private final String keyword;

    public SaveSearchWordFunc(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public final Object call(Object it) {
        // The user id is read when the step runs, not when the function is built.
        SearchHistory history = new SearchHistory(this.keyword, UserManager.getInstance().getUserId());
        KrOrm.INSTANCE.save(history);
        return it;
    }
}
