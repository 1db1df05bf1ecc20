/*
 * Groups three int completion markers; Serializable so they can be passed whole.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyEditState implements Serializable {
    public int completeIntroFullName; //完善公司简称
    public int completeBP;//完善BP
    public int completeIndustry; //完善行业信息
}
