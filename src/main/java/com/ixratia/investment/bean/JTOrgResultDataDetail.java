package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Same as JTResultDataDetail, except value is a JTOrgValueBean.
 */
public class JTOrgResultDataDetail implements Serializable {
    public JTDescribeBean describe;//基础数据
    public JTOrgValueBean value;//字段数据

}
