/*
 * A suggested person to contact, with the entity they belong to, a reason, and list-display flags.
 * index is public and also has a getter/setter; both routes write the same field.
 */
package com.ixratia.investment.bean;

public class PeopleWantToKnowData {
    public String name;
    public String position;
    public String avatar;
    public String intro;
    public int userType;
    public String entityName;
    public int entityId;
    public int userId;
    public String reason;
    public boolean isCommunicate;

    public int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean hasBrowsed;
}
