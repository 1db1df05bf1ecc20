package com.ixratia.investment.module.discover.presenter;

import com.ixratia.investment.module.discover.model.NearActivityPage;
import com.ixratia.investment.module.discover.model.source.IPageDataBack;
import com.ixratia.investment.module.discover.model.source.NearActivityImpl;
import com.ixratia.investment.module.discover.view.iview.NearActivityView;
import com.ixratia.investment.utils.CollectionUtils;

/**
 * Pages nearby activities for NearActivityActivity: init() loads page 1, nextPage() the page after
 * the last one loaded. The view hears noMore() once the last page has arrived.
 */
public class NearActivityPresenter {

    private final NearActivityView view;
    private final NearActivityImpl source;
    private boolean hasMore = true;

    public NearActivityPresenter(NearActivityView view) {
        this.view = view;
        source = new NearActivityImpl(new IPageDataBack<NearActivityPage>() {
            @Override
            public void requestRefreshSuccess(NearActivityPage page) {
                if (page == null || CollectionUtils.isEmpty(page.data)) {
                    view.empty();
                    return;
                }
                onPage(page);
            }

            @Override
            public void requestRefreshFail(String msg) {
                view.nearActivityFail(msg);
            }
        }, new IPageDataBack.RequestNextPage<NearActivityPage>() {
            @Override
            public void requestNextSuccess(NearActivityPage page) {
                if (page == null || CollectionUtils.isEmpty(page.data)) {
                    hasMore = false;
                    view.noMore();
                    return;
                }
                onPage(page);
            }

            @Override
            public void requestNextFail(String msg) {
                view.nextRequestFail();
            }
        });
    }

    private void onPage(NearActivityPage page) {
        source.setPage(page.page);
        view.nearActivitySuccess(page.data);
        if (page.page >= page.totalPages) {
            hasMore = false;
            view.noMore();
        }
    }

    public void init() {
        hasMore = true;
        source.setPage(1);
        source.requestNearActivity(1);
    }

    public void nextPage() {
        if (hasMore) {
            source.requestNearActivity(source.getNextPage());
        }
    }
}
