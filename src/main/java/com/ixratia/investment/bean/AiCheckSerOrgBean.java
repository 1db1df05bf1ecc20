package com.ixratia.investment.bean;

/**
 * Service organisation account record. As the field comments state, the three long fields hold
 * timestamps.
 */
public class AiCheckSerOrgBean {

    public int serviceOrgId; //服务机构id
    public int uid; //用户id
    public String name; //机构名称
    public int type; //账号类型
    public String website; //网址
    public String logo; //logo url
    public String intro; //机构简介
    public int auditStatus; //审核状态
    public long startDate; //开始时间 （时间戳）
    public long updateAt; //更新时间 （时间戳）
    public long createAt; //创建时间 （时间戳）

}
