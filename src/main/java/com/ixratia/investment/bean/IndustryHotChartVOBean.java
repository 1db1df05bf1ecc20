/*
 * Chart payload with the same shape as IndustryGraphData, but with private fields behind accessors
 * and EntryBean items in place of IndustryEntry.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class IndustryHotChartVOBean {
    /**
     * entrys : [{"labelName":"产品体验","y":9000},{"labelName":"LBS","y":31897},{"labelName":"O2O","y":7900},{"labelName":"学习教育","y":6700},{"labelName":"知识付费","y":3600},{"labelName":"打车","y":5400},{"labelName":"本地生活服务","y":8500},{"labelName":"电子商务","y":11900},{"labelName":"金融","y":27500},{"labelName":"出行","y":10500}]
     * x : 总数
     */
    private String x;
    /**
     * labelName : 产品体验
     * y : 9000
     */
    private List<EntryBean> entrys;

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this bean; it is null
     * until setEntrys runs.
     */
    public List<EntryBean> getEntrys() {
        return entrys;
    }

    public void setEntrys(List<EntryBean> entrys) {
        this.entrys = entrys;
    }

}
