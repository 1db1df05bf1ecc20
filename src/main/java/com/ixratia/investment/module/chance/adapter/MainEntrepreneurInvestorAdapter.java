/*
 * Lists projects for the venture home page; rows flagged isProjectRefreshAd show as an ad holder
 * and all others as project holders. getItemViewType picks the layout and also remembers the ad
 * row's index, which removeProjectRefreshAd later relies on. While lookMyProject is set, ad rows
 * get the base type and no index is recorded. addList replaces rows, addToLast appends them and
 * updateItem redraws one row.
 */
package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.module.chance.holder.MainEntrepreneurProjectHolder;
import com.ixratia.investment.module.chance.holder.ProjectRefreshAdHolder;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.List;

/**
 * Description : 创投首页列表项目 适配器
 */
public class MainEntrepreneurInvestorAdapter extends BaseAdapter<MainEntrepreneurInvestorListData> {

    private View.OnClickListener clickListener;
    private final int refreshAdType = -99; //项目列表 刷新广告 视图类型
    private boolean lookMyProject; //是否看我的项目
    /**
     * Index of the last ad row handed out as the ad type, or -1 when none is known.
     */
    private int refreshAdPosition = -1;

    public MainEntrepreneurInvestorAdapter(Context context, boolean hasFooter, View.OnClickListener clickListener) {
        super(context, hasFooter);
        this.clickListener = clickListener;
        setErrorRetryListener(clickListener);
    }

    public void addList(List<MainEntrepreneurInvestorListData> list) {
        if (items != null) {
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addToLast(List<MainEntrepreneurInvestorListData> list) {
        if (!CollectionUtils.isEmpty(list)) {
            items.addAll(list);
            // New rows start at the old size; 10 rows plus 5 new ones insert positions 10 to 14.
            notifyItemRangeInserted(items.size() - list.size(), list.size());
        } else {
            // An empty or null batch adds nothing and only redraws the list.
            notifyDataSetChanged();
        }
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        if (items == null || items.size() == 0) return;
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        if (refreshAdType == viewType)
            return new ProjectRefreshAdHolder(context, parent, clickListener);
        return new MainEntrepreneurProjectHolder(context, parent, clickListener);
    }

    @Override
    public int getItemViewType(int position) {
        //看我的项目 不显示广告
        if (lookMyProject) return super.getItemViewType(position);
        if (position < 0 || position >= items.size()) return super.getItemViewType(position);
        if (items.get(position).isProjectRefreshAd) {
            refreshAdPosition = position;
            return refreshAdType;
        }
        return super.getItemViewType(position);
    }

    //清空所有数据
    public void removeAllData() {
        // Also stops ad rows from getting the ad type; nothing is redrawn here, so the caller has
        // to notify the list.
        setIsLookMyProject(true);
        items.clear();
    }

    public void setIsLookMyProject(boolean isLookMyProject) {
        this.lookMyProject = isLookMyProject;
    }

    //删除广告
    public void removeProjectRefreshAd() {
        // Does nothing if no ad row has been seen, the list is empty, or the stored index is past
        // the end or no longer holds an ad row.
        if (refreshAdPosition == -1 || AppUtils.isListEmpty(items)) return;
        if (refreshAdPosition>items.size()-1 || !items.get(refreshAdPosition).isProjectRefreshAd)
            return;
        // When the ad is the only row, the list is cleared and fully redrawn; otherwise removal is
        // announced at the stored index and then the row is dropped.
        if (items.size() == 1) {
            items.clear();
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(refreshAdPosition);
            items.remove(refreshAdPosition);
        }
        refreshAdPosition = -1;

    }

    public void updateItem(MainEntrepreneurInvestorListData data) {
        if (AppUtils.isListEmpty(items) || data == null) {
            notifyDataSetChanged();
            return;
        }
        // indexOf matches by equals, and a row not found causes no redraw.
        int position = items.indexOf(data);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }
}
