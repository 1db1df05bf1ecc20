/*
 * Abstract list-item holder base: subclasses fill the item in bind(E), may read the optional click
 * listener kept in clickListener, and look up child views through findView. findView checks a
 * lazily created per-holder viewCache first and calls findViewById only on a miss. It stores each
 * result as a SoftReference, so the garbage collector may drop an entry and a later call simply
 * looks the view up again.
 */
package com.ixratia.investment.base.list.holder;

import android.content.Context;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

import java.lang.ref.SoftReference;

public abstract class BaseViewHolder<E> extends BaseLayoutViewHolder<E> {
    public View.OnClickListener                 clickListener;
    private SparseArray<SoftReference<View>>    viewCache;

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder(Context context, View view) {
        super(context, view);
    }

    public BaseViewHolder(Context context, @LayoutRes int layoutRes, ViewGroup parent) {
        // Without a listener, clickListener stays null, so subclasses that hand it to views set no
        // click handling.
        this(context, layoutRes, parent, null);
    }

    public BaseViewHolder(Context context, @LayoutRes int layoutRes, ViewGroup parent, View.OnClickListener listener) {
        // Defaults hasClick to true; both flags go to the layout superclass.
        this(context, layoutRes, parent, listener, true);
    }

    public BaseViewHolder(Context context, @LayoutRes int layoutRes, ViewGroup parent, View.OnClickListener listener, boolean hasClick) {
        super(context, layoutRes, parent, listener, hasClick);
        if (listener != null) {
            this.clickListener = listener;
        }
    }

    public abstract void bind(E data);

    /**
     * Only affects layouts that contain divider_block; otherwise it does nothing.
     */
    public void hideDividerBlock() {
        View dividerView = itemView.findViewById(R.id.divider_block);
        if (dividerView != null) {
            dividerView.setVisibility(View.GONE);
        }
    }

    protected <T extends View> T findView(int viewId) {
        return findView(itemView, viewId);
    }

    private void cacheView(int viewId, View view) {
        if (viewCache == null) {
            viewCache = new SparseArray<>();
        }
        viewCache.put(viewId, new SoftReference<>(view));
    }

    private View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new SparseArray<>();
        }
        // A missing key and a cleared or null reference both return null, which makes findView
        // search again.
        return viewCache.get(viewId) == null ? null : viewCache.get(viewId).get();
    }

    protected <T extends View> T findView(View itemView, int viewId) {
        View view = null;
        if (itemView != null) {
            view = getCachedView(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                // A null result from findViewById is cached too, but it reads back as null, so it
                // is searched for on every call.
                cacheView(viewId, view);
            }
        }
        // The cast is unchecked, so a wrong T fails with ClassCastException where the caller
        // assigns the result.
        return (T) view;
    }

}
