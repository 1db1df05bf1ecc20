/*
 * Holds one long value for each of six module names, each defaulting to zero and exposed through
 * plain getters and setters with no derived values. Implementing Serializable lets instances go
 * through Java serialization.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * renaming a field changes that value, and previously serialized instances then no longer read
 * back.
 */
public class ModuleUpdateTimeBean implements Serializable {

    private long basicInfo;
    private long bp;
    private long funding;
    private long industry;
    private long introduce;
    private long member;

    public long getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(long basicInfo) {
        this.basicInfo = basicInfo;
    }

    public long getBp() {
        return bp;
    }

    public void setBp(long bp) {
        this.bp = bp;
    }

    public long getFunding() {
        return funding;
    }

    public void setFunding(long funding) {
        this.funding = funding;
    }

    public long getIndustry() {
        return industry;
    }

    public void setIndustry(long industry) {
        this.industry = industry;
    }

    public long getIntroduce() {
        return introduce;
    }

    public void setIntroduce(long introduce) {
        this.introduce = introduce;
    }

    public long getMember() {
        return member;
    }

    public void setMember(long member) {
        this.member = member;
    }
}
