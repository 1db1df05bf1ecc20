/*
 * Carries one set of project filter choices (tags, subs, phases, areas and feed type), each as a
 * single String, with parallel *String fields for display text. The five constructors differ only
 * in how many of these they fill, and any field not passed keeps Java's default of null or false.
 * No constructor sets initInvestProjectDataBool, from or the private saveInLocal, so these must be
 * assigned after construction. There is no no-argument constructor, so every instance starts from
 * at least the four filter strings.
 */
package com.ixratia.investment.bean;

/**
 * 投资机构项目筛选
 */
public class OrgProjectsInfo {
    public boolean initInvestProjectDataBool;
    public String tags;
    public String subs;
    public String phases;
    public String areas;
    public String feedType;

    private boolean saveInLocal;

    public String phasesString;
    public String areasString;
    public String feedTypeString;

    public boolean reload;

    public String from;

    public boolean isSaveInLocal() {
        return saveInLocal;
    }

    public void setSaveInLocal(boolean saveInLocal) {
        this.saveInLocal = saveInLocal;
    }

    public OrgProjectsInfo(String tags, String subs, String phases, String areas) {
        this.tags = tags;
        this.subs = subs;
        this.phases = phases;
        this.areas = areas;
    }

    /**
     * Adds display strings for phases and areas. feedType, feedTypeString and reload keep their
     * defaults.
     */
    public OrgProjectsInfo(String tags, String subs, String phases, String areas, String phasesString, String areasString) {
        this.tags = tags;
        this.subs = subs;
        this.phases = phases;
        this.areas = areas;
        this.phasesString = phasesString;
        this.areasString = areasString;
    }

    /**
     * The six-argument form plus feed type and its display text; reload stays false.
     */
    public OrgProjectsInfo(String tags, String subs, String phases, String areas, String phasesString, String areasString, String feedType, String feedTypeString) {
        this.tags = tags;
        this.subs = subs;
        this.phases = phases;
        this.areas = areas;
        this.phasesString = phasesString;
        this.areasString = areasString;
        this.feedType = feedType;
        this.feedTypeString = feedTypeString;
    }

    /**
     * The six-argument form with reload set; feedType and feedTypeString stay null.
     */
    public OrgProjectsInfo(String tags, String subs, String phases, String areas, String phasesString, String areasString, boolean reload) {
        this.tags = tags;
        this.subs = subs;
        this.phases = phases;
        this.areas = areas;
        this.phasesString = phasesString;
        this.areasString = areasString;
        this.reload = reload;
    }

    /**
     * Fills every field that a constructor can set: the eight-argument values plus reload.
     */
    public OrgProjectsInfo(String tags, String subs, String phases, String areas, String phasesString, String areasString, String feedType, String feedTypeString, boolean reload) {
        this.tags = tags;
        this.subs = subs;
        this.phases = phases;
        this.areas = areas;
        this.phasesString = phasesString;
        this.areasString = areasString;
        this.reload = reload;
        this.feedType = feedType;
        this.feedTypeString = feedTypeString;
    }
}
