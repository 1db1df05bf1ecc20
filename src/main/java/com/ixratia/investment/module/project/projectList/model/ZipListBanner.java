package com.ixratia.investment.module.project.projectList.model;

import java.util.List;

public class ZipListBanner {
    public List<CompanyData> companyList;
    public List<RoundPicsData> roundPicsList;
}
