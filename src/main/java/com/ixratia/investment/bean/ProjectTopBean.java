/*
 * Top project entry with a logo, name, brief, hot text, ccid and bp flag. It stores them in
 * private fields behind getters and setters that only read and assign, with no checks. It is
 * carried in ProjectTopDataBean's data list.
 */
package com.ixratia.investment.bean;

public class ProjectTopBean {
    private String logo;
    private String name;
    private String brief;
    private String hot;
    /**
     * ccid is an int here, as it is in ProjectHotBean and ProjectFocus.
     */
    private int ccid;
    private boolean bp;

    public boolean getBp() { return this.bp; }
    public String getBrief() {
        return this.brief;
    }
    public int getCcid() {
        return this.ccid;
    }
    public String getHot() {
        return this.hot;
    }
    public String getLogo() {
        return this.logo;
    }
    public String getName() {
        return this.name;
    }
    public void setBp(boolean bp) { this.bp = bp; }
    public void setBrief(String brief) {
        this.brief = brief;
    }
    public void setCcid(int ccid) {
        this.ccid = ccid;
    }
    public void setHot(String hot) {
        this.hot = hot;
    }
    public void setLogo(String logo) {
        this.logo = logo;
    }
    public void setName(String name) {
        this.name = name;
    }
}
