/*
 * Builds the investor profile list from up to five sections kept in a SparseArray keyed by view
 * type. setBaseData can be called separately for base data and for investment data, and only adds
 * sections whose data is present, so the calls accumulate. refreshItems then rebuilds the row list
 * in type order and notifies the view, and each type maps to its own holder. The adapter also
 * derives a display title that the activity passes to the project list screen.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseListAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.InvestorInvestmentData;
import com.ixratia.investment.bean.VCItemData;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorBaseHolder;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorBriefHolder;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorFavHolder;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorHadHolder;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorInstitutionalHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class InvestorAdapter extends BaseListAdapter {

    /**
     * These constants serve as SparseArray keys, view types and, through refreshItems, the row
     * order.
     */
    private static final int TYPE_BASE = 0;

    private static final int TYPE_FAV = 1;

    private static final int TYPE_HAD = 2;

    private static final int TYPE_BRIEF = 3;

    private static final int TYPE_INSTITUTIONAL = 4;


    private List<VCItemData> items = new ArrayList<>();

    /**
     * Entries are only added or all cleared together, so a section stays until clear is called.
     */
    private SparseArray<Object> dataByType = new SparseArray<>();

    private int investorId;

    public String title;

    private String baseTitle;

    public InvestorAdapter(Context context, boolean useFootLoadMore, View.OnClickListener clickListener, int vcId) {
        super(context, useFootLoadMore);
        this.investorId = vcId;
        this.clickListener = clickListener;
    }

    public void setBaseData(InvestorData investorData, InvestorInvestmentData investorInvestmentData) {
        if (null != investorData) {
            if (null != investorData.basic) {
                dataByType.put(TYPE_BASE, investorData.basic);
            }
            // Preferences get a row only if the amount, the phases or the industries has content.
            if (null != investorData.investPreference
                    && (

                    !TextUtils.isEmpty(investorData.investPreference.getSingleInvestAmount())
                            || (null != investorData.investPreference.getPreferPhase()
                            && investorData.investPreference.getPreferPhase().size() > 0)
                            ||
                            (null != investorData.investPreference.getFocusIndustry()
                                    && investorData.investPreference.getFocusIndustry().size() > 0)
            )
                    ) {
                dataByType.put(TYPE_FAV, investorData.investPreference);
            }
            // An org id of 0 is treated as no institution.
            if (null != investorData.org && 0 != investorData.org.id) {
                dataByType.put(TYPE_INSTITUTIONAL, investorData.org);
            }
            if (null != investorData.basic) {
                title = investorData.basic.name;
                // A 30-character name becomes its first 22 characters plus "...", 25 characters in
                // all.
                if (!TextUtils.isEmpty(title) && title.length() > 22) {
                    title = title.substring(0, 22) + "...";
                }
                // Keeps the name-only title so a later investment update appends the count to the
                // name, not to an earlier count.
                baseTitle = title;
            }
            if (null != investorData.basic
                    && !TextUtils.isEmpty(investorData.basic.intro)) {
                dataByType.put(TYPE_BRIEF, investorData.basic);
            }
        }

        // The investment row needs a non-null list and a non-zero totalCount.
        if (null != investorInvestmentData
                && null != investorInvestmentData.data
                && 0 != investorInvestmentData.totalCount) {
            dataByType.put(TYPE_HAD, investorInvestmentData);
            // If investments arrive before base data, baseTitle is null and the title starts with
            // the newline; a totalCount of 12 adds a line with 12 in the fixed text.
            title = (null == baseTitle ? "" : baseTitle) + String.format("\n已投%s个项目", investorInvestmentData.totalCount);
        }
        refreshItems();
    }

    private View.OnClickListener clickListener;

    private void refreshItems() {
        items.clear();

        // Observable.from emits synchronously here, so items is complete before the flags are
        // reset and the view is notified.
        Observable.from(new Integer[]{TYPE_BASE, TYPE_FAV, TYPE_HAD, TYPE_BRIEF, TYPE_INSTITUTIONAL})
                .filter(this::hasData).map(this::createItem)
                .subscribe(this::addItem);

        // Clears the inherited empty, loading and error flags so the rows replace any state page.
        hasEmpty = false;
        loading = false;
        hasError = false;
        notifyDataSetChanged();
    }

    final Boolean hasData(Integer type) {
        return dataByType.get(type) != null;
    }

    private VCItemData createItem(Integer type) {
        return new VCItemData(type, dataByType.get(type));
    }

    private void addItem(VCItemData data) {
        items.add(data);
    }

    public void clear() {
        dataByType.clear();
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountInner() {
        return items.size();
    }

    @Override
    protected int getItemViewTypeInner(int pos) {
        return items.get(pos).type;
    }

    @Override
    protected BaseLayoutViewHolder createViewHolderInner(ViewGroup parent, int viewType) {

        BaseLayoutViewHolder holder = null;
        switch (viewType) {
            case TYPE_BASE:
                holder = new InvestorBaseHolder(this.context, parent, this.clickListener, false);
                break;
            case TYPE_FAV:
                holder = new InvestorFavHolder(this.context, parent, this.clickListener, false);
                break;
            case TYPE_HAD:
                holder = new InvestorHadHolder(this.context, parent, this.clickListener);
                break;
            case TYPE_BRIEF:
                holder = new InvestorBriefHolder(this.context, parent, this.clickListener, false);
                break;
            case TYPE_INSTITUTIONAL:
                holder = new InvestorInstitutionalHolder(this.context, parent, this.clickListener);
                break;
        }
        return holder;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, final int position) {
        if (items == null) {
            return;
        }
        holder.bind(items.get(position).object);
        // For the header row, the inherited touchClickListener receives the header image and
        // content views on every bind.
        if(holder instanceof InvestorBaseHolder && touchClickListener != null) {
            touchClickListener.onTouch(((InvestorBaseHolder) holder).getHeader_img(),((InvestorBaseHolder) holder).getHeader_content_rl());
        }
    }
}
