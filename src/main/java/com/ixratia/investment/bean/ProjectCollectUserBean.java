/*
 * Serializable user entry in a project's collector list, with display fields and follow and browse
 * flags. Identity rests on userId alone, and both equals and hashCode use it, so list lookups
 * match by user.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.Objects;

public class ProjectCollectUserBean implements Serializable {
    public String avatar;
    public String name;
    public String position;
    public String entityId;
    public String entityName;
    public String intro;
    public String userId;
    public int userType;
    public int followStatus;
    public boolean hasBrowsed;
    public boolean introIsExpand;
    public boolean isCommunicate;


    /**
     * Also matches a FocusStatusBean whose userCode equals this userId, so a list of these beans
     * can be searched with a focus status. userId must be non-null here, since equals is called on
     * it. The reverse comparison depends on FocusStatusBean's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof ProjectCollectUserBean) {
            ProjectCollectUserBean userBean = (ProjectCollectUserBean) o;
            return userId.equals(userBean.userId);
        } else if (o instanceof FocusStatusBean) {
            FocusStatusBean statusBean = (FocusStatusBean) o;
            return userId.equals(statusBean.userCode);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId);
    }
}
