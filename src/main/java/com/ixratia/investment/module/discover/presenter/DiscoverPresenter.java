package com.ixratia.investment.module.discover.presenter;

import com.ixratia.investment.module.discover.model.NearActivityPage;
import com.ixratia.investment.module.discover.model.StartupStartPage;
import com.ixratia.investment.module.discover.model.source.IPageDataBack;
import com.ixratia.investment.module.discover.model.source.NearActivityImpl;
import com.ixratia.investment.module.discover.model.source.StartupStartImpl;
import com.ixratia.investment.module.discover.view.contract.DiscoverView;
import com.ixratia.investment.utils.CollectionUtils;

/**
 * Loads the two discover sections: the first page of nearby activities and the startup list.
 * A section whose request fails or brings nothing stays hidden.
 */
public class DiscoverPresenter {

    private final DiscoverView view;

    public DiscoverPresenter(DiscoverView view) {
        this.view = view;
    }

    public void init() {
        new NearActivityImpl(new IPageDataBack<NearActivityPage>() {
            @Override
            public void requestRefreshSuccess(NearActivityPage page) {
                if (page != null && !CollectionUtils.isEmpty(page.data)) {
                    view.nearActivitySuccess(page.data);
                }
            }

            @Override
            public void requestRefreshFail(String msg) {
            }
        }).requestNearActivity(1);
        new StartupStartImpl(new IPageDataBack<StartupStartPage>() {
            @Override
            public void requestRefreshSuccess(StartupStartPage page) {
                if (page != null && !CollectionUtils.isEmpty(page.data)) {
                    view.startUpSuccess(page.data);
                }
            }

            @Override
            public void requestRefreshFail(String msg) {
            }
        }).requestStartup();
    }
}
