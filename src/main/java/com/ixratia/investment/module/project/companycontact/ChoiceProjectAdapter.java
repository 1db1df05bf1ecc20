/*
 * Shows a single-layout list of CompanyUserPrivilegeBean items and tracks one chosen entry in two
 * ways: a selected flag on each bean and an index into the adapter's own list. setData or
 * setDataList replaces the contents and resets the index to -1. selectItem or selectItemData then
 * clears the previous bean's flag, marks the new one and redraws. Clicks are handled by the
 * listener handed to every ChoiceProjectHolder.
 */
package com.ixratia.investment.module.project.companycontact;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceProjectAdapter extends BaseMultiLayoutAdapter {
    private List<CompanyUserPrivilegeBean> data = new ArrayList<>();
    /**
     * Index into data of the chosen bean, or -1 when nothing is chosen; both setters reset it.
     */
    private int selectedPosition = -1;
    private View.OnClickListener clickListener;
    /**
     * Passed unchanged to every holder, which decides what it means.
     */
    private final boolean enabled;


    public ChoiceProjectAdapter(Context context, boolean showEmpty, View.OnClickListener clickListener, boolean enabled) {
        super(context, showEmpty);
        this.enabled=enabled;
        this.clickListener = clickListener;
    }


    @Override
    protected int getItemViewTypeInner(int position) {
        return 0;
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup viewGroup, int viewType) {
        return new ChoiceProjectHolder(context, viewGroup, this.clickListener,enabled);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCountInner() {
        return data.size();
    }

    /**
     * Scans for the first bean whose selected flag is set, so it can find a bean that was already
     * flagged in the list given to setData. getSelectedItem cannot find that bean, because
     * selectedPosition starts at -1 after every set.
     */
    public CompanyUserPrivilegeBean getSelectedData() {
        for (CompanyUserPrivilegeBean selectedData : data) {
            if (selectedData.selected) {
                return selectedData;
            }
        }
        return null;
    }

    public CompanyUserPrivilegeBean getSelectedItem() {
        if (data.size() != 0 && selectedPosition != -1) {
            return data.get(selectedPosition);
        }

        return null;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder viewHolder, int position) {
        viewHolder.bind(data.get(position));
    }

    public void selectItem(CompanyUserPrivilegeBean item) {
        if (item == null) {
            return;
        }

        // Choosing the current entry again returns without redrawing; indexOf goes by equals, not
        // identity.
        if (selectedPosition == data.indexOf(item)) {
            return;
        }

        // The old bean's flag is cleared before the new one is set, so a choice made through these
        // methods moves the flag rather than adding a second one.
        if (selectedPosition != -1) {
            data.get(selectedPosition).selected = false;
        }
        item.selected = true;
        selectedPosition = data.indexOf(item);

        notifyDataSetChanged();
    }

    public void selectItemData(CompanyUserPrivilegeBean data) {
        if (data == null) {
            return;
        }

        // Unlike selectItem, this does not skip a repeat: choosing the bean already at
        // selectedPosition clears its flag, sets it again and still redraws.
        if (selectedPosition != -1) {
            this.data.get(selectedPosition).selected = false;
        }
        data.selected = true;
        selectedPosition = this.data.indexOf(data);
        notifyDataSetChanged();
    }


    /**
     * Copies the items into the adapter's own list rather than keeping the caller's list object;
     * null or empty input leaves the list empty but still redraws.
     */
    public void setData(List<CompanyUserPrivilegeBean> toSelectList) {
        data.clear();
        selectedPosition = -1;
        if (toSelectList == null || toSelectList.size() == 0) {
            notifyDataSetChanged();
        } else {

            data.addAll(toSelectList);
            notifyDataSetChanged();
        }
    }

    public void setDataList(List<CompanyUserPrivilegeBean> list){
        data.clear();
        selectedPosition = -1;
         if (list == null || list.size() == 0) {
            notifyDataSetChanged();
        } else {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }
}
