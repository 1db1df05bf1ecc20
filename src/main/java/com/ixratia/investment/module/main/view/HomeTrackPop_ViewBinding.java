/*
 * Finds the six views of HomeTrackPop by id in the given source view and assigns them to its
 * package-visible fields, then sets those fields back to null on unbind. ButterKnife.bind in
 * HomeTrackPop resolves to this class.
 */
package com.ixratia.investment.module.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class HomeTrackPop_ViewBinding implements Unbinder {
  private HomeTrackPop target;

  @UiThread
  public HomeTrackPop_ViewBinding(HomeTrackPop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or belongs to another
    // view type, and the message names the field.
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'closeIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.myTrackTipTv = Utils.findRequiredViewAsType(source, R.id.my_track_tip, "field 'myTrackTipTv'", TextView.class);
    target.myTrackEdit = Utils.findRequiredViewAsType(source, R.id.my_track_edit, "field 'myTrackEdit'", TextView.class);
    target.myTrackRv = Utils.findRequiredViewAsType(source, R.id.rv_my_track_list, "field 'myTrackRv'", RecyclerView.class);
    target.moreTrackRv = Utils.findRequiredViewAsType(source, R.id.rv_more_track_list, "field 'moreTrackRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTrackPop target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIv = null;
    target.titleTv = null;
    target.myTrackTipTv = null;
    target.myTrackEdit = null;
    target.myTrackRv = null;
    target.moreTrackRv = null;
  }
}
