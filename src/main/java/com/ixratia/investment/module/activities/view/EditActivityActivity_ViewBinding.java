/*
 * Looks up every view the EditActivityActivity form uses and assigns each one to a field of the
 * activity: text inputs, date labels, image frames, a share switch and the header buttons. unbind
 * clears those fields again. Every lookup is required, so a layout missing any of these ids fails
 * at bind time instead of later with a null field. No listeners are attached here, so click
 * handling has to be set up by the activity itself. The binding holds the activity only from
 * construction until unbind.
 */
package com.ixratia.investment.module.activities.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.SwitchButton;

public class EditActivityActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditActivityActivity target;

  /**
   * Binds against the window's decor view, so setContentView must already have run; otherwise the
   * required lookups find nothing and throw.
   */
  @UiThread
  public EditActivityActivity_ViewBinding(EditActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
   * the error names the field from the description string. Binding stops at the first failure, so
   * fields assigned before it stay set and the rest stay null.
   */
  @UiThread
  public EditActivityActivity_ViewBinding(EditActivityActivity target, View source) {
    super(target, source);

    this.target = target;

    // Most fields come as a TextView ending in _point followed by the EditText, date TextViews or
    // image frame bound right after it.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // This is checked as a FrameLayout despite the rl_ prefix, so the layout must use a
    // FrameLayout or subclass for this id.
    target.rl_head_img = Utils.findRequiredViewAsType(source, R.id.rl_head_img, "field 'rl_head_img'", FrameLayout.class);
    // The field name and the layout id differ here: the view comes from R.id.iv_show_head, while
    // any error message names the field iv_head_img.
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_show_head, "field 'iv_head_img'", ImageView.class);
    target.tv_activity_name_point = Utils.findRequiredViewAsType(source, R.id.tv_activity_name_point, "field 'tv_activity_name_point'", TextView.class);
    target.et_activity_name = Utils.findRequiredViewAsType(source, R.id.et_activity_name, "field 'et_activity_name'", EditText.class);
    target.tv_sign_up_date_point = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_date_point, "field 'tv_sign_up_date_point'", TextView.class);
    // The sign-up start and end, and likewise the activity start and end below, are plain
    // TextViews rather than EditText inputs.
    target.tv_bm_start = Utils.findRequiredViewAsType(source, R.id.tv_bm_start, "field 'tv_bm_start'", TextView.class);
    target.tv_bm_end = Utils.findRequiredViewAsType(source, R.id.tv_bm_end, "field 'tv_bm_end'", TextView.class);
    target.tv_activity_date_point = Utils.findRequiredViewAsType(source, R.id.tv_activity_date_point, "field 'tv_activity_date_point'", TextView.class);
    target.tv_hd_start = Utils.findRequiredViewAsType(source, R.id.tv_hd_start, "field 'tv_hd_start'", TextView.class);
    target.tv_hd_end = Utils.findRequiredViewAsType(source, R.id.tv_hd_end, "field 'tv_hd_end'", TextView.class);
    target.tv_address_point = Utils.findRequiredViewAsType(source, R.id.tv_address_point, "field 'tv_address_point'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_people_num_point = Utils.findRequiredViewAsType(source, R.id.tv_people_num_point, "field 'tv_people_num_point'", TextView.class);
    target.et_people_num = Utils.findRequiredViewAsType(source, R.id.et_people_num, "field 'et_people_num'", EditText.class);
    target.tv_activity_detail_point = Utils.findRequiredViewAsType(source, R.id.tv_activity_detail_point, "field 'tv_activity_detail_point'", TextView.class);
    target.et_activity_detail = Utils.findRequiredViewAsType(source, R.id.et_activity_detail, "field 'et_activity_detail'", EditText.class);
    target.tv_activity_contact_point = Utils.findRequiredViewAsType(source, R.id.tv_activity_contact_point, "field 'tv_activity_contact_point'", TextView.class);
    target.et_activity_contact = Utils.findRequiredViewAsType(source, R.id.et_activity_contact, "field 'et_activity_contact'", EditText.class);
    target.tv_contact_point = Utils.findRequiredViewAsType(source, R.id.tv_contact_point, "field 'tv_contact_point'", TextView.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
    target.tv_sponsor_point = Utils.findRequiredViewAsType(source, R.id.tv_sponsor_point, "field 'tv_sponsor_point'", TextView.class);
    target.et_sponsor = Utils.findRequiredViewAsType(source, R.id.et_sponsor, "field 'et_sponsor'", EditText.class);
    target.tv_activity_cover_point = Utils.findRequiredViewAsType(source, R.id.tv_activity_cover_point, "field 'tv_activity_cover_point'", TextView.class);
    target.fl_cover_add = Utils.findRequiredViewAsType(source, R.id.fl_cover_add, "field 'fl_cover_add'", FrameLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.tv_share_title_point = Utils.findRequiredViewAsType(source, R.id.tv_share_title_point, "field 'tv_share_title_point'", TextView.class);
    target.et_share_title = Utils.findRequiredViewAsType(source, R.id.et_share_title, "field 'et_share_title'", EditText.class);
    target.tv_share_desc_point = Utils.findRequiredViewAsType(source, R.id.tv_share_desc_point, "field 'tv_share_desc_point'", TextView.class);
    target.et_share_desc = Utils.findRequiredViewAsType(source, R.id.et_share_desc, "field 'et_share_desc'", EditText.class);
    target.tv_share_img_point = Utils.findRequiredViewAsType(source, R.id.tv_share_img_point, "field 'tv_share_img_point'", TextView.class);
    target.fl_share_img = Utils.findRequiredViewAsType(source, R.id.fl_share_img, "field 'fl_share_img'", FrameLayout.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    // SwitchButton is the app's own widget class, so the layout must declare that class or a
    // subclass under this id.
    target.sb_is_share = Utils.findRequiredViewAsType(source, R.id.sb_is_share, "field 'sb_is_share'", SwitchButton.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.rl_edit_text = Utils.findRequiredViewAsType(source, R.id.rl_edit_text, "field 'rl_edit_text'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  /**
   * target is cleared first so that a repeated call hits the exception. Each field is then nulled,
   * so the activity stops referencing these views.
   */
  @Override
  public void unbind() {
    EditActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint = null;
    target.rl_head_img = null;
    target.iv_head_img = null;
    target.tv_activity_name_point = null;
    target.et_activity_name = null;
    target.tv_sign_up_date_point = null;
    target.tv_bm_start = null;
    target.tv_bm_end = null;
    target.tv_activity_date_point = null;
    target.tv_hd_start = null;
    target.tv_hd_end = null;
    target.tv_address_point = null;
    target.et_address = null;
    target.tv_people_num_point = null;
    target.et_people_num = null;
    target.tv_activity_detail_point = null;
    target.et_activity_detail = null;
    target.tv_activity_contact_point = null;
    target.et_activity_contact = null;
    target.tv_contact_point = null;
    target.et_contact = null;
    target.tv_sponsor_point = null;
    target.et_sponsor = null;
    target.tv_activity_cover_point = null;
    target.fl_cover_add = null;
    target.iv_cover = null;
    target.tv_share_title_point = null;
    target.et_share_title = null;
    target.tv_share_desc_point = null;
    target.et_share_desc = null;
    target.tv_share_img_point = null;
    target.fl_share_img = null;
    target.iv_share = null;
    target.sb_is_share = null;
    target.iv_back = null;
    target.tv_save = null;
    target.tv_submit = null;
    target.rl_edit_text = null;
    target.tv_title = null;

    // The base binding releases its own bindings last, after this subclass has cleared its fields.
    super.unbind();
  }
}
