/*
 * Binds the activity's tab bar, pager and back image from the layout and clears those fields on
 * unbind, in ButterKnife style.
 */
package com.ixratia.investment.module.project.profile.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProjectCollectMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProjectCollectMemberActivity target;

  @UiThread
  public ProjectCollectMemberActivity_ViewBinding(ProjectCollectMemberActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCollectMemberActivity_ViewBinding(ProjectCollectMemberActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or its view has another type, naming the
    // field in the message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.iv_backs = Utils.findRequiredViewAsType(source, R.id.iv_backs, "field 'iv_backs'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectCollectMemberActivity target = this.target;
    // A second unbind throws, since the first one nulls the target; the fields are cleared before
    // the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.vpContainer = null;
    target.iv_backs = null;

    super.unbind();
  }
}
