package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Same as JTResultDataDetail, except value is a JTValueBean2.
 */
public class JTResultDataDetail2 implements Serializable {
    public JTDescribeBean describe;//基础数据
    public JTValueBean2 value;//字段数据

}
