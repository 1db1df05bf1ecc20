/*
 * Backs a mixed company list in which each CompanyItem carries its own view type and payload
 * object. getExtensionViewType hands item.type to BaseAdapter, which passes it to
 * createItemHolder; types 7 to 10 each build a different holder, and all four share one click
 * listener. industryName reaches the quit-ratio and quit-form holders only when they are created,
 * so setIndustryName must be called before the list first builds those rows.
 */
package com.ixratia.investment.module.fieldanalysis.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.module.fieldanalysis.viewholder.InvestPeriodViewHolder;
import com.ixratia.investment.module.fieldanalysis.viewholder.QuitFormViewHolder;
import com.ixratia.investment.module.fieldanalysis.viewholder.QuitRatioViewHolder;
import com.ixratia.investment.module.fieldanalysis.viewholder.RankTopViewHolder;

public class CompanyListAdapter extends BaseAdapter<CompanyItem> {

    private String industryName;
    private View.OnClickListener clickListener;

    public CompanyListAdapter(Context context, View.OnClickListener listener) {
        super(context, true);
        this.clickListener = listener;
        // The footer is switched off, so only the company rows are shown.
        this.setShowFooter(false);
    }


    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // A null entry is skipped, and the holder keeps whatever it showed before.
        CompanyItem item = items.get(position);
        if (item != null) {
            // Holders receive the item's payload object, not the CompanyItem wrapper.
            holder.bind(item.object);
        }
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder viewHolder;
        // The view type comes from CompanyItem.type through getExtensionViewType; any value other
        // than 7 to 10 gets null here.
        switch (viewType) {
            case 7:
                viewHolder = new QuitRatioViewHolder(context, parent, clickListener);
                ((QuitRatioViewHolder)viewHolder).setIndustryName(industryName);
                break;
            case 8:
                viewHolder = new QuitFormViewHolder(context, parent, clickListener);
                ((QuitFormViewHolder)viewHolder).setIndustryName(industryName);
                break;
            case 9:
                viewHolder = new InvestPeriodViewHolder(context, parent, clickListener);
                break;
            case 10:
                viewHolder = new RankTopViewHolder(context, parent, clickListener);
                break;
            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public int getExtensionViewType(int position) {
        // When the list is empty the base class picks the type, so items.get is never called on an
        // empty list.
        if (items.size() == 0) {
            return super.getExtensionViewType(position);
        }
        return items.get(position).type;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }
}
