/*
 * Connects each view field of ReportUserActivity to the view with the matching id inside a source
 * view, and clears those fields again on unbind. Lookups are required: Butterknife's
 * findRequiredViewAsType throws when a view is missing or has the wrong type, so the layout must
 * contain all these ids. The parent binding handles the base activity's own views first.
 */
package com.ixratia.investment.module.message.messageSetting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;

public class ReportUserActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReportUserActivity target;

  @UiThread
  public ReportUserActivity_ViewBinding(ReportUserActivity target) {
    // With only the activity given, the window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportUserActivity_ViewBinding(ReportUserActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each line fills one annotated field; the quoted description names the field in the error
    // raised if the view cannot be bound.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.btn_report, "field 'btnReport'", KrShapeButton.class);
    target.rvTypes = Utils.findRequiredViewAsType(source, R.id.rv_types, "field 'rvTypes'", RecyclerView.class);
    target.llPics = Utils.findRequiredViewAsType(source, R.id.ll_pics, "field 'llPics'", LinearLayout.class);
    target.rlAddPlus = Utils.findRequiredViewAsType(source, R.id.rl_add_plus, "field 'rlAddPlus'", RelativeLayout.class);
    target.tvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    target.rl_report_user = Utils.findRequiredViewAsType(source, R.id.rl_report_user, "field 'rl_report_user'", RelativeLayout.class);
    target.ll_report_letter = Utils.findRequiredViewAsType(source, R.id.ll_report_letter, "field 'll_report_letter'", LinearLayout.class);
    target.tv_report_letter_user = Utils.findRequiredViewAsType(source, R.id.tv_report_letter_user, "field 'tv_report_letter_user'", TextView.class);
    target.tv_report_letter_content = Utils.findRequiredViewAsType(source, R.id.tv_report_letter_content, "field 'tv_report_letter_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportUserActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call; the field references
    // are then dropped before the parent clears its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvBrief = null;
    target.tvName = null;
    target.etReason = null;
    target.btnReport = null;
    target.rvTypes = null;
    target.llPics = null;
    target.rlAddPlus = null;
    target.tvTextNum = null;
    target.rl_report_user = null;
    target.ll_report_letter = null;
    target.tv_report_letter_user = null;
    target.tv_report_letter_content = null;

    super.unbind();
  }
}
