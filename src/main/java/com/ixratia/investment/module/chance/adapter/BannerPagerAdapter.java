/*
 * Drives an endlessly scrolling picture carousel in a ViewPager. setData stores the pictures and
 * forces a refresh, and getCount then reports Integer.MAX_VALUE. instantiateItem folds each pager
 * position back onto a real index, loads that picture with Glide into an ImageView and attaches
 * it. The click listener given at construction can read the picture data from the view's tag.
 * notifyDataSetChanged and getItemPosition share a counter that makes the pager rebuild its pages.
 */
package com.ixratia.investment.module.chance.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.RoundPicsData;
import com.ixratia.investment.utils.CropOffYTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

  /**
   * Number of coming getItemPosition calls that still answer POSITION_NONE, so the pager drops and
   * recreates its current pages.
   */
  private int pendingUpdates = 0;
  /**
   * Every ImageView created here gets this same id.
   */
  @SuppressLint("ResourceType")
  @IdRes
  int viewIdBase = 10000;

  private List<RoundPicsData> dataList = null;
  private HashMap<Integer, ImageView> imageViews = new HashMap<>();
  View.OnClickListener clickListener;

  public BannerPagerAdapter(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    container.removeView((View) object);
  }

  /**
   * Reports Integer.MAX_VALUE whenever non-empty data is set, so the pager can keep scrolling;
   * instantiateItem folds the position back with a modulo, and getDataRealSize gives the real
   * count.
   */
  @Override
  public int getCount() {
    if (this.dataList != null && !this.dataList.isEmpty()) {
      return Integer.MAX_VALUE;
    } else {
      return 0;
    }
  }

  public int getDataRealSize() {
    if (this.dataList != null) {
      return this.dataList.size();
    } else {
      return 0;
    }
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    if (this.pendingUpdates > 0) {
      pendingUpdates--;
      return POSITION_NONE;
    } else {
      return super.getItemPosition(object);
    }
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // Maps the virtual position onto a real index; with 3 pictures, position 7 becomes 1.
    position = position % this.dataList.size();
    // One ImageView is cached per real picture index and reused whenever that index comes round
    // again while the cached view is not attached.
    ImageView imageView = this.imageViews.get(position);
    if (imageView == null || imageView.getParent() != null) {
      imageView = new ImageView(container.getContext());
      imageView.setId(viewIdBase);
      this.imageViews.put(position, imageView);
    }
    RoundPicsData data = this.dataList.get(position);
    // Glide keeps no disk copy of these pictures, shows the placeholder until loading ends and
    // applies CropOffYTransform to the result.
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .placeholder(R.drawable.narrow_default)
        .transform(new CropOffYTransform(container.getContext()));
    Glide.with(container.getContext()).load(data.imgUrl).apply(options).into(imageView);

    // The listener only receives the view, so the picture data travels as a tag under the
    // R.id.tv_search key.
    imageView.setTag(R.id.tv_search, data);
    imageView.setOnClickListener(clickListener);
    container.addView(imageView);
    return imageView;
  }

  @Override
  public void notifyDataSetChanged() {
    // With non-empty data getCount is Integer.MAX_VALUE, so getItemPosition keeps answering
    // POSITION_NONE for that many calls; with no data the counter is 0 and the default answer is
    // used.
    this.pendingUpdates = getCount();
    super.notifyDataSetChanged();
  }

  public void setData(List<RoundPicsData> data) {
    this.dataList = data;
    notifyDataSetChanged();
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    return view == object;
  }
}
