/*
 * RecyclerView adapter base that shows a single placeholder row for the loading, empty or error
 * state, and otherwise defers to subclass hooks. The state flags decide getItemCount and
 * getItemViewType, and onCreateViewHolder maps the negative placeholder types to their holders.
 * onBindViewHolder gives the message to empty and error holders, and the retry listener to error
 * holders. The setters change state without notifying the RecyclerView, while hadData does notify.
 */
package com.ixratia.investment.base.list;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.EmptyViewHolder;
import com.ixratia.investment.base.list.holder.ErrorViewHolder;
import com.ixratia.investment.base.list.holder.LoadingViewHolder;
import com.ixratia.investment.module.project.profile.callbacks.OnTouchClickListener;

/**
 * @describe RecyclerView
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    /**
     * Subclass view types must avoid -1 to -3, which onCreateViewHolder turns into placeholders.
     * This footer type falls through to createViewHolderInner.
     */
    protected static final int FOOTER_TYPE = -4;
    public static final int EMPTY_TYPE = -1;
    public static final int ERROR_TYPE = -2;
    public static final int LOADING_TYPE = -3;
    private View.OnClickListener retryListener;

    protected Context context;
    protected boolean hasError = false;
    protected boolean hasEmpty = false;
    protected String message = null;
    /**
     * Starts from the constructor argument and is cleared only by setError or setEmpty. hadData
     * leaves it unchanged.
     */
    protected boolean loading = true;
    protected OnTouchClickListener touchClickListener;

    public BaseListAdapter(Context context, boolean loading) {
        this.context = context;
        this.loading = loading;
    }

    public void setErrorRetryListener(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }


    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder = null;
        switch (viewType) {
            case LOADING_TYPE:
                holder = new LoadingViewHolder(context, parent);
                break;
            case ERROR_TYPE:
                holder = new ErrorViewHolder(context, parent);
                break;
            case EMPTY_TYPE:
                holder = new EmptyViewHolder(context, parent);
                break;
            default:
                holder = createViewHolderInner(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // A LoadingViewHolder matches neither check, so it is passed to onBindViewHolderInner like
        // a content row.
        if (holder instanceof EmptyViewHolder || holder instanceof ErrorViewHolder) {
            holder.bind(message);
            if (holder instanceof ErrorViewHolder) {
                ((ErrorViewHolder) holder).setRetryListener(retryListener);
            }

        } else {
            onBindViewHolderInner(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Loading wins over empty, which wins over error. For example, with loading and hasError
        // both true, position 0 gets LOADING_TYPE (-3).
        return loading ? LOADING_TYPE : hasEmpty ? EMPTY_TYPE : hasError ? ERROR_TYPE : getItemViewTypeInner(position);
    }

    @Override
    public int getItemCount() {
        // Any placeholder state collapses the list to one row, and getItemCountInner is consulted
        // only when all three flags are false.
        return (hasEmpty || hasError || loading) ? 1 : getItemCountInner();
    }

    protected abstract BaseLayoutViewHolder createViewHolderInner(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolderInner(BaseLayoutViewHolder holder, int position);

    protected abstract int getItemViewTypeInner(int position);

    protected abstract int getItemCountInner();

    public void setError(boolean error, String msg) {
        hasError = error;
        loading = false;
        message = msg;
    }

    public void setEmpty(boolean empty, String msg) {
        hasEmpty = empty;
        loading = false;
        message = msg;
    }

    public void setOnTouchClick(OnTouchClickListener touchClickListener) {
        this.touchClickListener = touchClickListener;
    }

    /**
     * Clearing both flags and notifying shows the subclass rows, but only if loading was already
     * turned off.
     */
    public void hadData() {
        hasEmpty = false;
        hasError = false;
        notifyDataSetChanged();
    }
}
