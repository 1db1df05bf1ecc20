package com.ixratia.investment.module.live.model;

import com.ixratia.investment.bean.CompanyBp;
import com.ixratia.investment.bean.CompanyContactType;
import com.ixratia.investment.bean.CompanyExtra;

import java.io.Serializable;

/**
 * One project or material entry, used in both ProjectSetList lists. It carries company details,
 * business-plan and contact objects, player state and display flags, all as public fields.
 */
public class ProjectSetResourceBean implements Serializable {
    public int id;
    public int playerStatus;//-1 初始化  1准备 2播放  3暂停
    public boolean isPlaying;
    
    public boolean isProjectResource; //是否是直播间项目资源， 判断使用什么type;
    public int comUserRelation;
    public boolean getContactBefore;
    /**
     * ProjectSetList.hasBp reads this flag, but only on proList entries.
     */
    public boolean existBP;
    //bp
    public CompanyBp bp;
    //项目简介
    public CompanyExtra extra;
    //项目公司
    public int companyId;
    public String companyName;
    /**
     * Logo
     */
    public String companyLogo;
    /**
     * 一句话简介
     */
    public String brief;
    //项目联系方式
    public CompanyContactType contact;
    /**
     * 是否展示BP
     */
    public boolean bpAuditStatus;

    /**
     * 项目亮点
     */
    public String projectHighlights;
    /**
     * 标签名（格式：标签一，标签二 ....）
     */
    public String tagNames;

    //资料名称
    public String resourceName;
}
