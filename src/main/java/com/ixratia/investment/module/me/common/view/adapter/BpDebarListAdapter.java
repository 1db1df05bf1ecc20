package com.ixratia.investment.module.me.common.view.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.BpDebarEntity;
import com.ixratia.investment.bean.BpDebarSearchEntity;
import com.ixratia.investment.module.me.common.view.adapter.viewholder.BpDebarEmptyTitleViewholder;
import com.ixratia.investment.module.me.common.view.adapter.viewholder.BpDebarEmptyViewholder;
import com.ixratia.investment.module.me.common.view.adapter.viewholder.BpDebarItemViewholder;
import com.ixratia.investment.module.me.common.view.adapter.viewholder.BpDebarNoUseViewholder;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class BpDebarListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_NO_USE = 3;

    private boolean isEmpty = true;
    private boolean isNoUse = false;
    private List<BpDebarEntity> entities;
    private int unusedIndex;
    private View.OnClickListener clickListener;

    public BpDebarListAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case TYPE_ITEM:
                holder = new BpDebarItemViewholder(ViewUtils.inflate(parent.getContext(), R.layout.item_bpdebar_item, parent), clickListener);
                break;
            case TYPE_EMPTY:
                holder = new BpDebarEmptyViewholder(ViewUtils.inflate(parent.getContext(), R.layout.item_bpdebar_empty, parent));
                break;
            case TYPE_NO_USE:
                holder = new BpDebarNoUseViewholder(ViewUtils.inflate(parent.getContext(), R.layout.item_bpdebar_no_use, parent));
                break;
            case TYPE_TITLE:
                holder = new BpDebarEmptyTitleViewholder(ViewUtils.inflate(parent.getContext(), R.layout.item_bpdebar_item_title, parent));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                holder.bind(entities.get(position - 1));//由于有了title，所以不是0
                break;
            case TYPE_TITLE:
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(isEmpty ? R.color.white : R.color.color_f2f2f2));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return isNoUse || isEmpty ? 1 : 1 + entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isNoUse) {
            return TYPE_NO_USE;
        }
        return isEmpty ? TYPE_EMPTY : position == 0 ? TYPE_TITLE : TYPE_ITEM;
    }

    //更新数据
    public void addData(List<BpDebarEntity> entities) {
        this.entities = entities;
        this.isEmpty = false;
        this.isNoUse = false;
        notifyDataSetChanged();
    }

    public void removeData(String authId) {
        if (TextUtils.isEmpty(authId) || entities == null) return;
        for (BpDebarEntity entity : entities) {
            if (authId.equals(entity.auth_id)) {
                entities.remove(entity);
                break;
            }
        }
        if (entities.size() == 0) {
            isEmpty = true;
        }
        notifyDataSetChanged();
    }

    public void addData(BpDebarSearchEntity entity) {
        if (entity != null) {
            if (entities == null) {
                entities = new ArrayList<>();
            }
            BpDebarEntity dbe = new BpDebarEntity();
            dbe.auth_id = entity.id;
            dbe.auth_name = entity.name;
            entities.add(dbe);
            this.isEmpty = false;
            this.isNoUse = false;
            notifyDataSetChanged();
        }
    }

    //将列表变空
    public void empty() {
        this.entities = null;
        this.isEmpty = true;
        this.isNoUse = false;
        notifyDataSetChanged();
    }

    /**
     * 不可用状态
     */
    public void noUse() {
        this.isNoUse = true;
        notifyDataSetChanged();
    }
}
