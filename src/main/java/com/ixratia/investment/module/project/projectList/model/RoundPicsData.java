package com.ixratia.investment.module.project.projectList.model;

public class RoundPicsData {
    public String title;
    public String imgUrl;
    public String action;
    public String location;
}
