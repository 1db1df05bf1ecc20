/*
 * Binds the nine views of LiveActivityFragment by resource id and clears them again on unbind. The
 * constructor uses Butterknife's findRequiredView helpers, so a layout missing any id, or holding
 * the wrong view type, fails at bind time rather than later. unbind may run only once: it drops
 * the target reference first and throws on a second call. After it runs, every bound field in the
 * fragment is null, which is why the fragment's listeners check srlLiveActivity before use.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveActivityFragment_ViewBinding implements Unbinder {
  private LiveActivityFragment target;

  @UiThread
  public LiveActivityFragment_ViewBinding(LiveActivityFragment target, View source) {
    this.target = target;

    target.rvLiveActivity = Utils.findRequiredViewAsType(source, R.id.rv_live_activity, "field 'rvLiveActivity'", RecyclerView.class);
    target.srlLiveActivity = Utils.findRequiredViewAsType(source, R.id.srl_live_activity, "field 'srlLiveActivity'", SmartRefreshLayout.class);
    target.tvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    target.rlLoadStatus = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rlLoadStatus'", RelativeLayout.class);
    target.llErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
    target.vpLiveActivity = Utils.findRequiredViewAsType(source, R.id.vp_live_activity, "field 'vpLiveActivity'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tab, "field 'magicIndicator'", MagicIndicator.class);
    target.ablLiveActivity = Utils.findRequiredViewAsType(source, R.id.abl_live_activity, "field 'ablLiveActivity'", AppBarLayout.class);
    // viewLive is bound as a plain View, so no type cast is checked.
    target.viewLive = Utils.findRequiredView(source, R.id.view_live_activity, "field 'viewLive'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivityFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners that outlive the view, such as the app-bar offset listener, must expect these
    // fields to be null after this point.
    target.rvLiveActivity = null;
    target.srlLiveActivity = null;
    target.tvErrorInfo = null;
    target.rlLoadStatus = null;
    target.llErrorLayout = null;
    target.vpLiveActivity = null;
    target.magicIndicator = null;
    target.ablLiveActivity = null;
    target.viewLive = null;
  }
}
