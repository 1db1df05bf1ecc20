/*
 * Holds one person's profile and contact state. Private fields sit behind plain accessors, except
 * identityRoles, which is public and has none. Setters store values as given, without checks.
 */
package com.ixratia.investment.bean;

public class InterestedPersonBean {
    public String[] identityRoles;
    private int id;
    private String name;
    private String avatar;
    private String investorPosition;
    private String investorEntityName;
    /**
     * ccids is kept as one String and is never parsed here.
     */
    private String ccids;
    private long lastTime;
    /**
     * The accessors are isCommunicate() and setCommunicate, so accessor-based tools see the
     * property communicate, while field-based mapping sees isCommunicate.
     */
    private boolean isCommunicate;
    private boolean read;
    private int index;
    private int uid;

    public String getInvestorPosition() {
        return investorPosition;
    }

    public void setInvestorPosition(String investorPosition) {
        this.investorPosition = investorPosition;
    }

    public String getInvestorEntityName() {
        return investorEntityName;
    }

    public void setInvestorEntityName(String investorEntityName) {
        this.investorEntityName = investorEntityName;
    }

    /**
     * id and uid are separate fields with separate accessors, and nothing here keeps them in step.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCcids() {
        return ccids;
    }

    public void setCcids(String ccids) {
        this.ccids = ccids;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public boolean isCommunicate() {
        return isCommunicate;
    }

    /**
     * Assigns without this., which works because the parameter name communicate differs from the
     * field name isCommunicate.
     */
    public void setCommunicate(boolean communicate) {
        isCommunicate = communicate;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
