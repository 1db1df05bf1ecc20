package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * @class describe 股票基本详情实体类
 */
public class StockBasic implements Serializable {
    /**
     * Every value is a string, including price, earningRatio and boardDate.
     */
    public String stockCode; // 股票代码
    public String price; // 股票当前价格
    public String earningRatio; // 市盈率
    public String marketVal; // 市值
    public String boardDate; // 上市董事会日期
    public String currency; // 币种
    public String stockType; // 股票类型
}
