/*
 * Extends the base list binding so that it also binds the two market radio buttons and their
 * RadioGroup into HotTrackFragment. The base constructor runs first and binds the shared list
 * views. unbind() clears this class's three fields, then hands on to super.unbind(), and a
 * repeated call throws IllegalStateException.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class HotTrackFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * This is kept apart from the base class's own target reference, so each level clears its own
   * fields.
   */
  private HotTrackFragment target;

  @UiThread
  public HotTrackFragment_ViewBinding(HotTrackFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rbTopOne = Utils.findRequiredViewAsType(source, R.id.rb_top_one, "field 'rbTopOne'", RadioButton.class);
    target.rbTopTwo = Utils.findRequiredViewAsType(source, R.id.rb_top_two, "field 'rbTopTwo'", RadioButton.class);
    target.rg_hot_track = Utils.findRequiredViewAsType(source, R.id.rg_hot_track, "field 'rg_hot_track'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    HotTrackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTopOne = null;
    target.rbTopTwo = null;
    target.rg_hot_track = null;

    // Called after the local fields are cleared, so that the base class then releases the list
    // views it bound.
    super.unbind();
  }
}
