/*
 * Asks StartupStartImpl for the startup list and passes the outcome to the StartupView it was
 * built with: a missing page or empty list goes to empty(), a list goes to requestSuccess, and a
 * failure message goes to requestFail.
 */
package com.ixratia.investment.module.discover.presenter;

import com.ixratia.investment.module.discover.model.StartupStartPage;
import com.ixratia.investment.module.discover.model.source.IPageDataBack;
import com.ixratia.investment.module.discover.model.source.StartupStartImpl;
import com.ixratia.investment.module.discover.view.iview.StartupView;
import com.ixratia.investment.utils.CollectionUtils;

/**
 * Loads the whole startup list (the request has no pages) for StartupActivity.
 */
public class StartupPresenter {

    private final StartupView view;

    public StartupPresenter(StartupView view) {
        this.view = view;
    }

    /**
     * Each call builds a new StartupStartImpl and sends a new request.
     */
    public void init() {
        new StartupStartImpl(new IPageDataBack<StartupStartPage>() {
            @Override
            public void requestRefreshSuccess(StartupStartPage page) {
                // The null check comes first, so page.data is read only from a real page.
                if (page == null || CollectionUtils.isEmpty(page.data)) {
                    view.empty();
                } else {
                    view.requestSuccess(page.data);
                }
            }

            @Override
            public void requestRefreshFail(String msg) {
                view.requestFail(msg);
            }
        }).requestStartup();
    }
}
