/*
 * Merges the separately loaded parts of an organization profile into an ordered list of rows.
 * setBaseData stores each non-empty part in dataMap keyed by row type, then refreshItems rebuilds
 * items from dataMap in fixed type order, so rows appear as base, brief, fav, had, investor
 * however the parts arrive. Each row's view type is its type constant, which createViewHolderInner
 * maps to a holder, and onBindViewHolderInner hands the row's stored object to that holder.
 * projectsTitle and investorsTitle are rebuilt on every update.
 */
package com.ixratia.investment.module.profile.vc.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseListAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgBaseData;
import com.ixratia.investment.bean.OrgInvestmentData;
import com.ixratia.investment.bean.OrgMemberData;
import com.ixratia.investment.bean.VCItemData;
import com.ixratia.investment.module.profile.vc.view.holder.VCBaseHolder;
import com.ixratia.investment.module.profile.vc.view.holder.VCBriefHolder;
import com.ixratia.investment.module.profile.vc.view.holder.VCFavHolder;
import com.ixratia.investment.module.profile.vc.view.holder.VCHadHolder;
import com.ixratia.investment.module.profile.vc.view.holder.VCInvestorHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class VCAdapter extends BaseListAdapter {

    /**
     * Row types double as dataMap keys, RecyclerView view types and the order of rows.
     */
    public static final int TYPE_BASE = 0;
    public static final int TYPE_BRIEF = 1;
    public static final int TYPE_FAV = 2;
    public static final int TYPE_HAD = 3;
    public static final int TYPE_INVESTOR = 4;

    private int orgId;
    private List<VCItemData> items = new ArrayList<>();
    /**
     * Holds the latest data per row type; setBaseData only adds or replaces entries, and only
     * clear() empties it.
     */
    private SparseArray<Object> dataMap = new SparseArray<>();
    private View.OnClickListener clickListener;
    public String projectsTitle;
    public String investorsTitle;


    public VCAdapter(Context context, boolean refreshable, View.OnClickListener onClickListener, int orgId) {
        super(context, refreshable);
        clickListener = onClickListener;
        this.orgId = orgId;
    }

    public void setBaseData(OrgBaseData baseData, OrgInvestmentData investmentData, OrgMemberData memberData) {

        // Null arguments are skipped, so a call carrying one part keeps the parts stored by
        // earlier calls. The same OrgBaseData object backs up to three rows: base always, brief
        // only with a non-empty intro, fav only when any of the three industry or phase lists has
        // entries.
        if (baseData != null) {
            dataMap.put(TYPE_BASE, baseData);
            if (!TextUtils.isEmpty(baseData.intro)) {
                dataMap.put(TYPE_BRIEF, baseData);
            }
            if ((baseData.focusIndustry != null && baseData.focusIndustry.size() > 0) ||
                    (baseData.investedIndustry != null && baseData.investedIndustry.size() > 0) ||
                    (baseData.investedPhase != null && baseData.investedPhase.size() > 0)) {
                dataMap.put(TYPE_FAV, baseData);
            }
        }

        //已投项目
        if (investmentData != null && investmentData.data != null && investmentData.data.size() > 0) {
            // Investment data with a null or empty list is not stored, so no had row appears for
            // it.
            dataMap.put(TYPE_HAD, investmentData);
        }
        //投资者
        if (memberData != null && memberData.data != null && memberData.data.size() > 0) {
            // Member data with a null or empty list is likewise not stored.
            dataMap.put(TYPE_INVESTOR, memberData);
        }

        // Titles are built from everything stored so far, not just this call's arguments. Example:
        // name "ABC" and a total count of 12 give "ABC", a newline, then 12 put into the projects
        // template; with no base data the template stands alone, and with no investment data the
        // title is just the name, which may be null.
        OrgBaseData base = (OrgBaseData) dataMap.get(TYPE_BASE);
        OrgInvestmentData investment = (OrgInvestmentData) dataMap.get(TYPE_HAD);
        OrgMemberData member = (OrgMemberData) dataMap.get(TYPE_INVESTOR);
        String name = base != null ? base.nameAbbr : null;
        projectsTitle = investment == null ? name
                : (name != null ? name + '\n' : "") + String.format("已投%s个项目", investment.totalCount);
        investorsTitle = member == null ? name
                : (name != null ? name + "\n" : "") + String.format("有%s位投资人", member.totalCount);

        refreshItems();
    }

    private void refreshItems() {
        items.clear();
        // Observable.from with no scheduler emits synchronously on the calling thread, so items is
        // complete before the flags are reset and notifyDataSetChanged runs.
        Observable.from(new Integer[]{TYPE_BASE, TYPE_BRIEF, TYPE_FAV, TYPE_HAD, TYPE_INVESTOR})
                .filter(this::hasData)
                .map(this::createItem)
                .subscribe(this::addItem);
        // Resetting the inherited empty, loading and error flags lets real rows replace any state
        // page the activity set earlier.
        hasEmpty = false;
        loading = false;
        hasError = false;
        notifyDataSetChanged();
    }

    /**
     * SparseArray.get returns null for a missing key, so types with no stored data are filtered
     * out.
     */
    final Boolean hasData(Integer type) {
        return dataMap.get(type) != null;
    }

    private VCItemData createItem(Integer type) {
        return new VCItemData(type, dataMap.get(type));
    }

    private void addItem(VCItemData item) {
        items.add(item);
    }

    /**
     * Drops every stored part, so later setBaseData calls start from nothing.
     */
    public void clear() {
        dataMap.clear();
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountInner() {
        return items.size();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // The view type is the row's type constant, one of 0 to 4.
        return items.get(position).type;
    }

    @Override
    protected BaseLayoutViewHolder createViewHolderInner(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder = null;
        switch (viewType) {
            case TYPE_BASE:
                holder = new VCBaseHolder(context, parent, clickListener, orgId);
                break;
            case TYPE_BRIEF:
                holder = new VCBriefHolder(context, parent, clickListener, true);
                break;
            case TYPE_FAV:
                holder = new VCFavHolder(context, parent, clickListener);
                break;
            case TYPE_HAD:
                holder = new VCHadHolder(context, parent, clickListener);
                break;
            case TYPE_INVESTOR:
                holder = new VCInvestorHolder(context, parent, clickListener);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // Binds the stored part object, which for base, brief and fav rows is the same
        // OrgBaseData.
        if (items != null && items.size() != 0) {
            holder.bind(items.get(position).object);
            if (holder instanceof VCBaseHolder) {
                // When the base class has a touch listener, it is handed the base row's header
                // image and header content layout each time that row binds.
                if (touchClickListener != null) {
                    touchClickListener.onTouch(((VCBaseHolder) holder).getHeader_img(), ((VCBaseHolder) holder).getHeader_content_rl());
                }
            }
        }
    }
}
