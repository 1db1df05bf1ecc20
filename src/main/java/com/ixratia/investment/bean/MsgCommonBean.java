package com.ixratia.investment.bean;

/**
 * 陌生消息免打扰相关Bean
 */
public class MsgCommonBean {
    /**
     * Every flag stays false until set. The upper-case names are kept as they stand, so renaming
     * one changes the name any mapper matches.
     */
    public boolean INVESTOR;        //投资人
    public boolean FA;              //FA
    public boolean PARK_INCUBATOR; //园区/孵化器
    public boolean ENTREPRENEUR;     // 创业者
    public boolean LP;               //lp
    public boolean OTHER_SERVICE_ORG;//投资服务类
    public boolean ALL_USER;
    public boolean PHONE_NUMBER;      //手机/电话消息提醒
    public boolean PHONE_VOICE;       //手机/电话语音
    public boolean DISTURB_MARKET_INVESTOR_VIEW_COMPANY;//投资人查看公司详情免打扰
    public boolean DISTURB_MARKET_INMAIL;//inMail 免打扰
}
