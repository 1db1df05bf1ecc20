/*
 * Tag record whose equality and hash depend only on tagId. Two instances with the same id
 * therefore match in sets and maps, whatever their names or counts.
 */
package com.ixratia.investment.bean;

import java.util.Objects;

public class HotCommonTag {
    /**
     * These fields are public and mutable. Changing tagId while the object sits in a HashSet or
     * HashMap changes its hash and can make it unreachable there.
     */
    public String tagName;
    public String tagId;
    private int sumPv;
    private int userCount;
    private int companyCount;

    @Override
    public boolean equals(Object obj) {
        // With a null tagId on either side, two distinct objects are unequal, so a null-id tag
        // only equals itself.
        if (this == obj) return true;
        if (!(obj instanceof HotCommonTag)) return false;
        HotCommonTag other = (HotCommonTag) obj;
        if (other.getTagId() == null) {
            return false;
        }
        if (getTagId() == null) {
            return false;
        }
        return getTagId().equals(other.getTagId());
    }

    @Override
    public int hashCode() {
        // Hashing the id alone keeps this consistent with equals; a null id always hashes to the
        // same fixed value.
        return Objects.hash(getTagId());
    }

    public int getCompanyCount() {
        return companyCount;
    }

    public int getSumPv() {
        return sumPv;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setCompanyCount(int companyCount) {
        this.companyCount = companyCount;
    }

    public void setSumPv(int sumPv) {
        this.sumPv = sumPv;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
