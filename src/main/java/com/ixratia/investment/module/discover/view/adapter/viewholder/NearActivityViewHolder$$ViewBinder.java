/*
 * Binds the five views of a NearActivityViewHolder by resource id and clears them again on
 * release. bind looks up each required view in the source, casts it to the field's type and stores
 * it on the holder. It then returns an unbinder that keeps the holder. Calling unbind once nulls
 * those same fields; a second call throws, because the stored holder has already been cleared.
 */
package com.ixratia.investment.module.discover.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class NearActivityViewHolder$$ViewBinder<T extends NearActivityViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    NearActivityUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails if the id is absent from the source, and the field-name string is
        // used in that failure message and in any cast error.
        target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.tv_tag = finder.castView(finder.findRequiredView(source, R.id.tv_tag, "field 'tv_tag'"), R.id.tv_tag, "field 'tv_tag'");
        target.tv_address = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
        target.tv_date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        return unbinder;
  }

  protected NearActivityUnbinder<T> createUnbinder(T target) {
    return new NearActivityUnbinder<T>(target);
  }

  protected static class NearActivityUnbinder<T extends NearActivityViewHolder> implements Unbinder {
    private T target;

    protected NearActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }
	
    protected void releaseViews(T target) {
        target.imageView = null;
        target.title = null;
        target.tv_tag = null;
        target.tv_address = null;
        target.tv_date = null;
    }
  }
}
