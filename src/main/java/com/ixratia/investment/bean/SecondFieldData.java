/*
 * Serializable row for one label in a ranked list: position, logo, name, project count, rank
 * percent and rank change, a heat change, a float series, chart entries and a selection flag.
 * Every field is private and reached through a getter and setter that store and return the values
 * as given, with no copying or checks.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class SecondFieldData implements Serializable {
    private int position;
    private String logo;
    private String labelName;
    private int projectCount;
    /**
     * The percent is kept as a string, so any numeric use needs parsing by the caller.
     */
    private String rankPercent;
    /**
     * Boxed Integer, so it is null until set. Because its setter takes a primitive int, it cannot
     * be set back to null through the setter, and a caller that unboxes getRankIncrement before it
     * is set gets a NullPointerException.
     */
    private Integer rankIncrement;
    private double hotIncrement;
    private List<Float> formList;
    private List<IndustryHotChartVOBean> industryLabelChartVo;
    /**
     * Plain selection flag behind isSelected and setSelected; it starts as false.
     */
    private boolean isSelected;
    
    public SecondFieldData() {
    }
    
    public int getPosition() {
        return position;
    }
    
    public void setPosition(int position) {
        this.position = position;
    }
    
    public String getLogo() {
        return logo;
    }
    
    public void setLogo(String logo) {
        this.logo = logo;
    }
    
    public String getLabelName() {
        return labelName;
    }
    
    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
    
    public int getProjectCount() {
        return projectCount;
    }
    
    public void setProjectCount(int projectCount) {
        this.projectCount = projectCount;
    }
    
    public String getRankPercent() {
        return rankPercent;
    }
    
    public void setRankPercent(String rankPercent) {
        this.rankPercent = rankPercent;
    }
    
    public Integer getRankIncrement() {
        return rankIncrement;
    }
    
    /**
     * Takes a primitive int, so passing a null Integer here throws a NullPointerException during
     * unboxing, before the field is touched.
     */
    public void setRankIncrement(int rankIncrement) {
        this.rankIncrement = rankIncrement;
    }
    
    public double getHotIncrement() {
        return hotIncrement;
    }
    
    public void setHotIncrement(double hotIncrement) {
        this.hotIncrement = hotIncrement;
    }
    
    /**
     * Returns the stored list itself, so a caller's changes to it also change this object.
     */
    public List<Float> getFormList() {
        return formList;
    }
    
    public void setFormList(List<Float> formList) {
        this.formList = formList;
    }
    
    public boolean isSelected() {
        return isSelected;
    }
    
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    
    public List<IndustryHotChartVOBean> getIndustryLabelChartVo() {
        return industryLabelChartVo;
    }
    
    public void setIndustryLabelChartVo(List<IndustryHotChartVOBean> industryLabelChartVo) {
        this.industryLabelChartVo = industryLabelChartVo;
    }
}
