/*
 * A hot-ranking entry with a name, a project count, a rank change and an id.
 */
package com.ixratia.investment.bean;

public class OrgDictHot {

    public String name;
    public int projectCount;
    public int rankIncrement;
    public int id;

    public OrgDictHot() {

    }

    /**
     * The three-argument form leaves id at 0, so it must be set afterwards if it is needed.
     */
    public OrgDictHot(String name, int projectCount, int rankIncrement) {
        this.name = name;
        this.projectCount = projectCount;
        this.rankIncrement = rankIncrement;
    }
}
