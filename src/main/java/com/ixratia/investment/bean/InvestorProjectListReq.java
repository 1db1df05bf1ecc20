/*
 * Pairs a request key with a fastjson JSONObject body for project list requests; the two constants
 * are the key values TRACK_PROJECT_LIST and TRACK_HOT_PROJECT_LIST.
 */
package com.ixratia.investment.bean;

import com.alibaba.fastjson.JSONObject;

public class InvestorProjectListReq {

    public String apiReqKey;
    public JSONObject trackProjectReqVO;
    public static final String TRACK_PROJECT_LIST = "TRACK_PROJECT_LIST_REQUEST";
    /**热门*/
    public static final String TRACK_HOT_PROJECT_LIST = "TRACK_HOT_PROJECT_LIST_REQUEST";

    /**
     * @param apiReqKey {@link InvestorProjectListReq#TRACK_HOT_PROJECT_LIST}
     * @param trackProjectReqVO {JSONObject}
     */
    public InvestorProjectListReq(String apiReqKey, JSONObject trackProjectReqVO) {
        // Stores both arguments as given; neither is checked or copied.
        this.apiReqKey = apiReqKey;
        this.trackProjectReqVO = trackProjectReqVO;
    }
}
