/*
 * Plain chart entry for one project, holding identity, ranking, score and display strings behind a
 * getter and setter for each of its fifteen fields. No method derives or checks anything: each
 * getter returns its field as stored and each setter overwrites it.
 */
package com.ixratia.investment.bean;

public class ChartProjectBean {

    private int ccid;
    private String name;
    private String fullName;
    private int rank;
    /**
     * Kept as an int, so only values within int range fit; a millisecond epoch count would
     * overflow it.
     */
    private int updateTime;
    private String footValue;
    /**
     * hot and score are doubles, while rank and index are ints set separately; nothing here keeps
     * rank consistent with score.
     */
    private double hot;
    private String logo;
    private String phase;
    private String brief;
    private int index;
    private int id;
    private double score;
    /**
     * amount is a string, so any number in it is display text and is never parsed here.
     */
    private String amount;
    private String headValue;



    public int getCcid() {
        return ccid;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public String getFootValue() {
        return footValue;
    }

    public void setFootValue(String footValue) {
        this.footValue = footValue;
    }

    public double getHot() {
        return hot;
    }

    public void setHot(double hot) {
        this.hot = hot;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHeadValue() {
        return headValue;
    }

    public void setHeadValue(String headValue) {
        this.headValue = headValue;
    }
}
