/*
 * Binds AlbumListActivity's tab strip and view pager from the inflated layout and sends clicks on
 * the back view to the activity's onClick. unbind undoes all of it. The single-argument
 * constructor binds against the window's decor view, so the content view must already be set, and
 * unbind may run only once.
 */
package com.ixratia.investment.module.activities.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class AlbumListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlbumListActivity target;

  /**
   * Kept here only so unbind can detach the click listener, since the activity has no field for
   * this view.
   */
  private View viewBack;

  @UiThread
  public AlbumListActivity_ViewBinding(AlbumListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumListActivity_ViewBinding(final AlbumListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.album_tab_layout = Utils.findRequiredViewAsType(source, R.id.album_tab_layout, "field 'album_tab_layout'", PagerSlidingTabStrip.class);
    target.album_view_pager = Utils.findRequiredViewAsType(source, R.id.album_view_pager, "field 'album_view_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back does not
    // reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumListActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.album_tab_layout = null;
    target.album_view_pager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
