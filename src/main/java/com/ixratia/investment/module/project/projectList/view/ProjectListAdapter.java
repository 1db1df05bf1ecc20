/*
 * Builds the rows of a company list for one column: an optional banner row, a filter-summary row,
 * then the company items, where items flagged refreshHit appear as a refresh-hint row. The header
 * count shifts every item position, and getItemViewTypeInner, getItemCountInner,
 * onBindViewHolderInner and addToLast all apply the same offset. That count is one, or two when
 * banners are non-empty. In the focus column a false emptyFocus flag collapses the list to a
 * single EmptyFocus row. Empty and error pages use view types -2 and -3 and are bound with the
 * cached filter text.
 */
package com.ixratia.investment.module.project.projectList.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.RoundPicsData;
import com.ixratia.investment.module.project.projectList.view.holder.BannerViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.EmptyFocusViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.EmptyProjectViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.ErrorProjectViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.FilterTextViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.FocusCompanyViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.NewPublishViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.RefreshHintViewHolder;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.List;

/**
 * Setters only store state, except setFilterCount, which also refreshes a row; callers such as
 * showBanner must notify the adapter themselves.
 */
public class ProjectListAdapter extends BaseRefreshLoadMoreAdapter<CompanyDataData> {

    private static final int TYPE_BANNER = 0;
    private static final int TYPE_FILTER_TEXT = 1;
    private static final int TYPE_COMPANY = 2;
    private static final int TYPE_REFRESH_HINT = 3;
    private static final int TYPE_EMPTY_FOCUS = 4;
    /**
     * Passed to every holder created here, so one listener receives the clicks of all row kinds.
     */
    private View.OnClickListener clickListener;
    /**
     * Null or empty means no banner row; any other value adds row 0 and moves the filter row to
     * position 1.
     */
    private List<RoundPicsData> banners;
    private CharSequence filterText;
    private boolean filterSelected;
    /**
     * Compared with ProjectListFragment.COLUMN_FOCUS and COLUMN_FILTER to choose the company
     * holder, the filter row's position and the focus-column behavior.
     */
    private String columnId;
    /**
     * Read only in the focus column, where false replaces the whole list with one EmptyFocus row.
     */
    private boolean emptyFocus;
    private boolean showErrorRetryIcon = true; // 默认显示重试按钮
    /**
     * Read only when an error page binds; changing it does not rebind rows already on screen.
     */
    private boolean filterContainerHidden = false;

    public ProjectListAdapter(Context context, View.OnClickListener clickListener, String columnId) {
        super(context);
        this.clickListener = clickListener;
        this.columnId = columnId;
    }

    public void setShowErrorRetryIcon(boolean showErrorRetryIcon) {
        this.showErrorRetryIcon = showErrorRetryIcon;
    }

    void setBanners(List<RoundPicsData> banners) {
        this.banners = banners;
    }

    boolean isBannersEmpty() {
        return CollectionUtils.isEmpty(banners);
    }

    public void setFilterCount(CharSequence filterText, boolean filterSelected) {
        this.filterText = filterText;
        this.filterSelected = filterSelected;
        // Refreshes only the filter row, which is row 1 in the filter column when banners exist
        // and row 0 otherwise. For example, the filter column with two banners refreshes row 1,
        // and a column without banners refreshes row 0.
        int position = ProjectListFragment.COLUMN_FILTER.equals(columnId) && !isBannersEmpty() ? 1 : 0;
        notifyItemChanged(position);
    }

    void setEmptyFocus(boolean isEmpty) {
        this.emptyFocus = isEmpty;
    }

    @Override
    public void addToLast(List<CompanyDataData> list) {
        if (!CollectionUtils.isEmpty(list)) {
            // Header rows before the first item: 1 without banners, 2 with them. For example, with
            // banners, 10 existing items and 5 new ones, the insert is announced at positions 12
            // to 16.
            int offset = CollectionUtils.isEmpty(banners) ? 1 : 2;
            notifyItemRangeInserted(items.size() + offset, list.size());
            items.addAll(list);
        }
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -2: empty page, -3: error page
        if (viewType == -2) {
            return new EmptyProjectViewHolder(context, parent, clickListener);
        } else if (viewType == -3) {
            return new ErrorProjectViewHolder(context, parent, clickListener);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


    @Override
    public BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type not listed below.
        BaseLayoutViewHolder holder = null;
        switch (viewType) {
            case TYPE_BANNER:
                holder = new BannerViewHolder(context, parent, clickListener);
                break;
            case TYPE_FILTER_TEXT:
                holder = new FilterTextViewHolder(context, parent, clickListener);
                break;
            case TYPE_COMPANY:
                // The same view type gets a different holder depending on the column:
                // FocusCompanyViewHolder in the focus column, NewPublishViewHolder in every other
                // column.
                holder = ProjectListFragment.COLUMN_FOCUS.equals(columnId) ?
                        new FocusCompanyViewHolder(context, parent, clickListener) :
                        new NewPublishViewHolder(context, parent, clickListener);
                break;
            case TYPE_REFRESH_HINT:
                holder = new RefreshHintViewHolder(context, parent, clickListener);
                break;
            case TYPE_EMPTY_FOCUS:
                holder = new EmptyFocusViewHolder(context, parent, clickListener);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns before the base type lookup, so in this state the base lookup is never consulted
        // and every position gets the EmptyFocus type.
        if (!emptyFocus && ProjectListFragment.COLUMN_FOCUS.equals(columnId)) {
            return TYPE_EMPTY_FOCUS;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // Positions map to items by subtracting the header count; marker items with refreshHit set
        // become refresh-hint rows instead of company rows.
        if (CollectionUtils.isEmpty(banners)) {
            if (position == 0) {
                return TYPE_FILTER_TEXT;
            } else {
                return items.get(position - 1).refreshHit ? TYPE_REFRESH_HINT : TYPE_COMPANY;
            }
        } else {
            if (position == 0) {
                return TYPE_BANNER;
            } else if (position == 1) {
                return TYPE_FILTER_TEXT;
            } else {
                return items.get(position - 2).refreshHit ? TYPE_REFRESH_HINT : TYPE_COMPANY;
            }
        }
    }

    @Override
    protected int getItemCountInner() {
        // Adds the filter row, plus the banner row when banners exist, to the base count. In the
        // focus column with the flag false, the count is exactly one row.
        if (emptyFocus || !ProjectListFragment.COLUMN_FOCUS.equals(columnId)) {
            return super.getItemCountInner() + 1 + (CollectionUtils.isEmpty(banners) ? 0 : 1);
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder viewHolder, int position) {
        // Empty and error pages are bound here with the cached filter state. Footer rows get no
        // binding, and every other row goes through onBindViewHolderInner.
        if (viewHolder instanceof EmptyProjectViewHolder) {
            EmptyProjectViewHolder holder = (EmptyProjectViewHolder) viewHolder;
            holder.setFilterText(filterText, filterSelected);
            holder.bind(emptyText);
        } else if (viewHolder instanceof ErrorProjectViewHolder) {
            ErrorProjectViewHolder holder = (ErrorProjectViewHolder) viewHolder;
            if (filterContainerHidden) {
                holder.hideFilterContainer();
            }
            // With the retry icon on, the holder gets the retry listener. Otherwise
            // bind(filterText, false) is used and no listener is set.
            if (showErrorRetryIcon) {
                holder.setRetryListener(retryListener);
                holder.bind(filterText);
            } else {
                holder.bind(filterText, false);
            }
        } else if (viewHolder instanceof FooterViewHolder) {
        } else {
            onBindViewHolderInner(viewHolder, position);
        }
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder viewHolder, int position) {
        if (viewHolder instanceof EmptyFocusViewHolder) {
            // The EmptyFocus row carries no data, so it is bound with an empty string.
            viewHolder.bind("");
        } else {
            // Uses the same offsets as getItemViewTypeInner, so the cast holds: the filter
            // position always has TYPE_FILTER_TEXT once EmptyFocus is ruled out.
            if (CollectionUtils.isEmpty(banners)) {
                if (position == 0) {
                    ((FilterTextViewHolder) viewHolder).bind(this.filterText, filterSelected);
                } else {
                    viewHolder.bind(this.items.get(position - 1));
                }
            } else {
                if (position == 0) {
                    viewHolder.bind(banners);
                } else if (position == 1) {
                    ((FilterTextViewHolder) viewHolder).bind(this.filterText, filterSelected);
                } else {
                    viewHolder.bind(this.items.get(position - 2));
                }
            }
        }
    }

    /**
     * Takes effect at the next error-page bind; no notify is issued.
     */
    public void hideFilterContainer(boolean filterContainerHidden) {
        this.filterContainerHidden = filterContainerHidden;
    }
}
