/*
 * Binds the three views of a TagsHolder by id when constructed, and clears them again on unbind,
 * following ButterKnife's Unbinder contract. unbind may run only once.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class TagsHolder_ViewBinding implements Unbinder {
  private TagsHolder target;

  @UiThread
  public TagsHolder_ViewBinding(TagsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing from
    // source or the view is of another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
    target.check_collect = Utils.findRequiredViewAsType(source, R.id.check_collect, "field 'check_collect'", AppCompatCheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.tv_title = null;
    target.tv_brief = null;
    target.check_collect = null;
  }
}
