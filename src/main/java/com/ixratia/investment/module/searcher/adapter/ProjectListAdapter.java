/*
 * Adapts ProjectTableBean rows of several kinds into one refreshable, load-more list, where each
 * row's holderType selects the holder. The kinds are a banner, an industry header, recommended,
 * plain and hot project cards, and an empty placeholder. The banner and header holders are kept in
 * fields, so the host can pause the banner or update the filter state without looking them up in
 * the list. The search keyword and the source string reach ProjectHolder rows only.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.EmptyViewHolder;
import com.ixratia.investment.bean.ProjectTableBean;
import com.ixratia.investment.module.chance.holder.BannerViewHolder;
import com.ixratia.investment.module.searcher.adapter.holder.HotProjectHolder;
import com.ixratia.investment.module.searcher.adapter.holder.IndustryProjectHeaderHolder;
import com.ixratia.investment.module.searcher.adapter.holder.ProjectHolder;
import com.ixratia.investment.module.searcher.adapter.holder.RecommendProjectHolder;

public class ProjectListAdapter extends BaseRefreshLoadMoreAdapter<ProjectTableBean> {

    public String keyword;
    /**
     * Null until a type 1 row is first created; changeBannerState relies on this reference.
     */
    private BannerViewHolder bannerHolder;
    /**
     * Null until a type 7 row is first created; changeFilterState relies on this reference.
     */
    private IndustryProjectHeaderHolder headerHolder;
    /**
     * Set only by the four-argument constructor; with the three-argument one, null is passed to
     * each ProjectHolder.
     */
    private String source;

    public ProjectListAdapter(Context context, View.OnClickListener clickCallback, boolean showHeader) {
        super(context, showHeader,clickCallback);
    }

    // Banner and industry header holders are created once and reused
    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Types 1 and 3 to 7 are handled; type 2 or any other value falls through to the final
        // return null.
        switch (viewType) {
            case 1:
                if (bannerHolder == null) {
                    // The banner holder is given a null click listener, unlike every other row
                    // type here.
                    bannerHolder = new BannerViewHolder(context, parent, null);
                }
                return bannerHolder;
            case 3:
                return new RecommendProjectHolder(context, parent, emptyListener);
            case 4:
                return new ProjectHolder(context, parent, emptyListener,source);
            case 5:
                return new HotProjectHolder(context, parent, emptyListener);
            case 6:
                return new EmptyViewHolder(context, parent);
            case 7:
                if (headerHolder == null) {
                    headerHolder = new IndustryProjectHeaderHolder(context, parent, emptyListener);
                }
                return headerHolder;

        }
        return null;
    }

    /**
     * Does nothing until a banner row has been created; otherwise pause is passed straight to the
     * banner holder.
     */
    public void changeBannerState(boolean pause) {
        if (bannerHolder != null) {
            bannerHolder.changeBannerPlay(pause);
        }
    }

    /**
     * Has no effect before the header row exists, so a filter state set earlier is not remembered
     * here.
     */
    public void changeFilterState(boolean hasFilter) {
        if (headerHolder != null) {
            headerHolder.setHasFilter(hasFilter);
        }
    }

    /**
     * Builds the footer holder eagerly and returns this for chaining.
     */
    public ProjectListAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // The view type comes from each row's holderType, which must be one of the values handled
        // in createItemViewHolder.
        return items.get(position).holderType;
    }

    @Override
    public void bindData(final BaseLayoutViewHolder holder, ProjectTableBean data, int position) {
        // Only ProjectHolder rows (type 4) receive the keyword, under the field name
        // searchKeyword.
        if( holder instanceof ProjectHolder){
            ((ProjectHolder) holder).searchKeyword = keyword;
        }
        super.bindData(holder, data, position);
    }

    /**
     * Same as the three-argument constructor, but also records source, which is read whenever a
     * type 4 holder is created later.
     */
    public ProjectListAdapter(Context context, View.OnClickListener clickCallback, boolean showHeader, String source) {
        super(context, showHeader,clickCallback);
        this.source = source;
    }

}
