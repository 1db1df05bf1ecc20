package com.ixratia.investment.bean;

public class OrderDetailBean {
    /**
     * orderNo : 订单号
     * type :购买类型
     * typeDesc : 记录之间用分号;分割。  比如：基本版*1个月：600元;基本版*1年：5000元
     * merchantName : 产品名称
     * basicMoney : 基本费用
     * moneyCost : 核算费用；
     * couponName :优惠券名称
     * couponMoney :抵扣金额
     * status :订单续约状态
     * payAccess : 付款方式
     * invoiceTitle :申请发票公司
     * documentCount :申请份数
     * invoiceContent :发票内容
     * transactionNo : 流水号
     * payLinkNo : 交易号
     * payAt : 付款时间
     * couponId : 优惠券ID
     */

    public String orderNo;
    public String type;
    public String typeDesc;
    public String merchantName;
    /**
     * Amounts are strings, so any arithmetic, such as basicMoney minus couponMoney, needs parsing
     * first.
     */
    public String basicMoney;
    public String moneyCost;
    public String couponName;
    public String couponMoney;
    public int status;
    public String payAccess;
    public String invoiceTitle;
    public String documentCount;
    public String invoiceContent;
    public String transactionNo;
    public String payLinkNo;
    /**
     * payAt is a long while most detail values are strings. status and couponId are ints that
     * start at 0.
     */
    public long payAt;
    public int couponId;
}
