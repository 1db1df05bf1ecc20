/*
 * Builds the opportunity home list from CompanyItem rows. Each row's type picks the holder (0
 * header, 1 banner, 2 hot words), and the row's object is what that holder binds. The adapter
 * keeps the header and banner holders so callers can reach them: changeBannerState starts or stops
 * the banner, and updateRedDotStatus refreshes the header.
 */
package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.module.chance.holder.BannerViewHolder;
import com.ixratia.investment.module.chance.holder.HeaderViewHolder;
import com.ixratia.investment.module.chance.holder.HotWordsHolder;

import java.util.ArrayList;
import java.util.List;

public class ChanceHomeAdapter extends BaseMultiLayoutAdapter {

    private List<CompanyItem> companyList = new ArrayList<>();

    private BannerViewHolder bannerHolder;
    private HeaderViewHolder headerHolder;

    private View.OnClickListener clickListener;

    public ChanceHomeAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        this.clickListener = clickListener;
    }

    /**
     * Replaces the rows with the given list's elements in the adapter's own list and redraws
     * everything.
     */
    public void addList(List<CompanyItem> list) {
        companyList.clear();
        companyList.addAll(list);
        notifyDataSetChanged();
    }

    public void changeBannerState(boolean start) {
        if (bannerHolder != null) {
            bannerHolder.changeBannerPlay(start);
        }
    }

    @Override
    protected int getItemCountInner() {
        return companyList.size();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return companyList.get(position).type;
    }

    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // A newly created header holder replaces any earlier one here.
                headerHolder = new HeaderViewHolder(context, parent, clickListener);
                return headerHolder;
            case 1:
                // Only one banner holder is ever made and it is returned for every banner row, so
                // changeBannerState has a single banner to drive.
                if (bannerHolder == null) {
                    bannerHolder = new BannerViewHolder(context, parent, null);
                }
                return bannerHolder;
            case 2:
                return new HotWordsHolder(context, parent, clickListener);
        }
        // Unknown types give no holder, and onBindViewHolderInner skips a null holder.
        return null;
    }

    public List<CompanyItem> getList() {
        return companyList;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        holder.bind(companyList.get(position).object);
    }

    /**
     * A header row must have been created first, since headerHolder stays null until then.
     */
    public void updateRedDotStatus() {
        headerHolder.updateRedDotStatus();
    }
}
