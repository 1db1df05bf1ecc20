/*
 * Fills the three view fields of a MapFieldItemViewHolder from its row and empties them on unbind.
 * Each required lookup throws, naming the field, if its id is missing or the view is of another
 * class. unbind clears the stored holder before the fields, so a second call throws
 * IllegalStateException instead of repeating the work.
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

public class MapFieldItemViewHolder_ViewBinding implements Unbinder {
  private MapFieldItemViewHolder target;

  @UiThread
  public MapFieldItemViewHolder_ViewBinding(MapFieldItemViewHolder target, View source) {
    this.target = target;

    target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tv_field_name, "field 'tvFieldName'", TextView.class);
    target.tvHotValue = Utils.findRequiredViewAsType(source, R.id.tv_hot_value, "field 'tvHotValue'", TextView.class);
    target.fieldRootView = Utils.findRequiredViewAsType(source, R.id.ll_field_root_view, "field 'fieldRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFieldItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFieldName = null;
    target.tvHotValue = null;
    target.fieldRootView = null;
  }
}
