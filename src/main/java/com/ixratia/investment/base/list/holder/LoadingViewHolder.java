/*
 * Holder for a loading row with an animated GIF indicator. bind ignores its data, so the row looks
 * the same for every item. setGravity and setViewHeight let callers move the indicator and set a
 * minimum height after construction.
 */
package com.ixratia.investment.base.list.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

import pl.droidsonroids.gif.GifImageView;

public class LoadingViewHolder extends BaseViewHolder<String> {

  public static final int VIEW_TYPE_LOADING = 1;

  @BindView(R.id.fl_loading)
  RelativeLayout flLoading;
  @BindView(R.id.iv_loading)
  GifImageView ivLoading;

  public LoadingViewHolder(Context context, ViewGroup parent) {
    super(context, R.layout.layout_loading, parent);
  }

  @Override
  public void bind(String data) {
  }

  public void setGravity(int gravity) {
    switch (gravity) {
      // Only value 1 is handled; any other value leaves the layout parameters unchanged, and
      // nothing restores the centered layout once this case has run.
      case 1:
        // move the indicator to the top, horizontally centered
        if (ivLoading.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
          RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivLoading.getLayoutParams();
          params.setMargins(0, ViewUtils.dp(80), 0, 0);
          // CENTER_IN_PARENT must be removed, or the indicator would stay vertically centered
          // regardless of the top margin.
          params.removeRule(RelativeLayout.CENTER_IN_PARENT);
          params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        break;
    }
  }

  public void setViewHeight(int height) {
    if (flLoading != null) {
      // The height is in pixels, and as a minimum it only enlarges the container; taller content
      // still expands it.
      flLoading.setMinimumHeight(height);
    }
  }
}
