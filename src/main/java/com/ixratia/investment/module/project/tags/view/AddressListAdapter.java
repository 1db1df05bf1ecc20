/*
 * Backs a RecyclerView whose position 0 is a title row bound with the expand flag, and whose later
 * positions show areas from areaList shifted by one. The visible area count is capped at 12 until
 * setShowAll toggles the flag. Both setShowAll and setmAreaList recompute the cap before
 * notifying. Selection lives in each AddressBean's isSelected flag, and the first area is the
 * fallback selection when no other is chosen.
 */
package com.ixratia.investment.module.project.tags.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.module.project.tags.holder.AddressItemViewHolder;
import com.ixratia.investment.module.project.tags.holder.AddressTitleViewHolder;

import java.util.List;

class AddressListAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;

    private View.OnClickListener clickListener;

    private List<AddressBean> areaList;
    private int showCount;
    private boolean showMore;
    private Context context;
    /**
     * Comma-joined names of the selected areas. It is rebuilt on each getSelectedAddress call and
     * is null until the first call.
     */
    public String ids;

    AddressListAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        countShowSize();
    }

    // collapsed list shows at most 12 areas
    private void countShowSize() {
        // A null list leaves showCount unchanged, so right after construction it is 0 and only the
        // title row shows. Example: 20 areas give 12 while collapsed and 20 once expanded.
        if (areaList != null) {
            showCount = areaList.size();
        }
        if (showCount > 12 && !showMore) {
            showCount = 12;
        }
    }

    public void cancelAll() {
        // Unselects the first area, then reselects it only when no other area is still selected,
        // so the list is never left with nothing selected.
        if (areaList != null && areaList.size() > 0) {
            areaList.get(0).isSelected = false;
            for (AddressBean areaBean : areaList) {
                if (areaBean.isSelected) {
                    return;
                }
            }
            areaList.get(0).isSelected = true;
        }
    }

    public void clearSelect(boolean isSelected) {
        // Clears every selection, and passing true then selects the first area alone. It does
        // nothing on a null or empty list.
        if (areaList == null || areaList.size() == 0) {
            return;
        }
        for (AddressBean addressBean : areaList) {
            if (addressBean.isSelected) {
                addressBean.isSelected = false;
            }
        }
        if (isSelected) {
            areaList.get(0).isSelected = true;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the title; for example, 12 visible areas give 13 items.
        return showCount + 1;
    }

    public String getSelectedAddress() {
        // Returns the selected areas' ids joined by commas, for example "3,7", and also sets ids
        // to their names in the same order. With no list or no selection, both are empty.
        ids = "";
        StringBuilder stringBuilder = new StringBuilder();
        if (areaList == null || areaList.size() == 0) {
            return stringBuilder.toString();
        }
        for (AddressBean area : areaList) {
            if (area.isSelected) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(area.id);
                if (!TextUtils.isEmpty(ids)) {
                    ids += ",";
                }
                ids += area.name;
            }
        }
        return stringBuilder.toString();
    }

    public void setShowAll() {
        showMore = !showMore;
        countShowSize();
        notifyDataSetChanged();
    }

    public void setmAreaList(List<AddressBean> areaList) {
        this.areaList = areaList;
        countShowSize();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        if (position == 0) {
            holder.bind(showMore);
        } else {
            // Adapter positions are shifted past the title, so position 1 binds the first area.
            holder.bind(areaList.get(position - 1));
        }
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new AddressTitleViewHolder(context, parent, clickListener);
            case TYPE_ITEM:
                return new AddressItemViewHolder(context, parent, clickListener);
            default:
                break;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_TITLE;
        else
            return TYPE_ITEM;
    }

}
