/*
 * Binds SearchAllTransactionHolder's three annotated views by id from the item root and nulls them
 * on unbind; the holder's bind relies on these fields being set before it runs.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchAllTransactionHolder_ViewBinding implements Unbinder {
    private SearchAllTransactionHolder target;

    @UiThread
    public SearchAllTransactionHolder_ViewBinding(SearchAllTransactionHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent under source or the view has a different type.
        target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'",
                TextView.class);
        target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'",
                LinearLayout.class);
        target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAllTransactionHolder target = this.target;
        // Guards against unbinding twice: target is nulled before the fields are cleared, so a
        // second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleNum = null;
        target.searchContent = null;
        target.tvOpenAll = null;
    }
}
