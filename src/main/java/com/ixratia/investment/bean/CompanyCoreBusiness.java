package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 公司核心业务
 *
 */
public class CompanyCoreBusiness extends BaseCompanyFeedBack implements Serializable {
    /**
     * Adds a source label, a canCorrect flag and three CurveDot series (iosRank, androidDownload,
     * weixinRead) to the feedback base.
     */
    public String source;

    public boolean canCorrect;

    public List<CurveDot> iosRank;

    public List<CurveDot> androidDownload;

    public List<CurveDot> weixinRead;
}
