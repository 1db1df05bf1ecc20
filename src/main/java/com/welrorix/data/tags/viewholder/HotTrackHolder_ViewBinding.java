/*
 * Connects a HotTrackHolder to the views of an inflated item layout and later disconnects it. The
 * constructor looks up each id under the given source view and stores the result directly in the
 * holder's package-visible fields, which the holder reads from then on. unbind reverses this by
 * setting the same fields to null. The binding keeps its own reference to the holder only until
 * unbind runs, so unbind can succeed only once.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class HotTrackHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, and that null is how a second unbind is
   * detected.
   */
  private HotTrackHolder target;

  /**
   * Must run on the UI thread before the holder touches any bound field. Each lookup uses
   * ButterKnife's required-view helper, which throws with the quoted field name in its message
   * when the id is missing from source or the view is not of the requested class. A layout change
   * that drops or retypes one of these ids therefore fails here, at construction.
   */
  @UiThread
  public HotTrackHolder_ViewBinding(HotTrackHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.tvProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_project_count, "field 'tvProjectCount'", TextView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", TextView.class);
    target.tvFluctuation = Utils.findRequiredViewAsType(source, R.id.tv_fluctuation, "field 'tvFluctuation'", TextView.class);
    target.tv_rise = Utils.findRequiredViewAsType(source, R.id.tv_rise, "field 'tv_rise'", TextView.class);
    target.tv_fall = Utils.findRequiredViewAsType(source, R.id.tv_fall, "field 'tv_fall'", TextView.class);
    target.tv_flat = Utils.findRequiredViewAsType(source, R.id.tv_flat, "field 'tv_flat'", TextView.class);
    // The tag row is requested as the FlowLayout widget, so the view with this id must be that
    // class or a subclass.
    target.mTags = Utils.findRequiredViewAsType(source, R.id.li_tags, "field 'mTags'", FlowLayout.class);
    target.li_fluctuation = Utils.findRequiredViewAsType(source, R.id.li_fluctuation, "field 'li_fluctuation'", LinearLayout.class);
    target.li_tag_detail = Utils.findRequiredViewAsType(source, R.id.li_tag_detail, "field 'li_tag_detail'", LinearLayout.class);
  }

  /**
   * Reads and clears the stored holder before touching its fields, so a repeated call finds null
   * and throws instead of passing silently. The fields are then released in the same order they
   * were bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotTrackHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvProjectName = null;
    target.tvDetailInfo = null;
    target.tvNews = null;
    target.tvProjectCount = null;
    target.ivRank = null;
    target.tvFluctuation = null;
    target.tv_rise = null;
    target.tv_fall = null;
    target.tv_flat = null;
    target.mTags = null;
    target.li_fluctuation = null;
    target.li_tag_detail = null;
  }
}
