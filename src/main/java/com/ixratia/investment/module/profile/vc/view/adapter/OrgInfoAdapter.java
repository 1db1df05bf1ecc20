/*
 * Turns one OrgDictData into ordered section rows, tab titles and two summary texts for the
 * organisation page. setBaseData rebuilds everything. A header row and a basic-info row are always
 * added, then investor, invest-company, org-data and report rows only when their data is present.
 * Each row keeps a view type and the object to bind, and creating and binding a holder both read
 * from that row list.
 */
package com.ixratia.investment.module.profile.vc.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgDictData;
import com.ixratia.investment.bean.VCItemData;
import com.ixratia.investment.module.profile.serviceorg.holder.ReportsGeneralizeViewHolder;
import com.ixratia.investment.module.profile.vc.view.holder.OrgBasicHolder;
import com.ixratia.investment.module.profile.vc.view.holder.OrgHeaderViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * vc机构数据的adapter
 */
public class OrgInfoAdapter extends BaseMultiLayoutAdapter {

    /** 1基本信息 */
    public final static int TYPE_BASIC_INFO = 1;
    /** 2投资人 */
    public final static int TYPE_INVESTOR = 2;
    /** 3投资的公司 */
    public final static int TYPE_INVEST_COMPANY = 3;
    /** 4投资数据 */
    public final static int TYPE_ORG_DATA = 4;
    /** 5报告 */
    public final static int TYPE_REPORTS = 5;

    /**
     * Kept apart from the public section constants 1 to 5; only setBaseData creates a row of this
     * type, and always first.
     */
    private final static int TYPE_HEADER = 6;

    /**
     * Rows in display order; each VCItemData pairs a view type with the object its holder binds.
     */
    private List<VCItemData> items = new ArrayList<>();

    private View.OnClickListener clickListener;

    /** tab标题的集合 */
    private List<String> tabTitles;

    /** 已投项目数的文案 */
    public String projectCountText;

    /** 投资人数的文案 */
    public String investorCountText;


    public OrgInfoAdapter(Context context, boolean showEmpty,
                          View.OnClickListener clickListener, int tabCount) {
        super(context, showEmpty);

        this.clickListener = clickListener;
    }


    @Override
    protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder;
        switch (viewType) {
            case TYPE_HEADER:
                holder = new OrgHeaderViewHolder(context, parent, clickListener);
                break;
            case TYPE_REPORTS:
                holder = new ReportsGeneralizeViewHolder(context, parent, clickListener);
                break;
            default:
                // Types 1 to 4 all use OrgBasicHolder, which is given the viewType as well.
                holder = new OrgBasicHolder(context, parent, clickListener, viewType);
        }
        return holder;
    }

    public void clear() {
        // Empties only the rows; tabTitles and both count texts keep their values.
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountInner() {
        return this.items.size();
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        return items.get(position).type;
    }


    /**
     * 返回tab标题的集合
     */
    public List<String> getTabs() {
        // null until setBaseData first runs; after that it is the list setBaseData builds,
        // possibly empty.
        return tabTitles;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        if (items != null && items.size() != 0) {
            holder.bind(items.get(position).object);
        }
    }


    public void setBaseData(OrgDictData baseData) {
        items.clear();
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        }
        // Read once for both count texts. String.format writes a null nameAbbr as the text null.
        String shortName = baseData != null ? baseData.nameAbbr : null;
        tabTitles.clear();
        // With a null baseData no rows or tabs are added, so the list ends up empty.
        if (baseData != null) {
            //1、添加header
            items.add(new VCItemData(TYPE_HEADER, baseData));
            //2、添加基本信息
            items.add(new VCItemData(TYPE_BASIC_INFO, baseData));
            //3.1、添加投资人
            if (!TextUtils.isEmpty(baseData.intro) || (baseData.investorList != null
                    && baseData.investorList.totalCount != 0)
                    || (baseData.manageFunds != null && baseData.manageFunds.data != null && baseData.manageFunds.data.size() != 0 && baseData.manageFunds.totalCount != 0)) {
                // Added when intro is non-empty, investors are counted, or managed funds have both
                // data and a non-zero totalCount.
                items.add(new VCItemData(TYPE_INVESTOR, baseData));
                if (baseData.investorList != null && baseData.investorList.totalCount != 0) {
                    // For example, nameAbbr ABC with 12 investors gives ABC, a line break, then
                    // the count line with 12.
                    investorCountText = String.format("%s\n共 %s 名投资人", shortName, baseData.investorList.totalCount);
                }
                // Tabs follow row order, so an organisation with only intro text gets header,
                // basic-info and investor rows and a single tab.
                tabTitles.add("基本信息");
            }
            //3.2添加投资的公司tab
            if ((baseData.hasExternalFund ||
                    (baseData.externalInvestFunds != null && baseData.externalInvestFunds.totalCount != 0))
                    || (baseData.hasInternalFunds || (baseData.internalInvestFunds != null &&
                    baseData.internalInvestFunds.totalCount != 0))
                    || (baseData.investCompanyVOList != null && baseData.investCompanyVOList.totalCount != 0)) {
                if (baseData.investCompanyVOList != null && baseData.investCompanyVOList.totalCount != 0) {
                    projectCountText = String.format("%s\n已投 %s 个项目", shortName, baseData.investCompanyVOList.totalCount);
                }
                // Any external or internal fund flag or count, or a non-zero invested-company
                // count, adds this row and its tab. projectCountText depends only on the company
                // count.
                items.add(new VCItemData(TYPE_INVEST_COMPANY, baseData));
                tabTitles.add("投资信息");
            }

            //4、添加数据tab
            if ((baseData.investHotVOList != null && baseData.investHotVOList.size() != 0) ||
                    (baseData.cooperateVOList != null && baseData.cooperateVOList.totalCount != 0)
                    || (baseData.orgReportVOList != null && baseData.orgReportVOList.totalCount != 0)) {
                // Added when hot investments are listed, or when the cooperation or report list
                // has a non-zero totalCount.
                items.add(new VCItemData(TYPE_ORG_DATA, baseData));
                tabTitles.add("机构数据");
            }

            //5、添加报告
            if (baseData.reports != null && baseData.reports.data.size() > 0) {
                // Binds the reports object itself rather than baseData, and adds no tab.
                items.add(new VCItemData(TYPE_REPORTS, baseData.reports));
            }
        }
        // Clears the inherited showEmpty, loading and hasError flags in one chained assignment,
        // then redraws from the rebuilt rows.
        showEmpty = loading = hasError = false;
        notifyDataSetChanged();

    }
}
