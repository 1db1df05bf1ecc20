package com.ixratia.investment.module.project.projectList.model;

import java.util.List;

public class RoundPics {
    public List<RoundPicsData> data;
}
