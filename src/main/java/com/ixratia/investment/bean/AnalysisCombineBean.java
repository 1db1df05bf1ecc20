package com.ixratia.investment.bean;

import java.util.List;

/**
 * Wraps a generic list formBeans with two int tags, type and itemType, and an untyped alterData
 * slot; the one-argument constructor leaves type at zero.
 */
public class AnalysisCombineBean<T> {
    private List<T> formBeans;//投资阶段用的
    private int type;//机构属性用的
    private int itemType;//针对投资阶段显示标题用的
    /**
     * Typed as Object, so readers must cast it back to whatever type was stored.
     */
    private Object alterData;

    public AnalysisCombineBean(List<T> formBeans) {
        this.formBeans = formBeans;
    }

    /**
     * Sets formBeans and type together; itemType still starts at zero and needs setItemType.
     */
    public AnalysisCombineBean(List<T> formBeans,int type) {
        this.formBeans = formBeans;
        this.type = type;
    }

    public Object getAlterData() {
        return alterData;
    }

    public List<T> getFormBeans() {
        return formBeans;
    }

    public int getItemType() {
        return itemType;
    }

    public int getType() {
        return type;
    }

    public void setAlterData(Object alterData) {
        this.alterData = alterData;
    }

    public void setFormBeans(List<T> formBeans) {
        this.formBeans = formBeans;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
