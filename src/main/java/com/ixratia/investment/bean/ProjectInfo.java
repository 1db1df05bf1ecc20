/*
 * Serializable project card holding a logo, company name, intro and tag. Its getters and setters
 * only read and assign the private fields, with no checks.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class ProjectInfo implements Serializable {

    private String logo;
    private String companyName;
    private String intro;
    private String tag;

    public String getCompanyName() {
        return companyName;
    }

    public String getIntro() {
        return intro;
    }

    public String getLogo() {
        return logo;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Setters accept null, and the matching getter then returns null.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
