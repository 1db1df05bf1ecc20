/*
 * Represents a user offered for invitation, with profile fields and a public isSelect flag for
 * selection state. Identity rests only on followedUid: equals and hashCode both use it, so lists
 * and hash sets treat two entries with the same uid as one, whatever their name or selection. The
 * avatar field is exposed through the logo accessors.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.Objects;

public class InviteUsersList implements Serializable {
    public boolean isSelect;
    private String attachUid;
    private String avatar;
    private String category;
    private int followedUid;
    private String[] identityRoles;
    private String intro;
    private String name;
    private String orgName;
    private String position;
    private int verify;

    /**
     * Sets only followedUid and name; the other fields stay null or 0 until their setters run.
     */
    public InviteUsersList(int followedUid, String name) {
        this.followedUid = followedUid;
        this.name = name;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InviteUsersList)) {
            return false;
        } else {
            InviteUsersList list = (InviteUsersList) o;
            // Compares followedUid alone, so two entries for uid 7 with different names or
            // isSelect values are equal; subclass instances also pass the instanceof test.
            return this.getFollowedUid() == list.getFollowedUid();
        }
    }

    public String getAttachUid() {
        return this.attachUid;
    }

    public String getCategory() {
        return this.category;
    }

    public int getFollowedUid() {
        return this.followedUid;
    }

    public String[] getIdentityRoles() {
        return this.identityRoles;
    }

    public String getIntro() {
        return this.intro;
    }

    /**
     * Returns the avatar field; setLogo writes the same field.
     */
    public String getLogo() {
        return this.avatar;
    }

    public String getName() {
        return this.name;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getPosition() {
        return this.position;
    }

    public int getVerify() {
        return this.verify;
    }

    @Override
    public int hashCode() {
        // Hashes followedUid alone, matching equals so equal entries share a bucket.
        return Objects.hash(this.getFollowedUid());
    }

    public void setAttachUid(String attachUid) {
        this.attachUid = attachUid;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFollowedUid(int followedUid) {
        this.followedUid = followedUid;
    }

    public void setIdentityRoles(String[] identityRoles) {
        this.identityRoles = identityRoles;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLogo(String logo) {
        this.avatar = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setVerify(int verify) {
        this.verify = verify;
    }
}
