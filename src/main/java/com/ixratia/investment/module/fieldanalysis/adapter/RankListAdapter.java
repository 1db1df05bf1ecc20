/*
 * Builds a single-type rank list whose holder class depends on the RankEnum fixed at construction,
 * not on the view type. bindItemData fills in a missing rank position from the adapter position
 * and binds the data. It then stores the data as the row's tag and attaches the shared click
 * listener, so the listener can read the tapped item from the view's tag.
 */
package com.ixratia.investment.module.fieldanalysis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BaseRankData;
import com.ixratia.investment.module.fieldanalysis.RankEnum;
import com.ixratia.investment.module.fieldanalysis.viewholder.FinanceSpeedViewHolder;
import com.ixratia.investment.module.fieldanalysis.viewholder.FinancingAmountViewHolder;
import com.ixratia.investment.module.fieldanalysis.viewholder.InvestCountRankViewHolder;
import com.ixratia.investment.module.fieldanalysis.viewholder.InvestSumViewHolder;
import com.ixratia.investment.module.fieldanalysis.viewholder.QuitCompanyViewHolder;

public class RankListAdapter extends BaseAdapter<BaseRankData> {

    private RankEnum rankType;
    private View.OnClickListener clickListener;

    public RankListAdapter(Context context, RankEnum rankType, View.OnClickListener clickListener) {
        super(context, false);
        this.rankType = rankType;
        this.clickListener = clickListener;
    }

    private BaseLayoutViewHolder createRankHolder(ViewGroup parent) {
        BaseLayoutViewHolder rankHolder;
        // Any rank type not listed falls back to the invest-count holder.
        switch (rankType) {
            case TYPE_INVEST_COUNT:
                rankHolder = new InvestCountRankViewHolder(context, parent);
                break;
            case TYPE_INVEST_SUM:
                rankHolder = new InvestSumViewHolder(context, parent);
                break;
            case TYPE_QUIT_COMPANY:
                rankHolder = new QuitCompanyViewHolder(context, parent);
                break;
            case TYPE_FINANCING_SPEED:
                rankHolder = new FinanceSpeedViewHolder(context, parent);
                break;
            case TYPE_FINANCING_AMOUNT:
                rankHolder = new FinancingAmountViewHolder(context, parent);
                break;
            default:
                rankHolder = new InvestCountRankViewHolder(context, parent);
                break;
        }
        return rankHolder;
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        BaseRankData rankData = items.get(position);
        if (rankData != null) {
            // A position of 0 or below counts as unset and is replaced by the adapter position, so
            // an item with position 0 at index 3 gets 3. The value is written back into the bean
            // and is kept on later binds, even if the list order changes.
            if (rankData.getPosition() <= 0) {
                rankData.setPosition(position);
            }
            holder.bind(rankData);
            // The tag is reset on every bind because holders are recycled, and the click listener
            // reads the item from it.
            holder.itemView.setTag(rankData);
            holder.itemView.setOnClickListener(clickListener);
        }
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, because every row in one adapter uses the holder chosen by
        // rankType.
        return createRankHolder(parent);
    }
}
