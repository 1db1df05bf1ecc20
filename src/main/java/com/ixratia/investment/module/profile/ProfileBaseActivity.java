/*
 * Lets profile screens show a list whose first item is a header. Scrolling fades the toolbar
 * background and title colour as the header's name view nears the toolbar, and dragging down at
 * the top of the list stretches the header image, which springs back on release.
 * bindListWithHeader wires both behaviours, but the stretch listener is installed only when the
 * adapter's touch callback hands over the header image and container. That callback sets
 * headerImage, headerHeight and displayMetrics, which the drag listener and restore animation
 * read, so it must run before any drag.
 */
package com.ixratia.investment.module.profile;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.BaseListAdapter;
import com.ixratia.investment.utils.ColorTransition;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

public class ProfileBaseActivity extends BaseActivity {

  protected int headerHeight;
  protected RelativeLayout headerContainer;
  protected ImageView headerImage;

  protected DisplayMetrics displayMetrics;
  protected WrapContentLinearLayoutManager layoutManager;

  protected ColorTransition toolbarBackgroundHelper;
  protected ColorTransition titleTextColorHelper;

  /**
   * Marks a drag in progress, so touchStartY is captured only on the first move of a pull and not
   * reset on every move.
   */
  protected Boolean pulling = false;
  protected float touchStartY = 0F;

  @Override
  protected int provideLayoutId() {
    return 0;
  }

  @Override
  protected void initOnCreate(Bundle savedInstanceState) {

  }

  protected void bindListWithHeader(RecyclerView recyclerView, BaseListAdapter adapter) {
    if (recyclerView != null && adapter != null) {
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          // Position 0 is the header; once it scrolls out of view this returns null and the
          // colours stay as last set.
          View header = layoutManager.findViewByPosition(0);
          if (header != null) {
            View tvName = header.findViewById(R.id.tv_name);
            if (tvName != null) {
              int[] locTvName = new int[2];
              tvName.getLocationOnScreen(locTvName);
              // Created lazily on the first scroll, so its range is fixed from the name view's
              // screen position at that moment minus the toolbar height, falling back to the
              // measured height if layout has not assigned one yet.
              if (toolbarBackgroundHelper == null) {
                toolbarBackgroundHelper = new ColorTransition(0, ViewUtils.getColor(R.color.black));
                toolbarBackgroundHelper.setDistance(
                    0, 1, locTvName[1] - (toolbar.getHeight() != 0 ? toolbar.getHeight()
                        : toolbar.getMeasuredHeight()));
              }
              // The name view's distance below the toolbar's bottom edge drives the background
              // from transparent (0) toward black.
              toolbarBackgroundHelper.onDistanceChanged(toolbar,
                  locTvName[1] - toolbar.getHeight());
              if (titleTextColorHelper == null) {
                titleTextColorHelper = new ColorTransition(0, Color.WHITE);
                titleTextColorHelper.setDistance(0, 1, tvName.getHeight());
              }
              // Adding the name view's height measures the title fade against the name's bottom
              // edge instead of its top.
              toolbarTitle.setTextColor(
                  titleTextColorHelper.onDistanceChanged(
                      locTvName[1] - toolbar.getHeight() + tvName.getHeight()));
            }
          }
        }
      });
      adapter.setOnTouchClick(
          (image, container) -> {
            headerImage = image;
            headerContainer = container;
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headerImage
                .getLayoutParams();
            lp.width = displayMetrics.widthPixels;
            // The header height is computed only once, and later callbacks reuse it so stretching
            // and restoring always return to the same size.
            if (headerHeight <= 0) {
              int defaultHeaderHeight = ViewUtils.dp(150);
              int headerContainerHeightPixel = 0;
              // The tag may hold extra pixels, and a missing or non-Integer tag counts as 0. For
              // example, a tag of 40 plus a measured 80 gives 120, which is below dp(150), so the
              // height becomes dp(150).
              if (headerContainer.getTag(R.id.header_container) instanceof Integer) {
                headerContainerHeightPixel = (int) headerContainer.getTag(R.id.header_container);
              }
              int headerHeightPixel =
                  headerContainerHeightPixel + headerContainer.getMeasuredHeight();
              lp.height =
                  (headerHeightPixel < defaultHeaderHeight) ? defaultHeaderHeight : headerHeightPixel;
              headerHeight = lp.height;
            } else {
              lp.height = headerHeight;
            }
            headerImage.setLayoutParams(lp);
            // Installed here because the drag listener needs headerImage and headerHeight set
            // above.
            setupStretchTouch(recyclerView);
          });
    }
  }


  protected void animateRestoreSize(final View view) {
    if (view == null) {
      return;
    }
    final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
    // The current, possibly stretched size is the start point. Over 200 ms it moves linearly to
    // the screen width and headerHeight, so a height of 500 restoring to 400 is 450 at the halfway
    // value 0.5.
    float finalWidth = view.getLayoutParams().width;
    float finalHeight = view.getLayoutParams().height;
    float endWidth = displayMetrics.widthPixels;
    float endHeight = headerHeight;
    ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, 1).setDuration(200);
    valueAnimator.addUpdateListener((ValueAnimator animation) -> {
      float currentValue = (float) animation.getAnimatedValue();
      lp.width = (int) (finalWidth - (finalWidth - endWidth) * currentValue);
      lp.height = (int) (finalHeight - (finalHeight - endHeight) * currentValue);
      view.setLayoutParams(lp);
    });
    valueAnimator.start();
  }

  // 顶部的header可以被拉动放大
  protected void setupStretchTouch(RecyclerView recyclerView) {
    recyclerView.setOnTouchListener((view, event) -> {
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headerImage
          .getLayoutParams();
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          break;
        case MotionEvent.ACTION_MOVE:
          // A pull starts only if the header item is fully visible at the top; otherwise the event
          // goes to the list's normal scrolling.
          if (!pulling) {
            if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
              return false;
            }
            touchStartY = event.getY();
          }
          // The drag is damped by 0.6, so dragging 100px grows both width and height by 60px.
          int moveY = (int) ((event.getY() - touchStartY) * 0.6);
          if (moveY >= 0) {
            pulling = true;
            lp.width = displayMetrics.widthPixels + moveY;
            lp.height = headerHeight + moveY;
            headerImage.setLayoutParams(lp);
            // Consuming the event keeps the list from scrolling while the header stretches.
            return true;
          }
          break;
        // Cancel and up both end the pull and animate back, even when no stretch happened.
        case MotionEvent.ACTION_CANCEL:
          pulling = false;
          animateRestoreSize(headerImage);
          break;
        case MotionEvent.ACTION_UP:
          pulling = false;
          animateRestoreSize(headerImage);
          break;
        default:
          break;
      }
      return false;
    });
  }
}
