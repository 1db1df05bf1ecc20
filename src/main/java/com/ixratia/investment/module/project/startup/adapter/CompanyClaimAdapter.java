/*
 * Paged list adapter for CheckStateData rows that adds a claim footer. onCreateViewHolder gives
 * view type -1 a ClaimFooterHolder and every other type a CompanyClaimHolder, and both get the
 * listener passed to the constructor. onBindViewHolder binds the footer with an empty string and,
 * only in MODE_BACK, sets its back label text; every other holder is bound through
 * onBindViewHolderInner with its position.
 */
package com.ixratia.investment.module.project.startup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CheckStateData;
import com.ixratia.investment.module.project.startup.holder.ClaimFooterHolder;
import com.ixratia.investment.module.project.startup.holder.CompanyClaimHolder;

public class CompanyClaimAdapter extends BaseRefreshLoadMoreAdapter<CheckStateData> {

    /**
     * Values for mode: MODE_DEFAULT leaves the footer text as bind set it, and MODE_BACK replaces
     * the back label.
     */
    public static final int MODE_DEFAULT = 0, MODE_BACK = 1;

    /**
     * Read only when the footer is bound, so after changing it the footer must be rebound to show
     * the new text.
     */
    public int mode;
    /**
     * Handed to the footer holder once, when the footer is created.
     */
    private boolean footerBackEnabled;

    public CompanyClaimAdapter(Context context, View.OnClickListener clickListener, boolean footerBackEnabled) {
        super(context);
        // The inherited emptyListener field doubles as the click listener for item rows and the
        // footer.
        this.emptyListener = clickListener;
        this.footerBackEnabled = footerBackEnabled;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CompanyClaimHolder(context, parent, emptyListener);
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        if (holder instanceof ClaimFooterHolder) {
            ClaimFooterHolder footer = (ClaimFooterHolder) holder;
            footer.bind("");
            if (mode == MODE_BACK) {
                footer.setBackText("返回");
            }
        } else {
            onBindViewHolderInner(holder, position);
        }
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 is the footer view type
        if (viewType != -1) {
            return createItemViewHolder(parent, viewType);
        } else {
            return new ClaimFooterHolder(context, parent, emptyListener, footerBackEnabled);
        }
    }
}
