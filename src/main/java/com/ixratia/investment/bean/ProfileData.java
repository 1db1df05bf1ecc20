/*
 * Holds the current user's profile as public fields. These cover identity and contact details,
 * follower and view counts, status codes for the entrepreneur, investor and service organisation
 * roles, the managed project list and an org object. Several status ints start at values other
 * than 0, so a status that was never assigned differs from a real 0.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 我的资料信息
 */
public class ProfileData {

    public String name;
    public String uid;
    public String companyName;
    public String companyPosition;
    public String avatar;
    public String phone;
    public String weixin;
    public String brief;
    public int enterpriser;//是否认证为企业家 1是认证为企业家，0是访客
    public int position;//是否为创始人，0创始人，1其他
    //postion为0 0是待审核，1是审核通过，2是审核不通过（该字段是面向新版本创始人认证时）；101是创始人/合伙人，102是创始人员工
    public int enterpriserVipLevel;

    public int fansNum;
    public int focusNum;
    public int viewCount;
    public String areaBelong;
    public String commonEmail;
    public boolean hasCompany;    // 是否有企业主身份(正式or暂时) ; true是有，false是没有(跳转认证)
    public boolean hasFocusSetting;   // 是否设置关注领域(字段 与 关注edit 组合使用) ; true是已设置关注，false是未设置关注(跳转到关注领域设置页面)
    public boolean hasFollowLabel;      // 是否设置感兴趣的标签
    public boolean tagPopup;// 是否显示标签设置弹窗
    public String companyEntityName;   //公司名
    public long startupCid;//创业者CID
    public int temporaryIdentity;// 0：访客;1：临时（待审核 + 审核失败）; 2：正式（审核成功）
    public int changedLastRole;// 用于稍加修改提示弹窗的信任投资人权限提示：0，1，2（含义同上）
    public boolean hasWorkFlow;     //是否设置工作流,默认false
    public boolean hasServiceOrg;
    /**
     * Starts at -1, so an audit status that was never assigned stays apart from status 0.
     */
    public int serviceOrgAuditStatue = -1;
    public int room;// 角色: -1 未选择, 0 投资人, 1 创始人 (read by module/login/view/Kr36LoginActivity)
    public int serviceOrgId;
    public int rolesValue;// 用户身份,供前端判断是否弹窗选择
    public String auditInvestorEntityName;//投资人简称
    public String investorEntityName;     //投资人名称
    public String investorEntityId;       //投资人实体ID
    public String investorPosition;       //投资人职位
    public String investorRefuseMsg;
    public String entrepreneurAuditStatue;  //创业者认证类型
    /**
     * Starts at -100 instead of 0, so an entrepreneur audit status that was never set is not read
     * as 0.
     */
    public int auditStatus = -100;             //创业者认证状态
    public int auditInvestorRole = -1;         //投资人角色
    /**
     * Integer.MIN_VALUE marks an investor audit status that was never assigned.
     */
    public int investorAuditStatus = Integer.MIN_VALUE;     //投资人认证状态
    public String[] identityRoles;     //被审核投资人身份列表
    public boolean isWhiteFa;
    public boolean investorInfoPopup;   //首次通过升级弹窗
    public int investorType;        //投资人身份
    /**
     * Starts at -1 like auditInvestorRole, while investorType starts at 0.
     */
    public int investorRole = -1;        //投资人身份
    public int count;           //认证审核中
    public int orgId;
    public boolean existingEntrepreneurStatus; //是否有认证提示绑定创业者
    public List<MyProjectsBean> myProjects; //管理的所有项目
    public boolean manageMulti;
    public String positionDetail;    //创始人

    public UserOrgBean org;

    /**
     * Names the codes 101 and 102 that position can hold.
     */
    public static final class USPosition {
        public static final int START_101 = 101;
        public static final int START_102 = 102;
    }

}
