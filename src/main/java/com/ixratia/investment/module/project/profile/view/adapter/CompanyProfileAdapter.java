/*
 * Turns one BusinessInfo into a short multi-type list of company sections: basic info, partners,
 * employees and change records, each present only when its field is non-null. setBaseData rebuilds
 * the items in that fixed order and tags each entry with a type constant. The base adapter reads
 * the tag through getItemViewTypeInner, and onCreateViewHolderInner maps it to a holder.
 * onBindViewHolderInner then hands the entry's payload object to holder.bind. One click listener
 * is shared by all holders.
 */
package com.ixratia.investment.module.project.profile.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BusinessInfo;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.module.project.profile.view.holder.BusinessBasicHolder;
import com.ixratia.investment.module.project.profile.view.holder.BusinessChangeRecordsHolder;
import com.ixratia.investment.module.project.profile.view.holder.BusinessEmployeesHolder;
import com.ixratia.investment.module.project.profile.view.holder.BusinessPartnersHolder;

import java.util.ArrayList;
import java.util.List;

public class CompanyProfileAdapter extends BaseMultiLayoutAdapter{
    /**
     * View-type tags stored in each CompanyItem; the display order comes from the add order in
     * setBaseData, not from these values.
     */
    private static final int TYPE_BASIC_INFO = 0;
    private static final int TYPE_PARTNERS = 1;
    private static final int TYPE_EMPLOYEES = 2;
    private static final int TYPE_CHANGE_RECORDS = 3;
    private List<CompanyItem> items = new ArrayList<>();
    private View.OnClickListener clickListener;

    public CompanyProfileAdapter(Context context, boolean hasEnterEntrance, View.OnClickListener emptyListener) {
        super(context, hasEnterEntrance);
        this.clickListener = emptyListener;
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        // TYPE_PARTNERS has no case of its own and reaches the partners holder through the
        // fallthrough below, as does any unknown type.
        switch (viewType) {
            case TYPE_BASIC_INFO:
                return new BusinessBasicHolder(context, parent, clickListener);
            case TYPE_EMPLOYEES:
                return new BusinessEmployeesHolder(context, parent, clickListener);
            case TYPE_CHANGE_RECORDS:
                return new BusinessChangeRecordsHolder(context, parent, clickListener);
            default:
                break;
        }
        // 默认是股东信息
        return new BusinessPartnersHolder(context, parent, clickListener);
    }

    /**
     * Empties the sections and refreshes; the flags that setBaseData resets are left as they are.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountInner() {
        return items.size();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return items.get(position).type;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // Skips binding when there are no sections, for example after clear.
        if (items == null || items.size() == 0) return;
        holder.bind(items.get(position).object);
    }

    public void setBaseData(BusinessInfo data) {
        // Old sections are always dropped first, so a null BusinessInfo leaves an empty list. For
        // example, data with only basicInfo and changeRecords set yields two items, types 0 and 3,
        // at positions 0 and 1.
        items.clear();
        if (data != null) {
            if (data.basicInfo != null) {
                items.add(new CompanyItem(TYPE_BASIC_INFO, data.basicInfo));
            }
            if (data.partners != null) {
                items.add(new CompanyItem(TYPE_PARTNERS, data.partners));
            }
            if (data.employees != null) {
                items.add(new CompanyItem(TYPE_EMPLOYEES, data.employees));
            }
            if (data.changeRecords != null) {
                items.add(new CompanyItem(TYPE_CHANGE_RECORDS, data.changeRecords));
            }
        }
        // The inherited empty, loading and error flags are all set to false before the refresh,
        // whatever the item count.
        showEmpty = false;
        loading = false;
        hasError = false;
        notifyDataSetChanged();
    }
}
