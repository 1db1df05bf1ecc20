/*
 * Backs a RecyclerView with a list of items plus single-row state screens. While loading, empty or
 * error is set, the adapter reports one row whose type picks a loading, empty or error holder.
 * Otherwise it reports an optional header row, the items, and an optional footer row.
 * getItemViewType maps each position to a negative state type, 1 for the header, a footer type, or
 * the subclass's extension type. onCreateViewHolder builds the matching holder, and
 * onBindViewHolder removes the header offset before handing item rows to bindItemData. The state
 * setters only change flags, so callers must notify the adapter themselves.
 */
package com.ixratia.investment.base.list;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.EmptyViewHolder;
import com.ixratia.investment.base.list.holder.ErrorViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.base.list.holder.LoadingViewHolder;
import com.ixratia.investment.bean.EmptyData;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler view adapter allowing to add empty, error and loading views, an optional header view
 * and a footer view. The footer type is set with {@link #setFooterType(int)}.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    /** Constants used internally to identify views */
    public static final int TYPE_EMPTY_VIEW = -1;
    public static final int TYPE_ERROR_VIEW = -2;
    public static final int TYPE_LOADING_VIEW = -3;
    public static final int TYPE_FOOTER_VIEW = -4;
    /**
     * Type for the footer row when a custom footer view takes the place of the shared footer
     * holder; chosen in getItemViewType.
     */
    public static final int TYPE_B_FOOTER_VIEW = -5;

    /**
     * Footer type values read by hasMore, which also counts type 2 as having more.
     */
    public static final int FOOTER_TYPE_DISPLAY_LOAD_MORE_INDICATOR = 0;
    public static final int FOOTER_TYPE_DISPLAY_NO_MORE_INDICATOR = 1;

    public Context context;
    /**
     * Color resource copied into the empty view's data only when positive; zero or below leaves
     * the empty view's own color.
     */
    public int emptyColorId;
    private boolean error = false;
    private boolean empty = false;
    /**
     * Starts true, so a new adapter shows only the loading row until setLoading(false) or a state
     * setter clears it; the two- and three-argument constructors can override it.
     */
    private boolean loading = true;
    private boolean showFooter = true;
    /**
     * Created lazily by getFooterHolder and then reused, so every footer row shares this one
     * holder.
     */
    private FooterViewHolder footerHolder;
    /**
     * Most recent empty holder built by onCreateViewHolder; the target of setEmptyViewColor, null
     * until an empty row is created.
     */
    private EmptyViewHolder emptyHolder;
    /**
     * Footer holder last returned by onCreateViewHolder, used by setFooterViewColor; null until a
     * footer row is created.
     */
    private FooterViewHolder footerHolderCache;

    /**
     * Items list. All elements from this list are used as data source for creating list items' views.
     *
     * @see #bindItemData(BaseLayoutViewHolder, int)
     */
    public List<T> items = new ArrayList<T>();
    /**
     * State passed to the error or empty view when the view is bound
     */
    private Object stateData;
    /**
     * When non-null, takes position 0 as view type 1 and shifts every item index by one.
     */
    private View headerView;
    /**
     * Applied to loading holders at bind time unless it equals Gravity.NO_GRAVITY, which is also
     * the default int value 0.
     */
    public int loadingGravity;
    /** Current footer type. By default it is -1 */
    private int footerType = -1;

    protected View.OnClickListener retryListener;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public BaseAdapter(Context context, boolean isLoading) {
        this.context = context;
        this.loading = isLoading;
    }

    public BaseAdapter(Context context, boolean isLoading, View.OnClickListener retryListener) {
        this.context = context;
        this.loading = isLoading;
        this.retryListener = retryListener;
    }

    public void addHeaderView(View view) {
        this.headerView = view;
        notifyDataSetChanged();
    }

    /**
     * Inserts the whole list ahead of the current items, keeping its order: items [c] plus list
     * [a, b] gives [a, b, c]. With isClear, the old items are dropped first.
     */
    public synchronized void addIndexList(List<T> list, boolean isClear) {
        if (isClear) {
            items.clear();
        }
        items.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * Call this method to add new items to {@link #items} list and notify list view about this event
     */
    public synchronized void addList(List<T> list, boolean isClear) {
        if (isClear) {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Call this method to add a new item to a first position of {@link #items} list and notify list view about this
     * event.
     */
    public synchronized void addToFirst(T item) {
        if (item == null) {
            return;
        }
        items.add(0, item);
        notifyDataSetChanged();
    }

    /** Call this method to remove all items from {@link #items}; the view is not notified. */
    public synchronized void clearList() {
        items.clear();
    }

    /**
     * Every view type, returned from {@link #getExtensionViewType(int)}, should be handled in
     * {@link #onCreateViewHolder(ViewGroup, int)} method.
     */
    public abstract BaseLayoutViewHolder createItemHolder(ViewGroup viewGroup, int viewType);

    /**
     * Builds the holder only on the first call, with the parent given then. Later calls ignore
     * parent and return the same full-width, wrap-content holder.
     */
    public FooterViewHolder getFooterHolder(ViewGroup parent) {
        if (footerHolder == null) {
            footerHolder = new FooterViewHolder(context, parent);
            FrameLayout rootView = footerHolder.getRootView();
            rootView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            rootView.setBackgroundColor(ViewUtils.getColor(R.color.color_f3f4f7));
        }
        return footerHolder;
    }

    @Override
    public int getItemCount() {
        // Any of the three state flags collapses the list to the single state row, hiding header,
        // items and footer. Otherwise the count is items, plus one for a header, plus one for a
        // shown footer: 5 items with both give 7.
        if (empty || error || loading) {
            return 1;
        } else {
            int size = items.size();
            if (headerView != null) {
                size++;
            }
            return showFooter ? size+1 : size;
        }

    }

    /**
     * 扩展实现处理不同类型的View {@link #getExtensionViewType(int)}
     */
    @Override
    public int getItemViewType(int position) {
        // The state checks come first and ignore position; loading wins over empty, and empty wins
        // over error, when several flags are set.
        if (loading) return TYPE_LOADING_VIEW;
        if (empty) return TYPE_EMPTY_VIEW;
        if (error) return TYPE_ERROR_VIEW;
        // Type 1 marks the header row and is matched by value in onCreateViewHolder and
        // onBindViewHolder.
        if (headerView != null && position == 0) return 1;

        // The last position is the footer. Footer type 4 with a custom footer view set uses that
        // view, and any other footer type uses the shared footer holder.
        if (showFooter && position == getItemCount() - 1) {
            return footerType == 4 && customFooterView != null
                    ? TYPE_B_FOOTER_VIEW : TYPE_FOOTER_VIEW;
        }
        return getExtensionViewType(position);
    }

    /**
     * Default type for item rows. Subclasses returning other types must build them in
     * createItemHolder; 1 and the negative constants are already used by this class.
     */
    public int getExtensionViewType(int position) {
        return 0;
    }

    /**
     * True for footer types 0 and 2. The initial -1 and type 1 report no more.
     */
    public boolean hasMore() {
        return footerType == FOOTER_TYPE_DISPLAY_LOAD_MORE_INDICATOR
                || footerType == 2;
    }

    public boolean isEmpty() {
        return empty;
    }

    public boolean isError() {
        return error;
    }

    public boolean isLoading() {
        return loading;
    }

    private View customFooterView;

    public void setCustomFooterView(View footerView) {
        this.customFooterView = footerView;
    }

    /**
     * Use this method to display empty page
     *
     * @param stateData state which will be passed to the empty or error view when it is bound
     */
    public void setEmpty(boolean empty, Object stateData) {
        // Clears loading so that the empty flag takes effect in getItemCount. The error flag is
        // left unchanged and no notification is sent.
        this.empty = empty;
        this.loading = false;
        this.stateData = stateData;
    }

    public void setEmpty(boolean empty, String stateData, int emptyColorId) {
        this.empty = empty;
        this.loading = false;
        this.stateData = stateData;
        this.emptyColorId = emptyColorId;
    }

    public void setEmptyViewColor(int colorId) {
        if (emptyHolder != null) emptyHolder.setEmptyViewColor(colorId);
    }

    public void setError(boolean error, Object stateData) {
        this.error = error;
        this.loading = false;
        this.stateData = stateData;
    }

    public void setErrorRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setFooterType(int footerType, boolean isShow) {
        this.showFooter = isShow;
        this.footerType = footerType;
    }

    public void setFooterType(int footerType) {
        this.showFooter = true;
        this.footerType = footerType;
    }

    public void setFooterViewColor(int colorId) {
        if (footerHolderCache != null) {
            footerHolderCache.setFooterColor(colorId);
        }
    }

    /**
     * Resets empty and error so that turning loading off returns to the item list rather than to
     * an earlier state screen.
     */
    public void setLoading(boolean loading) {
        this.error = false;
        this.empty = false;
        this.loading = loading;
    }

    public void setLoadingGravity(int gravity) {
        this.loadingGravity = gravity;
    }

    public void setShowFooter(boolean isShow) {
        this.showFooter = isShow;
    }

    public abstract void bindItemData(BaseLayoutViewHolder viewHolder, int position);

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder viewHolder, int position) {
        // State holders are matched by class rather than by view type. Error holders get the raw
        // state data and the retry listener. Empty holders get a new EmptyData, which carries the
        // color only when it is positive and the state data only when it is a String.
        if (viewHolder instanceof EmptyViewHolder || viewHolder instanceof ErrorViewHolder) {
            if (viewHolder instanceof ErrorViewHolder) {
                viewHolder.bind(stateData);
                ((ErrorViewHolder)viewHolder).setRetryListener(retryListener);
            }
            if (viewHolder instanceof EmptyViewHolder) {
                EmptyData emptyData = new EmptyData();
                if (emptyColorId > 0) { emptyData.setColorId(emptyColorId); }
                if (stateData instanceof String) { emptyData.setEmptyString((String)stateData); }
                viewHolder.bind(emptyData);
            }
        } else if (getItemViewType(position) == TYPE_FOOTER_VIEW) {
            viewHolder.bind(footerType);
        } else if (getItemViewType(position) != 1 &&
                getItemViewType(position) != TYPE_B_FOOTER_VIEW) {
            if (viewHolder instanceof LoadingViewHolder) {
                if (loadingGravity != Gravity.NO_GRAVITY) {
                    ((LoadingViewHolder)viewHolder).setGravity(loadingGravity);
                }
            } else {
                // Maps the position to an item index by removing the header offset: position 3
                // with a header binds items[2]. Indexes outside the list, such as the footer slot,
                // are skipped.
                int index = position;
                if (headerView != null) {
                    index -= 1;
                }

                if (index > -1 && index < items.size()) {
                    bindItemData(viewHolder, index);
                }
            }
        }
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_EMPTY_VIEW:
                emptyHolder = new EmptyViewHolder(context, viewGroup);
                return emptyHolder;
            case TYPE_FOOTER_VIEW:
                // Every footer row reuses the single holder from getFooterHolder, bound here with
                // the footer type current at creation.
                footerHolderCache = getFooterHolder(viewGroup);
                footerHolderCache.bind(footerType);
                return footerHolderCache;
            case TYPE_B_FOOTER_VIEW:
                // Wraps the custom footer view, which getItemViewType selects only while it is
                // non-null.
                return new CustomViewHolder(customFooterView);
            case TYPE_ERROR_VIEW:
                return new ErrorViewHolder(context, viewGroup);
            case TYPE_LOADING_VIEW:
                return new LoadingViewHolder(context, viewGroup);
            case 1:
                return new CustomViewHolder(headerView);
            default:
                return createItemHolder(viewGroup, viewType);
        }
    }

    /**
     * Wraps a caller-supplied view, either the header or the custom footer, whose content this
     * adapter never binds.
     */
    public class CustomViewHolder extends BaseLayoutViewHolder<String> {

        public CustomViewHolder(View v) {
            super(v);
        }

        @Override
        public void bind(String data) {

        }
    }
}
