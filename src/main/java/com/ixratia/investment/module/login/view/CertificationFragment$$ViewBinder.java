/*
 * Binds the fragment's six required views by id into its fields and returns an unbinder that later
 * nulls those same fields. bind looks each view up with findRequiredView and then casts it to the
 * field's type, so a missing id or a view of the wrong type fails during binding. The unbinder
 * keeps the target until unbind, which clears the fields once and then drops the target.
 */
package com.ixratia.investment.module.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class CertificationFragment$$ViewBinder<T extends CertificationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup; createUnbinder is protected, so a subclass can
    // return an unbinder whose releaseViews clears more fields.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.mGuideImg = finder.castView(finder.findRequiredView(source, R.id.guide_img, "field 'mGuideImg'"), R.id.guide_img, "field 'mGuideImg'");
    target.mGuideTitle = finder.castView(finder.findRequiredView(source, R.id.guide_title, "field 'mGuideTitle'"), R.id.guide_title, "field 'mGuideTitle'");
    target.mGuideTextTop = finder.castView(finder.findRequiredView(source, R.id.guide_text_top, "field 'mGuideTextTop'"), R.id.guide_text_top, "field 'mGuideTextTop'");
    target.mGuideTextCenter = finder.castView(finder.findRequiredView(source, R.id.guide_text_center, "field 'mGuideTextCenter'"), R.id.guide_text_center, "field 'mGuideTextCenter'");
    target.mGuideSwitchAccount = finder.castView(finder.findRequiredView(source, R.id.guide_switch_account, "field 'mGuideSwitchAccount'"), R.id.guide_switch_account, "field 'mGuideSwitchAccount'");
    target.mGuideExperience = finder.castView(finder.findRequiredView(source, R.id.guide_experience, "field 'mGuideExperience'"), R.id.guide_experience, "field 'mGuideExperience'");
    return unbinder;
  }

  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<T>(target);
  }

  protected static class FragmentUnbinder<T extends CertificationFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Dropping the reference lets the fragment be collected and marks this unbinder as used up.
      target = null;
    }

    protected void releaseViews(T target) {
      target.mGuideImg = null;
      target.mGuideTitle = null;
      target.mGuideTextTop = null;
      target.mGuideTextCenter = null;
      target.mGuideSwitchAccount = null;
      target.mGuideExperience = null;
    }
  }
}
