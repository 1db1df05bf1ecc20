/*
 * Builds the agency profile page as a list of typed sections. setData turns one ServiceOrgProfile
 * into an ordered list of CompanyItem entries and a matching list of tab titles, then refreshes
 * the list. Report rows get their own holder. Every other section type is drawn by
 * ServiceOrgBasicViewHolder, which is given the view type along with the shared click listener.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.BaseMultiLayoutAdapter;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.ServiceOrgProfile;
import com.ixratia.investment.module.profile.serviceorg.holder.ReportsGeneralizeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrgProfileAdapter extends BaseMultiLayoutAdapter {
    public static final int VIEW_TYPE_BASIC = 1; // 头像  描述信息
    public static final int VIEW_TYPE_INFO = 2; // 机构介绍
    public static final int VIEW_TYPE_PROJECT = 3; // 服务项目
    public static final int VIEW_TYPE_DATA = 4; // 机构数据 (机构新闻、机构团队入口、所在地区)
    public static final int VIEW_TYPE_REPORT = 5; // 研究报告
    /**
     * Ordered rows for the page. Each entry pairs a view type with the object its holder binds,
     * which is the whole profile for every section except reports.
     */
    private List<CompanyItem> items = new ArrayList<>();
    private View.OnClickListener clickListener;

    public static final String SECTION_NEWS = "AGENCY_NEWS"; // 机构新闻
    public static final String SECTION_BASIC = "AGENCY_BASIC"; // 基本信息 描述
    public static final String SECTION_INTRO = "AGENCY_INTRO"; // 机构介绍、联系方式
    public static final String SECTION_ADDRESS = "AGENCY_ADDRESS"; // 地址信息
    public static final String SECTION_MEMBER = "AGENCY_MEMBER"; // 机构团队入口
    public static final String SECTION_CURRENT_PROJECT = "AGENCY_CURRENT_PROJECT"; // 当前项目
    public static final String SECTION_HISTORY_PROJECT = "AGENCY_HISTORY_PROJECT"; // 历史项目
    
    /**
     * Tab titles for the sections that are present, in page order. It is null until the first
     * setData with a non-null profile. The basic and report sections add no tab, so there are at
     * most three entries.
     */
    private List<String> tabs;

    public ServiceOrgProfileAdapter(Context context, View.OnClickListener listener) {
        super(context, true);
        this.clickListener = listener;
    }

    @Override protected int getItemViewTypeInner(int position) {
        return items.get(position).type;
    }

    @Override protected int getItemCountInner() {
        return items.size();
    }

    @Override public void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        holder.bind(items.get(position).object);
    }

    /**
     * Empties the rows only; tabs keep their last values.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override protected BaseLayoutViewHolder onCreateViewHolderInner(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_REPORT) {
            return new ReportsGeneralizeViewHolder(context, parent, clickListener);
        } else {
            return new ServiceOrgBasicViewHolder(context, parent, clickListener, viewType);
        }
    }

    /**
     * Rebuilds rows and tabs from scratch, but a null profile leaves both untouched. The basic row
     * is always first, and each later section is added only if it has something to show. Example:
     * a profile with an intro and reports, but no projects, members, news, phone, email or
     * address, yields rows BASIC, INFO, REPORT and a single intro tab.
     */
    public void setData(ServiceOrgProfile companyProfile) {
        if (companyProfile == null) return;

        if (tabs == null) tabs = new ArrayList<>();
        tabs.clear();
        
        if (items.size() != 0) items.clear();
        items.add(new CompanyItem(VIEW_TYPE_BASIC, companyProfile));
        // 机构介绍
        if (!TextUtils.isEmpty(companyProfile.getInto())) {
            items.add(new CompanyItem(VIEW_TYPE_INFO, companyProfile));

            tabs.add("基本信息");
        }
        // 当前 历史 融资项目
        if ((companyProfile.getCurrentProjects() != null && companyProfile.getCurrentProjects().totalCount != 0)
                || (companyProfile.getHistoryProjects() != null && companyProfile.getHistoryProjects().totalCount != 0)) {
            items.add(new CompanyItem(VIEW_TYPE_PROJECT, companyProfile));

            tabs.add("服务项目");
        }
        // 团队或新闻或联系方式或地址
        if ((companyProfile.getMembers() != null && companyProfile.getMembers().totalCount != 0)
                || (companyProfile.getNews() != null && companyProfile.getNews().totalCount != 0)
                || !TextUtils.isEmpty(companyProfile.getPhone()) || !TextUtils.isEmpty(companyProfile.getEmail())
                || !TextUtils.isEmpty(companyProfile.getAddress())) {
            items.add(new CompanyItem(VIEW_TYPE_DATA, companyProfile));

            tabs.add("机构数据");
        }
        // 研究报告
        if (companyProfile.getReport() != null && companyProfile.getReport().data.size() > 0) {
            items.add(new CompanyItem(VIEW_TYPE_REPORT, companyProfile.getReport()));
        }
        // Resets the base adapter's empty, loading and error flags before the refresh.
        showEmpty = false;
        loading = false;
        hasError = false;
        notifyDataSetChanged();
    }


    public List<String> getTabs() {
        return tabs;
    }

}
