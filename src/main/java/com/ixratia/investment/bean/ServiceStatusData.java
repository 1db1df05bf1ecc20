/*
 * Plain data holder for one purchased service's status, filled field by field with no logic of its
 * own. Each exposure record is an ExposureData entry in the exposures list.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ServiceStatusData {
    public String cname;
    public String productName;
    //购买时间
    public long serviceStart;
    //过期时间
    public long serviceEnd;
    //购买数量
    public int value;
    //是否续费
    public boolean status;
    public boolean isContinue;
    //剩余数量
    public int canUseCount;
    //使用状态
    public int useStatus;
    //曝光信息
    public List<ExposureData>exposures;
    //ccid
    public int ccid;
    //服务名，如创投信息展示
    public String tagName;
    public String comLogo;
    //项目的id
    public int id;

    //累计投资人浏览
    public int investorViewcount;
    public int exposureCount;
    //描述信息
    public String desc;


    /**
     * Pairs an exposure count with a time string. The no-arg constructor leaves count at 0 and
     * time null; the two-arg constructor sets both.
     */
    public static class ExposureData{
        public int count;
        public String time;

        public ExposureData() {
        }

        public ExposureData(int count, String time) {
            this.count = count;
            this.time = time;
        }
    }
}
