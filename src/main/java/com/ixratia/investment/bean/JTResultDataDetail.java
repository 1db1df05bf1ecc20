/*
 * Pairs a describe bean with the field values of one detail record.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class JTResultDataDetail implements Serializable {
    public JTDescribeBean describe;//基础数据
    public JTValueBean value;//字段数据

}
