package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * @class describe 上市+独角兽公开属性实体类
 */
public class Stock extends BaseCompanyFeedBack implements Serializable {
    /**
     * basic and shareHolder are Serializable types too, which serializing a Stock requires.
     */
    public String source; // 数据来源
    public StockBasic basic;
    public String basicLink; // 数据源url
    public StockShareHolder shareHolder;
    public boolean canCorrect; // 是否可以 采纳
}
