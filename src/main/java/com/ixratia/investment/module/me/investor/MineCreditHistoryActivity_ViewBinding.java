/*
 * Assigns the activity's four view fields from the inflated layout and clears them again on
 * unbind. The single-argument constructor uses the window's decor view as the lookup root. Each
 * findRequiredViewAsType finds a view by id, casts it to the given class and uses the quoted field
 * name in its error message. unbind nulls its stored target before clearing the fields, so a
 * second call throws IllegalStateException.
 */
package com.ixratia.investment.module.me.investor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class MineCreditHistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MineCreditHistoryActivity target;

    @UiThread
    public MineCreditHistoryActivity_ViewBinding(MineCreditHistoryActivity target) {
        // Looks up views under the activity's whole window, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCreditHistoryActivity_ViewBinding(MineCreditHistoryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvCreditEnter = Utils.findRequiredViewAsType(source, R.id.tv_credit_enter, "field 'tvCreditEnter'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MineCreditHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is cleared before the fields, which is what makes a repeated unbind
        // throw.
        this.target = null;

        target.ivBack = null;
        target.tvCreditEnter = null;
        target.rvList = null;
        target.swipeRefresh = null;

        // The base class releases its own bindings after this class clears its four fields.
        super.unbind();
    }
}
