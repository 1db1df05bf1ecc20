/*
 * A company's project description: intro and operation text, full name, edit markers, a nested
 * block of project details, a correction permission flag and a business-info link.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyProjectInfo extends BaseCompanyFeedBack implements Serializable {
    public String intro;
    public String operationData;
    public String fullName;
    public String editIndustry;
    public String editHeader;
    public CompanyProjectInfos companyIntro;    //项目简介
    public String editState;        //目前状态
    public boolean canCorrect;      //是否具备纠错能力

    public boolean haveBusinessInfo;
    public String commercialInfoUrl;

    public String source;
}
