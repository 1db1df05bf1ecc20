/*
 * Contract for the hot tag analysis screen, in the MessageView and MvpView roles. The treemap
 * arrives as HotTreeInfo entries with a TreemapLayout.TreeNode, through a build call and a refresh
 * call. A field chart and a domain list follow. The invest, exit and company analysis sections are
 * each built from a TagAnalysisData, and the deal-count and company-count sections from
 * TopCompanyData.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.HotFieldCombinedChartBean;
import com.ixratia.investment.bean.HotTreeInfo;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.bean.TagAnalysisData;
import com.ixratia.investment.bean.TopCompanyData;
import com.welrorix.data.tags.viewholder.TreemapLayout;

import java.util.List;

/**
 * 描述：热点标签分析
 */
public interface TagAnalysisView extends MessageView, MvpView {

    void showErrorPage(String errorMsg);

    /**
     * The info list and the layout tree arrive in one call, so the implementer gets both data and
     * tree structure together.
     */
    void buildHotTreeView(List<HotTreeInfo> hotTreeInfoList, TreemapLayout.TreeNode treeNode);

    void refreshHotTreeData(List<HotTreeInfo> hotTreeInfoList, TreemapLayout.TreeNode treeNode);

    void buildFieldChart(HotFieldCombinedChartBean data);

    void listDomainData(List<SecondFieldData> list);

    void buildInvestAnalysisView(TagAnalysisData data);

    void buildExitAnalysisView(TagAnalysisData data);

    void buildCompanyAnalysisView(TagAnalysisData data);

    /**
     * Deal count and company count each have a build call and a matching refresh call that take
     * the same TopCompanyData type.
     */
    void buildDealCountView(TopCompanyData data);

    void buildCompanyCountView(TopCompanyData data);

    void refreshDealCountView(TopCompanyData data);

    void refreshCompanyCountView(TopCompanyData data);
}
