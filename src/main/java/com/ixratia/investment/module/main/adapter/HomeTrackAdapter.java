/*
 * Binds track navigation entries into labeled items, each with an icon that is either "add" or
 * "remove" depending on a mode fixed at construction. In add mode every item shows the add icon.
 * Otherwise only editable items show the remove icon, and only while edit mode is on. Clicks and
 * long clicks report the holder's current layout position to one listener. Non-editable items are
 * greyed out and their positions are recorded in disabledPositions.
 */
package com.ixratia.investment.module.main.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InvestorNavBean;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeTrackAdapter extends BaseQuickAdapter<InvestorNavBean, BaseViewHolder> {

    private ItemClickListener itemClickListener = null;
    private boolean editMode = false;
    private final boolean addMode;
    /**
     * A position is appended each time a non-editable item is bound and is never removed here, so
     * rebinding the same row adds it again.
     */
    public List<Integer> disabledPositions;
    public HomeTrackAdapter(List<InvestorNavBean> data, boolean mode) {
        super(R.layout.item_track, data);
        addMode = mode;
        disabledPositions = new ArrayList<>(8);
    }

    public void setEdit(boolean isEdit) {
        editMode = isEdit;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, InvestorNavBean item) {
        holder.setText(R.id.textView, item.name);
        TextView textView = holder.getView(R.id.textView);
        // Names longer than three characters drop to 12sp with an end ellipsis. For example, a
        // four-character name gets 12sp, and a three-character name keeps 14sp.
        if (item.name.length() > 3 ) {
            textView.setTextSize(12);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMarqueeRepeatLimit(4);
        } else {
            textView.setTextSize(14);
        }
        holder.setImageResource(R.id.iv_edit, addMode ? R.drawable.icon_track_add : R.drawable.icon_track_remove);
        // The icon is visible in add mode for every item. In edit mode it is visible only for
        // editable items.
        holder.setGone(R.id.iv_edit, (editMode && item.canEdit()) || addMode);

        if (!item.canEdit()) {
            disabledPositions.add(holder.getLayoutPosition());
            holder.setTextColor(R.id.textView, ViewUtils.getColor(R.color.color_9e9e9e));
        } else {
            holder.setTextColor(R.id.textView, ViewUtils.getColor(R.color.color_000000_85));
        }
        // The position is read when the click happens rather than captured at bind time, so it
        // stays correct after items move.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getLayoutPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemLongClick(holder.getLayoutPosition(), holder);
            }

            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
        // The new-tab dot appears only in add mode, and only for items flagged newTab.
        holder.setGone(R.id.tv_new_dot, addMode && item.newTab);
    }

    public interface ItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position, BaseViewHolder holder);
    }
}
