/*
 * Attaches SearchTagsHolder's name and count text views and its divider image to their layout ids,
 * and detaches them on unbind.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchTagsHolder_ViewBinding implements Unbinder {
  private SearchTagsHolder target;

  @UiThread
  public SearchTagsHolder_ViewBinding(SearchTagsHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or holds another view
    // type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTagsHolder target = this.target;
    // A null target means unbind already ran; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.count = null;
    target.line = null;
  }
}
