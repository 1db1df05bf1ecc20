package com.ixratia.investment.bean;

import java.util.List;

/**
 * When myProjectIsPerfect is false, per-project completeness carries no meaning.
 */
public class ProjectHotData {

    public boolean myProjectIsPerfect; // true 表示 热门项目中不在我的项目中的项目是完善的， false 表示所有的项目都不在我的项目中，就判断是否完善无意义了，所有项目不完善
    public List<ProjectHotBean> hotProjects;

}
