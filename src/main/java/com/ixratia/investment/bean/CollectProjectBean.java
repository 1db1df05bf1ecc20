/*
 * Holds one project entry in a collected-projects list: display text, finance amounts as strings,
 * current and needed phases, several numeric ids and a local selection flag. It implements
 * Serializable so a whole instance can be passed between components. Serializing it succeeds only
 * if the PhaseBean values it holds are serializable as well, since they are written along with the
 * other fields. The getters return fields as stored, except getName and getBrief, which substitute
 * values for missing text.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CollectProjectBean implements Serializable {
    /**
     * Fixed version id, so serialized instances still read back after compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String name;
    private String brief;
    private String logo;
    private String industry;
    private String amount;
    private String currentFinanceAmount;
    private String needFinanceAmount;
    private String mainTag;
    private PhaseBean currentPhase;
    private PhaseBean needPhase;
    private int id;
    /**
     * Only a getter exists for cid and nothing in this class assigns it, so it stays 0 unless
     * filled by field-level deserialization.
     */
    private int cid;
    private int funding;
    /**
     * Public and nested Serializable type, so each FavoriteProject is written out with the bean; a
     * null list is allowed and serialized as null.
     */
    public List<FavoriteProject> favoriteProjectList;
    private boolean hasBP;
    /**
     * Local UI state only, toggled through setSelected; it is still serialized with the rest of
     * the bean.
     */
    private boolean selected;
    public String projectHighlights;
    public String shortDescription;
    private int orderNumber;
    //简报id
    private int taskId;
    //项目id 非公司id
    private int taskUserId;

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskUserId() {
        return taskUserId;
    }

    public void setTaskUserId(int taskUserId) {
        this.taskUserId = taskUserId;
    }

    public static class FavoriteProject implements Serializable {
        public int id;
        public String name;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared apart from the other ids but behaves like them: plain getter and setter, default 0.
     */
    private int ccid;

    public int getFunding() {
        return funding;
    }

    public void setFunding(int funding) {
        this.funding = funding;
    }

    public int getCcid() {
        return ccid;
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    public void setCurrentPhase(PhaseBean currentPhase) {
        this.currentPhase = currentPhase;
    }

    public void setNeedPhase(PhaseBean needPhase) {
        this.needPhase = needPhase;
    }

    public boolean isHasBP() {
        return hasBP;
    }

    public void setHasBP(boolean hasBP) {
        this.hasBP = hasBP;
    }

    public String getNeedFinanceAmount() {
        return needFinanceAmount;
    }

    public void setNeedFinanceAmount(String needFinanceAmount) {
        this.needFinanceAmount = needFinanceAmount;
    }

    public String getCurrentFinanceAmount() {
        return currentFinanceAmount;
    }

    public void setCurrentFinanceAmount(String currentFinanceAmount) {
        this.currentFinanceAmount = currentFinanceAmount;
    }

    public String getMainTag() {
        return mainTag;
    }

    public void setMainTag(String mainTag) {
        this.mainTag = mainTag;
    }

    public PhaseBean getCurrentPhase() {
        return currentPhase;
    }

    public PhaseBean getNeedPhase() {
        return needPhase;
    }

    public int getCid() {
        return cid;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        // Returns "" instead of null, so callers can display or concatenate the name without a
        // null check.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getBrief() {
        // TextUtils.isEmpty treats both null and "" as empty, so for brief "" and shortDescription
        // "AI chips" this returns "AI chips"; when both are empty it returns shortDescription as
        // it is, possibly null.
        return TextUtils.isEmpty(brief) ? shortDescription : brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

}
