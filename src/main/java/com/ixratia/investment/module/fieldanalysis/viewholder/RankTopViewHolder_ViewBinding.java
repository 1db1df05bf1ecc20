/*
 * Looks up the title, button and list views by id in the inflated view, checks their types and
 * assigns them to the holder; unbind sets those fields back to null.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class RankTopViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind clears it.
     */
    private RankTopViewHolder target;

    @UiThread
    public RankTopViewHolder_ViewBinding(RankTopViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_rank_title, "field 'tvTitle'", TextView.class);
        target.btnAllList = Utils.findRequiredViewAsType(source, R.id.btn_all_list, "field 'btnAllList'", Button.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankTopViewHolder target = this.target;
        // Calling unbind twice throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.btnAllList = null;
        target.rvList = null;

        this.target = null;
    }
}
