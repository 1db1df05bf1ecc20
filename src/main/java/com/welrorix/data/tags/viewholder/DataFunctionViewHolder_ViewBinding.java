/*
 * Binds the data function row's image and name views by id into the holder's fields, requiring
 * both to be present with the expected types. unbind clears them and fails if it is called a
 * second time.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class DataFunctionViewHolder_ViewBinding implements Unbinder {
  private DataFunctionViewHolder target;

  @UiThread
  public DataFunctionViewHolder_ViewBinding(DataFunctionViewHolder target, View source) {
    this.target = target;

    target.ivFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'ivFunction'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFunctionViewHolder target = this.target;
    // The target is nulled on the first unbind, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFunction = null;
    target.tvName = null;
  }
}
