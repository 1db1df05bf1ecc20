/*
 * A RecyclerView adapter that shows a list of items of type E followed by one footer row, or, in
 * place of the list, a single loading, error or empty row. Three flags, loading, error and empty,
 * choose which of these appears. getItemCount and getItemViewType read the flags in a fixed
 * priority, and the list-changing methods reset them so the real items show again. Subclasses
 * supply item holders through createItemViewHolder and may add view types through
 * getItemViewTypeInner. The footer holder is kept in one field and reused, and its state is set
 * through bindFooter rather than during binding.
 */
package com.ixratia.investment.base.list;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.EmptyTextViewHolder;
import com.ixratia.investment.base.list.holder.EmptyViewHolder;
import com.ixratia.investment.base.list.holder.ErrorViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.base.list.holder.LoadingViewHolder;
import com.ixratia.investment.bean.EmptyData;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRefreshLoadMoreAdapter<E> extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    /**
     * Placeholder view types are negative so they never equal 0, the default item type returned by
     * getItemViewTypeInner.
     */
    protected static final int TYPE_FOOTER = -1;
    protected static final int TYPE_EMPTY = -2;
    protected static final int TYPE_ERROR = -3;
    protected static final int TYPE_LOADING = -4;
    /**
     * When set, the empty row uses EmptyTextViewHolder, which receives only emptyText, so
     * drawable, color, padding and gravity settings have no effect on it.
     */
    public boolean useTextEmpty;
    public int emptyDrawableId;
    public int emptyColorId;
    public int footerBackgroundColor = R.color.color_f3f4f7;
    public String backText;
    public int gravity;
    public boolean bottomPadding;
    /**
     * When true there is no trailing footer row: getItemCountInner adds none and getItemViewType
     * never returns TYPE_FOOTER.
     */
    public boolean feed;
    /**
     * hasEnterEntrance and hasHeader matter only in the empty state, where each adds one row
     * before the empty row.
     */
    public boolean hasEnterEntrance;
    public boolean hasHeader;
    public boolean extraFlag;
    protected View.OnClickListener emptyListener;
    protected View.OnClickListener retryListener;
    protected Context context;
    protected List<E> items = new ArrayList<>();
    /**
     * Shared text: both the empty row and the error row show it, and setEmpty and setError
     * overwrite the same field.
     */
    protected String emptyText = null;
    protected SpannableString emptySpanText = null;
    private boolean empty, spanEnabled, error;
    private FooterViewHolder footerHolder;
    private int errorMinHeight = 0;
    /**
     * Starts true, so a new adapter shows one loading row until a data setter or a setEmpty,
     * setError or setLoading call clears it.
     */
    private boolean loading = true;

    /**
     * 创建列表项对应的ViewHolder
     */
    protected abstract BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 获取ViewHolder对应的ItemType，默认0
     */
    protected int getItemViewTypeInner(int position) {
        return 0;
    }

    /**
     * 初始化底部视图
     *
     * @param viewGroup footerView
     */
    public void initFooterView(FrameLayout viewGroup) {

    }

    public BaseRefreshLoadMoreAdapter(Context context) {
        this(context, null, true, null);
    }

    public BaseRefreshLoadMoreAdapter(Context context, View.OnClickListener listener) {
        this(context, null, true, listener);
    }

    public BaseRefreshLoadMoreAdapter(Context context, boolean isLoading) {
        this(context, null, isLoading, null);
    }

    public BaseRefreshLoadMoreAdapter(Context context, boolean loading, View.OnClickListener listener) {
        this(context, null, loading, listener);
    }

    /**
     * The listener is used only as the click handler of the non-text empty row.
     */
    public BaseRefreshLoadMoreAdapter(Context context, List<E> items, boolean loading, View.OnClickListener listener) {
        this.context = context;
        this.loading = loading;
        emptyListener = listener;
    }

    public BaseRefreshLoadMoreAdapter setFeed(boolean feed) {
        this.feed = feed;
        return this;
    }

    public void clearContext() {
        if (context != null) {
            context = null;
        }
    }

    /**
     * If the footer holder already exists, its background is repainted at once; otherwise
     * getFooterHolder applies the color when it creates the holder.
     */
    public void setFooterViewColor(int colorId) {
        footerBackgroundColor = colorId;
        if (footerHolder != null) {
            footerHolder.getRootView().setBackgroundColor(ViewUtils.getColor(footerBackgroundColor));
        }
    }

    /**
     * Removes the items without notifying and without touching the state flags; the fragment's
     * empty and error pages notify afterwards.
     */
    public void clear() {
        if (items == null) {
            return;
        }
        items.clear();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the argument do
     * not show. A null argument leaves the list empty, and because all state flags are cleared,
     * getItemCount then returns 0 and not even the footer appears.
     */
    public void setList(List<E> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        empty = false;
        error = false;
        loading = false;
        notifyDataSetChanged();
    }

    public List<E> getList() {
        return items;
    }

    public int getListSize() {
        return items == null ? 0 : items.size();
    }

    /**
     * Any placeholder state is dropped before inserting. A null element or a negative position
     * only refreshes, and a position above the current size makes ArrayList.add throw
     * IndexOutOfBoundsException.
     */
    public void addToAt(E t, int position) {
        if (empty || error || loading) {
            empty = false;
            error = false;
            loading = false;
        }
        if (t == null || position < 0) {
            notifyDataSetChanged();
            return;
        }

        items.add(position, t);
        notifyDataSetChanged();
    }

    /**
     * Same rules as the single-element form, but with a range notification; for example, three
     * elements at position 2 move the old rows from 2 onward down by three.
     */
    public void addToAt(List<E> items, int position) {
        if (empty || error || loading) {
            empty = false;
            error = false;
            loading = false;
        }
        if (CollectionUtils.isEmpty(items) || position < 0) {
            notifyDataSetChanged();
            return;
        }
        this.items.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    /**
     * Unlike the other insert methods, this one leaves the state flags as they are, so an active
     * placeholder row keeps showing.
     */
    public void addToFirst(E t) {
        if (t == null) {
            notifyDataSetChanged();
            return;
        }
        items.add(0, t);
        notifyDataSetChanged();
    }

    /**
     * Inserts at index 1, which throws IndexOutOfBoundsException when the list is empty.
     */
    public void addToSecond(E t) {
        if (t == null) {
            notifyDataSetChanged();
            return;
        }
        items.add(1, t);
        notifyDataSetChanged();
    }

    /**
     * All state flags are cleared unconditionally, and an empty or null page only refreshes so
     * that any placeholder row goes away. Otherwise the rows are reported as inserted at the old
     * size: 10 items plus 5 new ones gives an insert of 5 at position 10, which moves the footer
     * from position 10 to 15.
     */
    public void addToLast(List<E> items) {
        empty = false;
        error = false;
        loading = false;
        if (CollectionUtils.isEmpty(items)) {
            notifyDataSetChanged();
        } else {
            int position = this.items.size();
            this.items.addAll(items);
            notifyItemRangeInserted(position, items.size());
        }
    }

    public void insertToAt(List<E> items, int position) {
        if (empty || error || loading) {
            empty = false;
            error = false;
            loading = false;
        }
        if (CollectionUtils.isEmpty(items) || position < 0) {
            notifyDataSetChanged();
            return;
        }
        this.items.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    /**
     * 移除集合中对应的数据
     */
    public void moveList(List<E> items) {
        if (CollectionUtils.isEmpty(items)) {
            notifyDataSetChanged();
            return;
        }
        int index = this.items.indexOf(items.get(0));
        if (index >= 0) {
            this.items.removeAll(items);
            notifyItemRangeRemoved(index, items.size());
        }
    }

    /**
     * 删除/移动项目
     */
    public void move(E object) {
        if (items == null || object == null) {
            notifyDataSetChanged();
            return;
        }
        // indexOf matches by equals, and only the first matching element is removed; a null object
        // only refreshes.
        int index = items.indexOf(object);
        if (index >= 0) {
            items.remove(object);
            notifyItemRemoved(index);
        }
    }

    /**
     * 根据指定参数更新
     *
     * @param object   数据源对象
     * @param fromType 更新类型
     */
    public void updateByPayloads(E object, String fromType) {
        if (items == null || object == null) {
            notifyDataSetChanged();
            return;
        }
        // fromType is passed as the change payload for the matched row; an object not found in the
        // list triggers no notification.
        int index = items.indexOf(object);
        if (index >= 0) {
            notifyItemChanged(index, fromType);
        }
    }

    /**
     * 更新/替换项目
     */
    public void updata(E object) {
        if (items == null || object == null) {
            notifyDataSetChanged();
            return;
        }
        // The stored element is not replaced; the row is rebound from the element already in the
        // list, which must carry the changes.
        int index = items.indexOf(object);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }


    @Override
    public int getItemCount() {
        // Error and loading always reduce the list to one row and are checked before empty. The
        // empty state gives one row, plus one for a header and one for the entrance flag, so both
        // flags set gives 3. With no state flag and no items, nothing shows, not even the footer.
        if (error || loading) {
            return 1;
        }
        if (empty) {
            int size = 1;
            if (hasHeader) {
                size++;
            }
            if (hasEnterEntrance) {
                size++;
            }
            return size;
        }
        if (items == null || items.size() == 0) {
            return 0;
        }
        return getItemCountInner();
    }

    /**
     * Subclasses may override this. By default it counts every item plus a footer row unless feed
     * is set, so 20 items give 21 rows.
     */
    protected int getItemCountInner() {
        return items.size() + (feed ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in the order loading, empty, error, footer, so loading wins even when
        // another flag is also set.
        if (loading) {
            return TYPE_LOADING;
        }
        // With a header, only the last empty-state row is TYPE_EMPTY: position 2 when the entrance
        // row exists, position 1 when it does not. The earlier rows fall through to the footer
        // check and getItemViewTypeInner. Without a header, every position in the empty state is
        // TYPE_EMPTY.
        if ((hasHeader
                && ((hasEnterEntrance && position == 2)
                || (!hasEnterEntrance && position == 1)) && empty)
                || (!hasHeader && empty)) {
            return TYPE_EMPTY;
        }
        if (error) {
            return TYPE_ERROR;
        }
        // The footer is the last row, for example position 20 of 21 when there are 20 items.
        if (!feed && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return getItemViewTypeInner(position);
    }

    protected void onBindViewHolderInner(BaseLayoutViewHolder viewHolder, int position) {
        if (items == null || items.size() == 0) {
            return;
        }
        // The position is used directly as the item index; an empty list or a null element leaves
        // the holder unbound.
        E data = items.get(position);
        if (data == null) {
            return;
        }
        bindData(viewHolder, data, position);
    }

    @NonNull
    @Override
    public BaseLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseLayoutViewHolder viewHolder;
        switch (viewType) {
            case TYPE_FOOTER:
                // The footer type always returns the same cached holder instance instead of
                // inflating a new one.
                viewHolder = getFooterHolder();
                break;
            case TYPE_EMPTY:
                if (useTextEmpty) {
                    viewHolder = new EmptyTextViewHolder(context, parent);
                } else {
                    viewHolder = new EmptyViewHolder(context, parent, emptyListener);
                }
                break;
            case TYPE_ERROR:
                viewHolder = new ErrorViewHolder(context, parent);
                break;
            case TYPE_LOADING:
                viewHolder = new LoadingViewHolder(context, parent);
                break;
            default:
                viewHolder = createItemViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    /**
     * Creates the footer once, on first use. Its layout params fill the width, then the subclass
     * hook initFooterView runs on the root, and then the background color is applied. Later calls
     * return the same holder until clearFooterViewHolder drops it.
     */
    public FooterViewHolder getFooterHolder() {
        if (footerHolder == null) {
            footerHolder = new FooterViewHolder(context);
            FrameLayout rootView = footerHolder.getRootView();
            rootView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            initFooterView(rootView);
            rootView.setBackgroundColor(ViewUtils.getColor(footerBackgroundColor));
        }
        return footerHolder;
    }

    public void bindFooter(List<E> items) {
        bindFooter(items, 20);
    }

    /**
     * Picks the footer code from one page of results: 2 for a null page, 1 for a page shorter than
     * pageSize, and 0 otherwise. With the default size of 20, a page of 15 items binds 1 and a
     * page of 20 binds 0.
     */
    public void bindFooter(List<E> items, int pageSize) {
        if (items == null) {
            getFooterHolder().bind(2);
            return;
        }
        if (items.size() < pageSize) {
            getFooterHolder().bind(1);
            return;
        }
        getFooterHolder().bind(0);
    }

    public void bindFooter(int footerType) {
        getFooterHolder().bind(footerType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLayoutViewHolder viewHolder, int position) {
        // Placeholder rows are filled from the adapter's own settings rather than from items.
        // EmptyTextViewHolder is tested first because it receives only emptyText.
        if ((viewHolder instanceof EmptyViewHolder)
                || (viewHolder instanceof ErrorViewHolder)
                || (viewHolder instanceof EmptyTextViewHolder)) {
            if (viewHolder instanceof EmptyTextViewHolder) {
                ((EmptyTextViewHolder) viewHolder).bind(emptyText);
            } else if ((viewHolder instanceof EmptyViewHolder)) {
                if (!TextUtils.isEmpty(backText)) {
                    ((EmptyViewHolder) viewHolder).showBackText(backText);
                }
                if (bottomPadding) {
                    ((EmptyViewHolder) viewHolder).setBottomPadding();
                }
                if (gravity != 0) {
                    ((EmptyViewHolder) viewHolder).setGravity(gravity);
                }
                // Drawable and color ids are applied only when positive, so a value of 0 leaves
                // EmptyData without them.
                EmptyData emptyData = new EmptyData();
                if (emptyDrawableId > 0) {
                    emptyData.setDrawableId(emptyDrawableId);
                }
                if (emptyColorId > 0) {
                    emptyData.setColorId(emptyColorId);
                }
                // The span text is used only when spanEnabled is set and the span is non-empty;
                // otherwise the plain emptyText is shown.
                if (!TextUtils.isEmpty(emptySpanText) && spanEnabled) {
                    emptyData.setEmptySpanString(emptySpanText);
                    viewHolder.bind(emptyData);
                } else {
                    emptyData.setEmptyString(emptyText);
                    viewHolder.bind(emptyData);
                }
            } else {
                // The error row shows emptyText, the field setError writes. Retry listener,
                // padding, gravity and minimum height follow, and each of the last three is
                // applied only when set.
                viewHolder.bind(emptyText);
                if (viewHolder instanceof ErrorViewHolder) {
                    ((ErrorViewHolder) viewHolder).setRetryListener(retryListener);
                    if (bottomPadding) {
                        ((ErrorViewHolder) viewHolder).setBottomPadding();
                    }
                    if (gravity != 0) {
                        ((ErrorViewHolder) viewHolder).setGravity(gravity);
                    }
                    if (errorMinHeight != 0) {
                        ((ErrorViewHolder) viewHolder).setViewHeight(errorMinHeight);
                    }
                }
            }
            return;
        }
        if (viewHolder instanceof LoadingViewHolder) {
            if (gravity != 0) {
                ((LoadingViewHolder) viewHolder).setGravity(gravity);
            }
            return;
        }
        // The footer is not bound here, because the single reused holder gets its state through
        // bindFooter or the fragment's showFooter.
        if (viewHolder instanceof FooterViewHolder) {

        } else {
            onBindViewHolderInner(viewHolder, position);
        }
    }

    public void bindData(BaseLayoutViewHolder viewHolder, E data, int position) {
        viewHolder.bind(data);
    }

    /**
     * Each setEmpty variant clears loading but leaves error and the items as they are, and does
     * not notify. The caller must clear error, clear the items and call notifyDataSetChanged, as
     * showEmptyPage does.
     */
    public void setEmpty(boolean empty, String emptyText) {
        this.empty = empty;
        loading = false;
        this.emptyText = emptyText;
    }

    public void setEmpty(boolean empty, boolean spanEnabled, int emptyDrawableId, SpannableString emptySpanText, int emptyColorId) {
        this.empty = empty;
        this.spanEnabled = spanEnabled;
        loading = false;
        this.emptyDrawableId = emptyDrawableId;
        this.emptySpanText = emptySpanText;
        this.emptyColorId = emptyColorId;
    }

    public void setEmpty(boolean empty, int emptyDrawableId, String emptyText) {
        this.empty = empty;
        loading = false;
        this.emptyDrawableId = emptyDrawableId;
        this.emptyText = emptyText;
    }

    public void setEmpty(boolean empty, int emptyDrawableId, String emptyText, int emptyColorId) {
        this.empty = empty;
        loading = false;
        this.emptyDrawableId = emptyDrawableId;
        this.emptyText = emptyText;
        this.emptyColorId = emptyColorId;
    }

    public void setEmpty(boolean empty, String emptyText, int emptyColorId) {
        this.empty = empty;
        loading = false;
        this.emptyText = emptyText;
        this.emptyColorId = emptyColorId;
    }

    /**
     * getItemViewType tests empty before error, so the empty flag must be cleared for the error
     * row to appear, as showErrorPage does. No notification is sent.
     */
    public void setError(boolean error, String emptyText) {
        this.error = error;
        loading = false;
        this.emptyText = emptyText;
    }

    public void setError(boolean error, String emptyText, int emptyColorId) {
        this.error = error;
        loading = false;
        this.emptyText = emptyText;
        this.emptyColorId = emptyColorId;
    }

    public void setBottomPadding() {
        bottomPadding = true;
    }

    /**
     * Switches to the single loading row and refreshes at once, unlike the setEmpty and setError
     * methods.
     */
    public void setLoading() {
        empty = false;
        error = false;
        loading = true;
        notifyDataSetChanged();
    }

    public void setEmptyOrErrorString(String result) {
        this.emptyText = result;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Passing false leaves no placeholder, so an empty item list then shows no rows at all.
     */
    public void setLoading(boolean loading) {
        empty = false;
        error = false;
        this.loading = loading;
        notifyDataSetChanged();
    }

    public void setErrorRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setErrorHolderMiniHeight(int errorMinHeight) {
        this.errorMinHeight = errorMinHeight;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setEnter() {
        // The flag comes from UserManager and, in the empty state, adds one row before the empty
        // row.
        hasEnterEntrance = UserManager.starterEntrance();
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // The position must be a valid item index, or ArrayList.remove throws.
        items.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public boolean noMoreStatus() {
        // Returns false until the footer holder has been created.
        return footerHolder != null && footerHolder.isNoMore();
    }

    public void clearFooterViewHolder() {
        // The next getFooterHolder call builds a new footer, running initFooterView and applying
        // the color again.
        footerHolder = null;
    }
}
