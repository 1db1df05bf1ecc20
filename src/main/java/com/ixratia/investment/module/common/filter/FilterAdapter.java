/*
 * Builds the one flat list behind the filter grid by mapping adapter positions onto sections in
 * order. Outside projectMode those sections are an optional label header with its labels, a
 * financing switch, a phase title with phases, and a city title with cities. In projectMode there
 * is only the label header, the labels, an investment-round title and the phases, and there are no
 * rows at all when there are no labels. getItemCount, getItemViewType and onBindViewHolder must
 * use the same offsets. Each bind stamps the item's position and section type so the shared click
 * listener can route the click and refresh the row.
 */
package com.ixratia.investment.module.common.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FilterItem;
import com.ixratia.investment.module.common.filter.holder.FilterFinancingViewHolder;
import com.ixratia.investment.module.common.filter.holder.FilterItemViewHolder;
import com.ixratia.investment.module.common.filter.holder.FilterLabelTitleViewHolder;
import com.ixratia.investment.module.common.filter.holder.FilterTitleViewHolder;

import java.util.List;

/**
 * 标签、阶段、城市
 */
class FilterAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    /**
     * Distinct view-type ids, returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_LABEL_TITLE = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_FINANCING = 5;
    private static final int TYPE_ITEM = 6;

    private List<FilterItem> labels;
    private List<FilterItem> phases;
    private List<FilterItem> areas;
    /**
     * These are cached list sizes, so they must be refreshed through the setters whenever a list
     * is replaced, or positions drift out of step with the data.
     */
    private int phaseCount;
    private int areaCount;
    private boolean showAll;
    /**
     * Set by the owner after construction; it changes both the row layout and the arguments given
     * to the title holders.
     */
    public boolean projectMode;
    private boolean financing;
    private boolean collapsible;
    private View.OnClickListener clickListener;
    private int labelCount;
    private Context context;

    /**
     * 注意，此处传进来的是已经筛选过的标签列表
     */
    FilterAdapter(Context context, List<FilterItem> labels, List<FilterItem> phases, List<FilterItem> areas, boolean collapsible, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.collapsible = collapsible;
        setLabels(labels);
        this.phases = phases;
        this.areas = areas;
        // phases must be non-null because its size is read directly; a null areas list leaves
        // areaCount at 0, so no city rows are produced.
        phaseCount = phases.size();
        if (this.areas!=null)
        areaCount = this.areas.size();

    }

    /**
     * Replaces the label list without notifying; the caller must call notifyDataSetChanged
     * afterwards.
     */
    void setLabels(List<FilterItem> labels) {
        this.labels = labels;
        this.labelCount = labels.size();
    }

    /**
     * Only stored for the label header's bind, so it takes effect on the next rebind.
     */
    void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    void setFinancing(boolean financing) {
        this.financing = financing;
    }

    @Override
    public int getItemCount() {
        if (projectMode){
            if (labelCount == 0){ //等于0的时候返回空
                return 0;
            }
            // Label header + labels + round title + phases.
            return 1 + labelCount + phaseCount + 1;//投资人/投融资标签过滤项

        }
        // Example with 3 labels, 4 phases and 5 cities: 1 + 3 + 1 + 4 + 1 + 5 + 1 = 16 rows; with
        // no labels the header term drops to 0, giving 0 + 0 + 1 + 4 + 1 + 5 + 1 = 11.
        return (labelCount!=0?1:0) + labelCount + 1 + phaseCount + 1 + areaCount +1;//按钮+标签+融资+轮次+阶段+城市
    }

    @Override
    public int getItemViewType(int pos) {
        if (projectMode) {
            if (labelCount!=0){
                if (pos == 0) {
                    return TYPE_LABEL_TITLE;
                } else if (pos == labelCount+1) { //用于显示”轮次“的view
                    return TYPE_TITLE;
                }
            }
            return TYPE_ITEM;
        }

        // With no labels every index shifts down: financing is 0, the phase title is 1 and the
        // city title is phaseCount + 2.
        if (labelCount ==0){
            if (pos == 0) {
                return TYPE_FINANCING;
            }else if (pos == 1) {
                return TYPE_TITLE;
            }else if (pos == phaseCount + 2) {
                return TYPE_TITLE;
            }
        }else {
            // Example with 3 labels and 4 phases: 0 is the header, 1 to 3 are labels, 4 is
            // financing, 5 is the phase title and 10 is the city title; every other position is an
            // item.
            if (pos == 0) {
                return TYPE_LABEL_TITLE;
            }else if (pos == labelCount+1) {
                return TYPE_FINANCING;
            }else if (pos == labelCount+2) {
                return TYPE_TITLE;
            }else if (pos == labelCount + phaseCount + 3) {
                return TYPE_TITLE;
            }
        }
        return TYPE_ITEM;
    }
    /**
     * A null list is accepted and yields no city rows; the whole list is rebound.
     */
    public void setAreaList(List<FilterItem> list){
        this.areas = list;
        areaCount = list != null ? list.size() : 0;
        notifyDataSetChanged();
    }
    /**
     * Unlike setAreaList, list must be non-null here.
     */
    public void setPhaseList(List<FilterItem> list){
        this.phases = list;
        phaseCount = list.size();
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int pos) {
        if (projectMode) {
            if (labelCount==0) return;
            if (pos == 0) {
                holder.bind(showAll);
            } else if (pos<labelCount+1){
                FilterItem labelData = labels.get(pos - 1);
                // position and type are written onto the shared FilterItem on every bind; the
                // fragment reads them on click to choose the section and to call
                // notifyItemChanged.
                labelData.position = pos;
                labelData.type = 0;
                holder.bind(labelData);
            }
            else if (pos == labelCount+1){//用于显示”轮次“的view
                holder.bind("投资轮次");
            }
            else if (pos < phaseCount + labelCount +2) {
                // Phases start after the header, the labels and the round title, hence the offset
                // labelCount + 2.
                FilterItem phaseData = phases.get(pos - labelCount - 2);
                phaseData.position = pos;
                phaseData.type = 1;
                holder.bind(phaseData);
            }
            return;
        }

        if (labelCount==0){
            if (pos == 0) {
                holder.bind(financing);
            } else if (pos == 1) {
                holder.bind("轮次");
            } else if (pos < phaseCount + 2) {
                FilterItem phaseData = phases.get(pos - 2);
                phaseData.position = pos;
                phaseData.type = 1;
                holder.bind(phaseData);
            } else if (pos == phaseCount + 2) {
                holder.bind("城市");
            } else {
                // With 4 phases, the phases sit at 2 to 5 and the title at 6, so position 7 is
                // city 0 (7 - 4 - 3).
                FilterItem areaData = areas.get(pos - phaseCount - 3);///城市
                areaData.position = pos;
                areaData.type = 2;
                holder.bind(areaData);
            }
        }else {

            if (pos == 0) {
                holder.bind(showAll);
            } else if (pos<labelCount+1) {
                FilterItem labelData = labels.get(pos - 1);
                labelData.position = pos;
                labelData.type = 0;
                holder.bind(labelData);
            } else if (pos == labelCount+1) {
                holder.bind(financing);
            } else if (pos == labelCount + 2) {
                holder.bind("轮次");
            } else if (pos < labelCount + phaseCount + 3) {
                // With 3 labels, position 6 is phase 0 (6 - 3 - 3).
                FilterItem phaseData = phases.get(pos - labelCount - 3);
                phaseData.position = pos;
                phaseData.type = 1;
                holder.bind(phaseData);
            } else if (pos == labelCount + phaseCount + 3) {
                holder.bind("城市");
            } else {
                // With 3 labels and 4 phases, position 11 is city 0 (11 - 3 - 4 - 4).
                FilterItem areaData = areas.get(pos - labelCount - phaseCount - 4);///城市
                areaData.position = pos;
                areaData.type = 2;
                holder.bind(areaData);
            }
        }



    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type that getItemViewType returns gets its holder here; the title and label-header
        // holders also receive projectMode.
        switch (viewType) {
            case TYPE_ITEM:
                return new FilterItemViewHolder(context, parent, clickListener);

            case TYPE_TITLE:// 阶段/城市
                return new FilterTitleViewHolder(context, parent, clickListener,projectMode);

            case TYPE_LABEL_TITLE:// 标签过滤信息
                return new FilterLabelTitleViewHolder(context, parent, clickListener, collapsible,projectMode);
            case TYPE_FINANCING:
                return new FilterFinancingViewHolder(context, parent, clickListener);
            default:
                break;
        }

        return null;
    }
}
