/*
 * Generic RecyclerView holder for subclasses that declare their views with ButterKnife annotations
 * and fill them in bind(E). Right after super, every constructor runs ButterKnife.bind and then
 * ViewBinders.bind on the item view. As a result, annotated fields are set before any subclass
 * constructor body runs. The layout-id constructors inflate the item view themselves and chain
 * down to the five-argument one, which can store and attach a click listener. getView and findView
 * use the same soft-reference id cache as the binding-based holder.
 */
package com.ixratia.investment.base.list.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.ViewBinders;

import com.ixratia.investment.bean.CorrectMc;
import com.ixratia.investment.utils.ViewUtils;

import java.lang.ref.SoftReference;

public abstract class BaseLayoutViewHolder<E> extends RecyclerView.ViewHolder {

  private SparseArray<SoftReference<View>> viewCache;
  public Context context;

  public abstract void bind(E data);

  public View.OnClickListener itemClickListener;
  public CorrectMc correctMc;

  /**
   * The context stays null with this constructor and is never set here.
   */
  public BaseLayoutViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    ViewBinders.bind(this, itemView);
  }

  public BaseLayoutViewHolder(Context context, View root) {
    super(root);
    this.context = context;
    ButterKnife.bind(this, root);
    ViewBinders.bind(this, root);
  }

  public BaseLayoutViewHolder(Context context, @LayoutRes int resId, ViewGroup viewGroup) {
    // Chains with a null listener, so no click handling is set up and itemClickListener stays
    // null.
    this(context, resId, viewGroup, null);
  }

  public BaseLayoutViewHolder(Context context, @LayoutRes int resId, ViewGroup viewGroup, View.OnClickListener clickListener) {
    this(context, resId, viewGroup, clickListener, true);
  }

  public BaseLayoutViewHolder(Context context, @LayoutRes int resId, ViewGroup viewGroup, View.OnClickListener clickListener,
      boolean bindClick) {
    super(ViewUtils.inflate(context, resId, viewGroup, false));
    this.context = context;
    ButterKnife.bind(this, itemView);
    ViewBinders.bind(this, itemView);
    if (clickListener != null) {
      this.itemClickListener = clickListener;
      // With bindClick false, the listener is kept in itemClickListener but not put on the item
      // view.
      if (bindClick) itemView.setOnClickListener(clickListener);
    }
  }

  private View getCachedView(int viewId) {
    if (viewCache == null) {
      viewCache = new SparseArray<>();
    }
    return viewCache.get(viewId) == null ? null : viewCache.get(viewId).get();
  }

  private void cacheView(int viewId, View view) {
    if (viewCache == null) {
      viewCache = new SparseArray<>();
    }
    viewCache.put(viewId, new SoftReference<>(view));
  }

  protected <T extends View> T getView(int viewId) {
    return findView(itemView, viewId);
  }

  /**
   * Keyed by id only: after the first hit, the cached view is returned even when another layout is
   * passed. An id that is not found is looked up again on every call, because null is cached as a
   * miss.
   */
  protected <T extends View> T findView(View layout, int viewId) {
    if (layout == null) return null;
    View v = getCachedView(viewId);
    if (null == v) {
      v = layout.findViewById(viewId);
      cacheView(viewId, v);
    }
    return (T) v;
  }

}
