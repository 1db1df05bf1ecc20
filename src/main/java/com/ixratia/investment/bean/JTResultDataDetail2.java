package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Same as JTResultDataDetail, except value is a JTOrgValueBean.
 */
public class JTResultDataDetail2 implements Serializable {
    public JTDescribeBean describe;//基础数据
    public JTOrgValueBean value;//字段数据

}
