/*
 * Binds the twenty views of a MonthProjectViewHolder by resource id and clears them on unbind. The
 * constructor does every lookup up front, so each field is set by the time bind runs. A missing
 * view or one of another type throws, with the field name in the message. unbind nulls the same
 * fields and accepts only one call.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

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

public class MonthProjectViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null afterwards marks the binding as released.
     */
    private MonthProjectViewHolder target;

    @UiThread
    public MonthProjectViewHolder_ViewBinding(MonthProjectViewHolder target, View source) {
        // Stored before the lookups so that unbind can reach the holder later.
        this.target = target;

        // Each required lookup fails at construction if the layout lacks the id, not later when
        // bind touches the view.
        target.cbChecked = Utils.findRequiredViewAsType(
                source, R.id.cb_checked, "field 'cbChecked'", AppCompatCheckBox.class);
        target.rlChecked = Utils.findRequiredViewAsType(
                source, R.id.rl_checked, "field 'rlChecked'", RelativeLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(
                source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(
                source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvBpIdentify = Utils.findRequiredViewAsType(
                source, R.id.tv_bp_identify, "field 'tvBpIdentify'", TextView.class);
        // iv_line and lineDivider are declared as plain View in the holder, so they are fetched
        // without a type check.
        target.iv_line = Utils.findRequiredView(
                source, R.id.iv_line, "field 'iv_line'");
        target.llHeader = Utils.findRequiredViewAsType(
                source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        target.tvProjectDescribe = Utils.findRequiredViewAsType(
                source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
        target.tvDetailInfo = Utils.findRequiredViewAsType(
                source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(
                source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        target.tvNeedAmount = Utils.findRequiredViewAsType(
                source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
        target.tvNeedPhase = Utils.findRequiredViewAsType(
                source, R.id.tv_need_phase, "field 'tvNeedPhase'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(
                source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llFinancing = Utils.findRequiredViewAsType(
                source, R.id.ll_financing, "field 'llFinancing'", LinearLayout.class);
        target.ivStick = Utils.findRequiredViewAsType(
                source, R.id.iv_stick, "field 'ivStick'", ImageView.class);
        target.ivMove = Utils.findRequiredViewAsType(
                source, R.id.iv_move, "field 'ivMove'", ImageView.class);
        target.llSort = Utils.findRequiredViewAsType(
                source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        target.lineDivider = Utils.findRequiredView(
                source, R.id.line_divider, "field 'lineDivider'");
        target.projectItemRootView = Utils.findRequiredViewAsType(
                source, R.id.project_item_root_view, "field 'projectItemRootView'", LinearLayout.class);
        // The lookup order differs from the holder's field order. Each assignment stands alone, so
        // reordering changes nothing.
        target.tv_project_highlights = Utils.findRequiredViewAsType(
                source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the method clear the field before it nulls the views.
        MonthProjectViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here. A view added to the holder needs a
        // matching line in both places.
        target.cbChecked = null;
        target.rlChecked = null;
        target.ivLogo = null;
        target.tvProjectName = null;
        target.tvBpIdentify = null;
        target.iv_line = null;
        target.llHeader = null;
        target.tvProjectDescribe = null;
        target.tvDetailInfo = null;
        target.rlHeader = null;
        target.tvNeedAmount = null;
        target.tvNeedPhase = null;
        target.tvTime = null;
        target.llFinancing = null;
        target.ivStick = null;
        target.ivMove = null;
        target.llSort = null;
        target.lineDivider = null;
        target.projectItemRootView = null;
        target.tv_project_highlights = null;
    }
}
