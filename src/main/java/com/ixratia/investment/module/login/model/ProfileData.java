package com.ixratia.investment.module.login.model;

public class ProfileData  {
    /**
     * uid : 用户id
     * name : 真实名字
     * avatar : 头像
     * companyName : 公司名称
     * rolesValue : 用户角色   1：融资方，2：投资方，3：孵化器，4：媒体，8：基金
     * commonEmail : 常用邮箱
     * position : 职位
     * positionDetail : 职位详情
     */

    public String uid;
    public String name;
    public String brief;
    public String avatar;
    public String companyName;
    public int rolesValue;
    public String commonEmail;
    public String investorRefuseMsg;
    public int position;
    public String positionDetail;
    /**
     * Starts at Integer.MIN_VALUE rather than 0, so an unset value differs from a status of 0.
     */
    public int investorAuditStatus = Integer.MIN_VALUE;
    public long startupCid;

    /**
     * 用户职位参数详情
     */
    public static final class USPosition {
        /**
         * 已创业
         */
        public static final int START_101= 101;

        /**
         * 感兴趣，准备
         */
        public static final int START_102= 102;
    }
}
