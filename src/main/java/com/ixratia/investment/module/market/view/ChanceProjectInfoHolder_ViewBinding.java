/*
 * Assigns every view field of a ChanceProjectInfoHolder from the inflated item layout and nulls
 * them all on unbind. Every lookup is required, so the item layout must contain all seventeen ids,
 * each with a matching view type.
 */
package com.ixratia.investment.module.market.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ChanceProjectInfoHolder_ViewBinding implements Unbinder {
    private ChanceProjectInfoHolder target;

    @UiThread
    public ChanceProjectInfoHolder_ViewBinding(ChanceProjectInfoHolder target, View source) {
        this.target = target;

        target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cbChecked'", AppCompatCheckBox.class);
        target.rlChecked = Utils.findRequiredViewAsType(source, R.id.rl_checked, "field 'rlChecked'", RelativeLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvBpIdentify = Utils.findRequiredViewAsType(source, R.id.tv_bp_identify, "field 'tvBpIdentify'", TextView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
        target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
        target.tvNeedPhase = Utils.findRequiredViewAsType(source, R.id.tv_need_phase, "field 'tvNeedPhase'", TextView.class);
        target.llFinancing = Utils.findRequiredViewAsType(source, R.id.ll_financing, "field 'llFinancing'", LinearLayout.class);
        target.ivStick = Utils.findRequiredViewAsType(source, R.id.iv_stick, "field 'ivStick'", ImageView.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
        target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        // The divider is fetched without a type check because the holder declares it as a plain
        // View.
        target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
        target.projectItemRootView = Utils.findRequiredViewAsType(source, R.id.project_item_root_view, "field 'projectItemRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields means a repeated unbind hits the exception above
        // rather than nulling a holder that was already released.
        ChanceProjectInfoHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling every field drops the holder's references to the view tree; after this, only
        // setVisibleLine checks its view for null.
        target.cbChecked = null;
        target.rlChecked = null;
        target.ivLogo = null;
        target.tvProjectName = null;
        target.tvBpIdentify = null;
        target.llHeader = null;
        target.tvProjectDescribe = null;
        target.tvDetailInfo = null;
        target.rlHeader = null;
        target.tvNeedAmount = null;
        target.tvNeedPhase = null;
        target.llFinancing = null;
        target.ivStick = null;
        target.ivMove = null;
        target.llSort = null;
        target.lineDivider = null;
        target.projectItemRootView = null;
    }
}
