/*
 * Collects a user's identity details for claiming or creating a company account and flattens them
 * into a string map. The action defaults to "CLAIM", and position and weixin default to "" rather
 * than null.
 */
package com.ixratia.investment.bean;

import java.util.HashMap;
import java.util.Map;

public class CompanyUserIdentifyBean {

    /**
     * 身份类型
     */
    public String identity;

    /**
     * 姓名
     */
    public String name;

    /**
     * 职位
     */
    public String userPosition = "";

    /**
     * 邮箱？不存在填空
     */
    public String email;

    /**
     * 微信 不存在填空
     */
    public String weixin = "";

    /**
     * 名片上传url
     */
    public String userBusinessCard;
    /**
     * CREATE_ACCOUNT 创建 CLAIM 认领 创建账号 临时微信号
     */
    public String action = "CLAIM";


    /**
     * Builds the map from identity, name, business card, position, weixin and action; email is not
     * included. Fields that are unset go in as null values, which HashMap accepts.
     */
    public Map<String, String> getCreateMap() {
        Map<String, String> map = new HashMap<>(5);
        map.put("identity", identity);
        map.put("name", name);
        map.put("userBusinessCard", userBusinessCard);
        map.put("userPosition", userPosition);
        map.put("weixin", weixin);
        map.put("action", action);

        return map;
    }

}
