/*
 * Serializable row for a field list, with private fields behind plain getters and setters. No
 * serialVersionUID is declared, so Java derives one from the class shape. Adding or changing
 * fields makes earlier serialized forms unreadable.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class FieldListBean implements Serializable {

    private String logo;
    private String title;
    private int projectNum;
    /**
     * A double, while the change percent next to it is kept as preformatted text.
     */
    private double hotValue;
    private boolean isSelected;
    private String hotChangePercent;
    /**
     * Boxed Float values, so elements may be null.
     */
    private List<Float> lineValues;

    public String getHotChangePercent() {
        return hotChangePercent;
    }

    public double getHotValue() {
        return hotValue;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean.
     */
    public List<Float> getLineValues() {
        return lineValues;
    }

    public String getLogo() {
        return logo;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getter is named isSelected and the setter setSelected, so bean tools see a property
     * called selected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setHotChangePercent(String hotChangePercent) {
        this.hotChangePercent = hotChangePercent;
    }

    public void setHotValue(double hotValue) {
        this.hotValue = hotValue;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getLineValues.
     */
    public void setLineValues(List<Float> lineValues) {
        this.lineValues = lineValues;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    /**
     * Assigns the field isSelected from a parameter named selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
