/*
 * Plain data holder for one team member's name, intro and position.
 */
package com.ixratia.investment.module.project.profile.model;

public class Team {
    public String name;
    public String intro; // 介绍
    public String position; //职位
}
