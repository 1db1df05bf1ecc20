/*
 * Binds the image, title and time views of a StartUpViewHolder and clears them on release. bind
 * finds each view by id as a required view, casts it to the field's type and returns an unbinder
 * that keeps the holder.
 */
package com.ixratia.investment.module.discover.view.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

public class StartUpViewHolder$$ViewBinder<T extends StartUpViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    StartUpUnbinder<T> unbinder = createUnbinder(target);
        target.imageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.time = finder.castView(finder.findRequiredView(source, R.id.time, "field 'time'"), R.id.time, "field 'time'");
        return unbinder;
  }

  protected StartUpUnbinder<T> createUnbinder(T target) {
    return new StartUpUnbinder<T>(target);
  }

  protected static class StartUpUnbinder<T extends StartUpViewHolder> implements Unbinder {
    private T target;

    protected StartUpUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once: it nulls the three fields and then the holder reference, so any
      // further call throws an IllegalStateException.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }
	
    protected void releaseViews(T target) {
        target.imageView = null;
        target.title = null;
        target.time = null;
    }
  }
}
