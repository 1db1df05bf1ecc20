/*
 * Holds the sort and paging state for a company chart list: a sort type taken from the string
 * constants, one direction flag per sort type, page counters and a city filter. clear sets every
 * field back to its initial value, so a reused instance starts again at page 0 with type HOT_SCORE
 * and every flag true.
 */
package com.ixratia.investment.bean;

public class CompanyChartParameter {
    public static final String ASC = "asc";
    //评分
    public static final String HOT_SCORE = "hot_score";
    //热度趋势
    public static final String HOT_TREND = "hot_trend";
    //融资轮次
    public static final String PHASE_FINISHED = "phase_finished";
    //融资频率
    public static final String REFINANCE_RATIO = "refinance_ratio";
    //投资人数量
    public static final String INVEST_COUNT = "invest_count";
    //投资人流失
    public static final String QUIT_COUNT = "quit_count";
    //投资人流失率
    public static final String QUIT_RATIO = "quit_ratio";
    //ios排名
    public static final String IOS = "ios";
    //andriod下载量
    public static final String ANDRIOD = "andriod";
    //创新
    public static final String NEWRANK = "newrank";
    //机构类型vc/pe
    public static final String ORG_TYPE = "orgType";
    public static final String DESC = "desc";
    public boolean desc = true;
    public boolean hotScoreDesc = true;
    public boolean hotPhaseFinishedDesc = true;
    public boolean hotTrendDesc = true;
    public boolean investDesc = true;
    public boolean quitDesc = true;
    public boolean quitRatioDesc = true;
    public boolean refinanceRatioDesc = true;
    public boolean orgTypeDesc = true;
    public int page = 0;
    public int totalPages = 0;
    public String type = HOT_SCORE;
    public String cities = "";

    /**
     * Mirrors the field initialisers one by one; a field added above must also be reset here or it
     * keeps its old value across clears.
     */
    public void clear() {
        desc = true;
        hotScoreDesc = true;
        hotPhaseFinishedDesc = true;
        hotTrendDesc = true;
        investDesc = true;
        quitDesc = true;
        quitRatioDesc = true;
        refinanceRatioDesc = true;
        orgTypeDesc = true;
        page = 0;
        type = HOT_SCORE;
        totalPages = 0;
        cities = "";
    }
}
