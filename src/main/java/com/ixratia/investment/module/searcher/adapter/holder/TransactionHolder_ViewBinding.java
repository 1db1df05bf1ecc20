/*
 * Looks up the thirteen views of a TransactionHolder by id in the given root view and stores them
 * in the holder's fields, then nulls those same fields on unbind. Each id and type here must match
 * the @BindView fields of TransactionHolder and the views in its layout. A missing or mistyped
 * view makes construction fail with the field name in the message. Binding must happen before bind
 * runs, because bind dereferences every one of these fields for a non-null item.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class TransactionHolder_ViewBinding implements Unbinder {
  private TransactionHolder target;

  @UiThread
  public TransactionHolder_ViewBinding(TransactionHolder target, View source) {
    this.target = target;

    // iv_logo must be the app's CompanyAvatar widget, since bind calls setAvatar and setTextSize
    // on it.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
    target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
    target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
    target.tvBpIdentify = Utils.findRequiredViewAsType(source, R.id.tv_bp_identify, "field 'tvBpIdentify'", TextView.class);
    target.tvNeedPhase = Utils.findRequiredViewAsType(source, R.id.tv_need_phase, "field 'tvNeedPhase'", TextView.class);
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    target.tv_amount_unit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tv_amount_unit'", TextView.class);
    target.tv_financing = Utils.findRequiredViewAsType(source, R.id.tv_financing, "field 'tv_financing'", TextView.class);
    target.tv_project_highlights = Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
    // iv_line is an ImageView and ll_tag a LinearLayout; these must match both the field
    // declarations and the layout.
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, each holder field is nulled, so a later bind on the holder would fail with a
    // NullPointerException.
    this.target = null;

    target.ivLogo = null;
    target.tvProjectName = null;
    target.tvDetailInfo = null;
    target.tvProjectDescribe = null;
    target.tvNeedAmount = null;
    target.tvBpIdentify = null;
    target.tvNeedPhase = null;
    target.tv_rmb = null;
    target.tv_amount_unit = null;
    target.tv_financing = null;
    target.tv_project_highlights = null;
    target.iv_line = null;
    target.ll_tag = null;
  }
}
