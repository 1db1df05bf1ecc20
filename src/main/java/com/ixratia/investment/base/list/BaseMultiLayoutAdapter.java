/*
 * RecyclerView adapter base that shows one placeholder row (loading, empty or error) while any of
 * those states is set. Otherwise it hands row count, view type, holder creation and binding to the
 * subclass hooks. The flags are checked in a fixed order in getItemViewType, so loading wins over
 * empty and empty wins over error. setEmpty, setError and setLoading only change flags; of the
 * state methods, only hadData calls notifyDataSetChanged, so callers must notify after the
 * setters. The error and empty holders share the emptyMessage text, and all three placeholder
 * holders share the optional minHolderHeight.
 */
package com.ixratia.investment.base.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.EmptyViewHolder;
import com.ixratia.investment.base.list.holder.ErrorViewHolder;
import com.ixratia.investment.base.list.holder.LoadingViewHolder;
import com.ixratia.investment.bean.EmptyData;
import com.ixratia.investment.feature.api2.contract.ProjectDetailContract;

/**
 * 描述 ---同BaseRefreshLoadMoreAdapter不同，支持多布局
 */

public abstract class BaseMultiLayoutAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    /*默认是1代表内容*/
    public static final int TYPE_CONTENT = 1;
    /**
     * Negative values keep the placeholder types apart from TYPE_CONTENT, so onCreateViewHolder's
     * switch can route them before falling through to the subclass.
     */
    public static final int TYPE_EMPTY   = -1;
    public static final int TYPE_ERROR   = -2;
    public static final int TYPE_LOADING = -3;


    /*预留以后可能到的*/
    protected static final int TYPE_RESERVED = -4;

    protected Context              context;
    protected boolean hasError = false; //是否有错误信息
    protected boolean showEmpty = false; //是否有空数据提示
    protected String  emptyMessage = null; //空数据和错误提示
    public int emptyDrawableId;
    /**
     * The default is always replaced by the constructor's isDataLoading argument.
     */
    protected boolean loading = true;

    private View.OnClickListener retryListener;

    /**
     * A value of 0 leaves placeholder heights as laid out; any other value is applied to the
     * loading, empty and error holders on bind.
     */
    private int minHolderHeight = 0;

    protected ProjectDetailContract.TouchListener touchClickListener;

    public BaseMultiLayoutAdapter(Context context, boolean isDataLoading) {
        this.context = context;
        loading = isDataLoading;
    }

    @Override
    public int getItemCount() {
        // Any placeholder state collapses the list to a single row. For example, showEmpty true
        // with 20 content items still gives a count of 1.
        return !showEmpty && !hasError && !loading ? getItemCountInner() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Loading is checked first, so it masks an empty or error state set at the same time.
        if (loading) {
            return TYPE_LOADING;
        } else if (showEmpty) {
            return TYPE_EMPTY;
        } else if (hasError) {
            return TYPE_ERROR;
        }
        return getItemViewTypeInner(position);
    }

    /**
     * Clears empty and error but not loading, so if loading is still true the list keeps showing
     * the loading row.
     */
    public void hadData() {
        hasError = false;
        showEmpty = false;
        notifyDataSetChanged();
    }

    /**
     * This also ends loading. The message field is shared with setError, so whichever setter runs
     * last decides the text. It does not notify.
     */
    public void setEmpty(boolean empty, String emptyMessage) {
        this.showEmpty = empty;
        this.loading = false;
        this.emptyMessage = emptyMessage;
    }

    public void setError(boolean error, String errorMessage) {
        this.hasError = error;
        this.loading = false;
        this.emptyMessage = errorMessage;
    }

    public void setErrorRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Clearing the other flags makes loading the only active state when true; passing false with
     * nothing else set shows content rows. It does not notify.
     */
    public void setLoading(boolean isDataInLoading) {
        this.hasError = false;
        this.showEmpty = false;
        this.loading = isDataInLoading;
    }

    public void setMinHolderHeight(int minHolderHeight) {
        this.minHolderHeight = minHolderHeight;
    }

    public void setOnTouchClick(ProjectDetailContract.TouchListener touchClickListener) {
        this.touchClickListener = touchClickListener;
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // Placeholder holders are bound here from adapter state and never reach
        // onBindViewHolderInner.
        if (holder instanceof EmptyViewHolder || holder instanceof ErrorViewHolder) {

            //如果是错误
            if (holder instanceof ErrorViewHolder) {
                ((ErrorViewHolder) holder).bind(emptyMessage);
                if (minHolderHeight != 0) {
                    ((ErrorViewHolder) holder).setViewHeight(minHolderHeight);
                }
                ((ErrorViewHolder) holder).setRetryListener(retryListener);
            }
            //如果是空状态
            if (holder instanceof EmptyViewHolder) {
                if (minHolderHeight != 0) {
                    ((EmptyViewHolder) holder).setViewHeight(minHolderHeight);
                }
                // A new EmptyData is built on every bind. The drawable is set only when
                // emptyDrawableId is positive, so 0 keeps EmptyData's own default.
                EmptyData emptyData = new EmptyData();
                emptyData.setEmptyString(emptyMessage);
                if(emptyDrawableId>0){
                    emptyData.setDrawableId(emptyDrawableId);
                }
                holder.bind(emptyData);
            }

            return;
        } else if (holder instanceof LoadingViewHolder) {
            if (minHolderHeight != 0) {
                ((LoadingViewHolder) holder).setViewHeight(minHolderHeight);
            }
            return;
        }

        onBindViewHolderInner(holder, position);
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The three placeholder types map to built-in holders; TYPE_CONTENT and any subclass type
        // go to onCreateViewHolderInner.
        switch (viewType) {
            case TYPE_LOADING:
                return new LoadingViewHolder(context, parent);
            case TYPE_ERROR:
                return new ErrorViewHolder(context, parent);
            case TYPE_EMPTY:
                return new EmptyViewHolder(context,parent);
            default:
                return onCreateViewHolderInner(parent, viewType);
        }
    }

    /**
     * 创建对应的Holder
     */
    protected abstract BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType);

    /**
     * Number of content rows. It is consulted only when no loading, empty or error state is set.
     */
    protected abstract int getItemCountInner();

    /**
     * 得到比如position 的 item type
     *
     * 一般子类中不需重写,如果有多条目类型就需要重写此方法了
     *
     * @return viewtype
     */
    protected int getItemViewTypeInner(int position) {
        return TYPE_CONTENT;
    }

    /**
     * Receives only holders that are not empty, error or loading holders.
     */
    protected abstract void onBindViewHolderInner(BaseLayoutViewHolder holder, int position);
}
