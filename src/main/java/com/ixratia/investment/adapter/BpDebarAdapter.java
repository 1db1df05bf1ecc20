/*
 * Shows one of three layouts in a single list, chosen by two flags: a single "no use" row, a
 * single empty row, or a title row followed by one row per entity. The list can be replaced with
 * addData(List), grown by one converted search result with addData(BpDebarSearchEntity), shrunk by
 * auth_id with removeData, or dropped with empty(). Each of these ends with notifyDataSetChanged
 * so the count and view types are recomputed together. getItemCount and getItemViewType test
 * noUseState before emptyState, so the two methods must keep that same order to agree on what row
 * zero is.
 */
package com.ixratia.investment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BpDebarEntity;
import com.ixratia.investment.bean.BpDebarSearchEntity;
import com.ixratia.investment.module.me.common.view.adapter.viewholder.BpDebarItemViewholder;
import com.ixratia.investment.module.me.common.view.adapter.viewholder.EmptyViewHolder2;
import com.ixratia.investment.module.me.common.view.adapter.viewholder.LoadingViewHolder2;
import com.ixratia.investment.module.me.common.view.adapter.viewholder.RetryViewHolder;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class BpDebarAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {
    /**
     * Starts true so a new adapter shows the empty row before any list has been given.
     */
    private boolean emptyState = true;
    private List<BpDebarEntity> entities;
    /**
     * Set only by noUse(), which leaves entities untouched; addData and empty() clear it again,
     * bringing back whatever list or empty state is underneath.
     */
    private boolean noUseState = false;
    private int lastPosition;

    private static final int TYPE_TITLE = 0;//标题
    private static final int TYPE_EMPTY = 1;//empty状态
    private static final int TYPE_ITEM = 2;//数据 item --- 真正的数据是从1开始
    private static final int TYPE_NO_USE = 3;// 不能使用 状态的item
    private View.OnClickListener clickListener;

    public BpDebarAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void addData(List<BpDebarEntity> entities) {
        this.entities = entities;
        emptyState = false;
        noUseState = false;
        notifyDataSetChanged();
    }

    public void empty() {
        entities = null;
        emptyState = true;
        noUseState = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (noUseState) {
            return 1;
        }

        if (emptyState) {
            return 1;
        }

        // One extra row for the title at position 0, e.g. 3 entities give 4 rows, positions 1 to 3
        // being the data.
        return entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (noUseState) {
            return TYPE_NO_USE;
        }

        if (emptyState) {
            return TYPE_EMPTY;
        }

        if (position == 0) {
            return TYPE_TITLE;
        }

        return TYPE_ITEM;
    }

    public void noUse() {
        noUseState = true;
        notifyDataSetChanged();
    }

    public void removeData(String auth_id) {
        if (TextUtils.isEmpty(auth_id)) {
            return;
        }

        if (entities == null) {
            return;
        }

        // Removes only the first entity with a matching auth_id, and the break leaves the for-each
        // loop at once instead of continuing over the list it just changed.
        for (BpDebarEntity bpDebarEntity : entities) {
            if (auth_id.equals(bpDebarEntity.auth_id)) {
                entities.remove(bpDebarEntity);
                break;
            }
        }

        // Removing the last entity switches to the empty row, so the title is not left on its own.
        if (entities.size() == 0) {
            emptyState = true;
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // Only item and title rows need binding; the empty and no-use rows show their inflated
        // layout as is.
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                // Subtracts one to skip the title row, so position 1 binds entities.get(0).
                holder.bind(entities.get(position - 1));
                break;

            case TYPE_TITLE:
                View itemView = holder.itemView;
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), emptyState ? R.color.white :
                        R.color.color_f2f2f2));
                break;
        }
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new EmptyViewHolder2(ViewUtils.inflate(viewGroup.getContext(), R.layout.item_bpdebar_item_title,
                        viewGroup));
            case TYPE_EMPTY:
                return new LoadingViewHolder2(ViewUtils.inflate(viewGroup.getContext(), R.layout.item_bpdebar_empty,
                        viewGroup));
            case TYPE_ITEM:
                return new BpDebarItemViewholder(ViewUtils.inflate(viewGroup.getContext(), R.layout.item_bpdebar_item,
                        viewGroup), clickListener);
            case TYPE_NO_USE:
                return new RetryViewHolder(ViewUtils.inflate(viewGroup.getContext(), R.layout.item_bpdebar_no_use,
                        viewGroup));
        }
        return null;
    }

    public void addData(BpDebarSearchEntity bpDebarSearchEntity) {
        if (bpDebarSearchEntity == null) {
            return;
        }

        // entities is null on a new adapter and after empty(), so a list is created before the
        // first append.
        if (entities == null) {
            entities = new ArrayList<>();
        }

        // Copies the search result's id into auth_id and its name into auth_name, which lets
        // removeData find it later by that same id.
        BpDebarEntity entity = new BpDebarEntity();
        entity.auth_id = bpDebarSearchEntity.id;
        entity.auth_name = bpDebarSearchEntity.name;
        entities.add(entity);
        // Clearing both flags is what moves the adapter into title-plus-items mode, even if it was
        // showing the no-use row.
        emptyState = false;
        noUseState = false;
        notifyDataSetChanged();
    }
}
