/*
 * Type codes that map financial figures and their titles to rows in ProjectFinanceView, plus a
 * fixed-size list of missing-profile tip texts. Code 1 has no constant here and is written as a
 * literal where it is used.
 */
package com.ixratia.investment.module.project.profile.view;

import java.util.Arrays;
import java.util.List;

public class ProjectProfileConstants {


    public static final int TYPE_INCOME_LAST_YEAR = 3;
    public static final int TYPE_PROFIT_LAST_YEAR = 4;
    public static final int TYPE_INCOME_THIS_YEAR = 5;
    public static final int TYPE_PROFIT_THIS_YEAR = 6;


    public static final int TYPE_TOTAL = 2;


    public static final List<String> MISSING_INFO_TIPS = Arrays.asList(
            "项目logo待上传",
            "项目业务标签待编辑",
            "项目简介待完善",
            "项目亮点待完善",
            "公司全称未编辑",
            "商业计划书待上传",
            "商业计划书待更新"
    );


}
