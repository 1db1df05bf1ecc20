/*
 * Binds the avatar, name and description views of a SearchResualtViewHolder and clears them on
 * release. bind resolves each view by id as a required view, casts it to the field type and
 * returns an unbinder that keeps the holder until unbind runs.
 */
package com.ixratia.investment.module.discover.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchResualtViewHolder$$ViewBinder<T extends SearchResualtViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SearchResualtUnbinder<T> unbinder = createUnbinder(target);
        // The avatar field is cast to CompanyAvatar, so the layout view with this id must be of
        // that type or the cast fails.
        target.iv_avatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'"), R.id.iv_avatar, "field 'iv_avatar'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_description = finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'"), R.id.tv_description, "field 'tv_description'");
        return unbinder;
  }

  protected SearchResualtUnbinder<T> createUnbinder(T target) {
    return new SearchResualtUnbinder<T>(target);
  }

  protected static class SearchResualtUnbinder<T extends SearchResualtViewHolder> implements Unbinder {
    private T target;

    protected SearchResualtUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since the first one cleared the three fields and set the target to
      // null.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }
	
    protected void releaseViews(T target) {
        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_description = null;
    }
  }
}
