/*
 * Feeds a RecyclerView with search results followed by one footer row. Items arrive through
 * addData, while the footer holder is built once in the constructor and returned for view type 0.
 * Callers reach that same footer through footerViewHolder to change its state. Each result row
 * receives the adapter's callback on bind if it has none yet.
 */
package com.ixratia.investment.module.search.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.bean.SearchEntity;
import com.ixratia.investment.callback.SearchKeyCallback;
import com.ixratia.investment.module.search.view.adapter.viewholder.SearchResualtViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchResualtAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    List<SearchEntity> items = new ArrayList<>();
    FooterViewHolder footerHolder;
    public SearchKeyCallback callback;

    public SearchResualtAdapter(Context context) {
        footerHolder = new FooterViewHolder(context);
        footerHolder.itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footerHolder.bind(FooterViewHolder.STATE_LOADING);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
        case 0:
            holder = footerHolder;
            break;
        case 1:
            holder = new SearchResualtViewHolder(parent.getContext(), parent);
            break;
        default:
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof SearchResualtViewHolder) {
            // The callback is handed over only when the holder has none, so a holder that already
            // has one keeps it even if the adapter's callback is later replaced.
            if (callback != null && ((SearchResualtViewHolder) holder).callback == null) {
                ((SearchResualtViewHolder) holder).callback = callback;
            }
            holder.bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer; otherwise one extra row is counted for
        // the footer, e.g. 3 items give 4 rows with the footer at position 3.
        return items.size() == 0 ? 0 : items.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // Position equal to the item count is the row just past the last item, so it maps to type
        // 0, which onCreateViewHolder answers with the shared footer holder.
        return position == items.size() ? 0 : 1;//页尾为footerHolder
    }

    public void addData(boolean clear, List<SearchEntity> list) {
        // A null or empty list changes nothing at all, so a clear request without new data keeps
        // the old items and sends no notification.
        if (list != null && !list.isEmpty()) {
            if (clear) {
                items.clear();
            }
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public FooterViewHolder footerViewHolder() {
        return footerHolder;
    }
}
