/*
 * Unbinder for EditProjectListViewHolder. The constructor looks up all seventeen bound views in
 * the row and stores them in the holder's fields. unbind nulls the same fields and drops the
 * holder reference. bind and the item-touch callbacks read these fields, so they rely on
 * construction having run and unbind not yet having been called.
 */
package com.ixratia.investment.module.collect.viewholder;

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

public class EditProjectListViewHolder_ViewBinding implements Unbinder {
  private EditProjectListViewHolder target;

  @UiThread
  public EditProjectListViewHolder_ViewBinding(EditProjectListViewHolder target, View source) {
    this.target = target;

    // Looked up by the root id within source; a missing id throws rather than leaving the field
    // null.
    target.itemView = Utils.findRequiredView(source, R.id.project_item_root_view, "field 'itemView'");
    // Typed lookups also throw if the view found has a class other than the one requested.
    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cbChecked'", AppCompatCheckBox.class);
    target.rlChecked = Utils.findRequiredViewAsType(source, R.id.rl_checked, "field 'rlChecked'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvBpIdentify = Utils.findRequiredViewAsType(source, R.id.tv_bp_identify, "field 'tvBpIdentify'", TextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
    target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
    target.tvNeedPhase = Utils.findRequiredViewAsType(source, R.id.tv_need_phase, "field 'tvNeedPhase'", TextView.class);
    target.llFinancing = Utils.findRequiredViewAsType(source, R.id.ll_financing, "field 'llFinancing'", LinearLayout.class);
    target.ivStick = Utils.findRequiredViewAsType(source, R.id.iv_stick, "field 'ivStick'", ImageView.class);
    // Assigned like the other views, although the field is public on the holder.
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // lineDivider and tv_project_highlights are declared as plain View, so no class check is made.
    target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
    target.tv_project_highlights = Utils.findRequiredView(source, R.id.tv_project_highlights, "field 'tv_project_highlights'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProjectListViewHolder target = this.target;
    // A repeat call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the holder no longer refers to the row's views.
    target.itemView = null;
    target.cbChecked = null;
    target.rlChecked = null;
    target.ivLogo = null;
    target.tvProjectName = null;
    target.tvBpIdentify = null;
    target.rlHeader = null;
    target.tvProjectDescribe = null;
    target.tvDetailInfo = null;
    target.tvNeedAmount = null;
    target.tvNeedPhase = null;
    target.llFinancing = null;
    target.ivStick = null;
    target.ivMove = null;
    target.llSort = null;
    target.lineDivider = null;
    target.tv_project_highlights = null;
  }
}
