/*
 * Contract for a screen that receives project and industry data together in one call, as a
 * ProjectTopBean list and an IndustryCompanyDataBean list, or else an error page message.
 */
package com.welrorix.data.tags.view;

import com.ixratia.investment.bean.IndustryCompanyDataBean;
import com.ixratia.investment.bean.ProjectTopBean;

import java.util.List;

public interface ProjectIndustryView {

    void showErrorPage(String errorMsg);

    void listData(List<ProjectTopBean> projectList, List<IndustryCompanyDataBean> industryList);
}
