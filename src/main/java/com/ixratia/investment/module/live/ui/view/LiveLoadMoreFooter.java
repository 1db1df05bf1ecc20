/*
 * Sets the load-more footer of a list adapter to a custom layout, supplying the ids of its
 * loading, no-more-data and failed views, which the adapter shows one at a time by load state.
 */
package com.ixratia.investment.module.live.ui.view;

import com.ixratia.investment.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class LiveLoadMoreFooter extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.lv_item_footer;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.rl_loading;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.rl_no_more;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.rl_footer_error;
    }
}
