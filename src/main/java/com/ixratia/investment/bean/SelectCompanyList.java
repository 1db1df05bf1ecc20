/*
 * Serializable company entry whose identity is its int id alone. Both equals and hashCode use only
 * id, so two entries with the same id but different names or details count as one element in sets
 * and maps and match in list lookups. The constructor sets only name and id, leaving every other
 * field null until its setter runs. The remaining members are plain getters and setters.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SelectCompanyList implements Serializable {

    private String brief;
    
    private String companyPhase;
    
    private String fullName;
    
    private String industryName;
    
    private String intro;
    
    private List<String> investParts;
    
    private String logo;
    
    private List<String> remarkName;
    
    private String story;
    
    private List<String> team;
    
    private String name;
    
    /**
     * Key for equality and hashing. Changing it with setId while the object sits in a HashSet or
     * HashMap leaves it filed under the old hash, so lookups stop finding it.
     */
    private int id;
    
    public SelectCompanyList(String name, int id) {
        this.name = name;
        this.id = id;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        
        // instanceof rejects null, so equals(null) returns false, and it also admits subclasses.
        if (!(obj instanceof SelectCompanyList)) {
            return false;
        }
        
        SelectCompanyList bean = (SelectCompanyList) obj;
        
        // Example: new SelectCompanyList("A", 7) equals new SelectCompanyList("B", 7), because
        // only the ids are compared.
        return this.getId() == bean.getId();
    }
    
    @Override
    public int hashCode() {
        // Hashes only id to stay consistent with equals, so equal entries always get the same hash
        // code.
        return Objects.hash(getId());
    }
    
    public String getBrief() {
        return brief;
    }
    
    public void setBrief(String brief) {
        this.brief = brief;
    }
    
    public String getCompanyPhase() {
        return companyPhase;
    }
    
    public void setCompanyPhase(String companyPhase) {
        this.companyPhase = companyPhase;
    }
    
    public String getFullName() {
        return fullName;
    }
    
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    
    public String getIndustryName() {
        return industryName;
    }
    
    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }
    
    public String getIntro() {
        return intro;
    }
    
    public void setIntro(String intro) {
        this.intro = intro;
    }
    
    public List<String> getInvestParts() {
        return investParts;
    }
    
    public void setInvestParts(List<String> investParts) {
        this.investParts = investParts;
    }
    
    public String getLogo() {
        return logo;
    }
    
    public void setLogo(String logo) {
        this.logo = logo;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public List<String> getRemarkName() {
        return remarkName;
    }
    
    public void setRemarkName(List<String> remarkName) {
        this.remarkName = remarkName;
    }
    
    public String getStory() {
        return story;
    }
    
    public void setStory(String story) {
        this.story = story;
    }
    
    public List<String> getTeam() {
        return team;
    }
    
    public void setTeam(List<String> team) {
        this.team = team;
    }
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
}
