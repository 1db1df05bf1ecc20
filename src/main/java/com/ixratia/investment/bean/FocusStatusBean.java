/*
 * Pairs a user code with a focus flag. Equality and hashing use only userCode.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.Objects;

public class FocusStatusBean implements Serializable {

    public String userCode;
    public boolean focus;

    public FocusStatusBean(){}

    public FocusStatusBean(String userCode, boolean focus) {
        this.userCode = userCode;
        this.focus = focus;
    }

    /**
     * Matches another FocusStatusBean by userCode, or a ProjectCollectUserBean by its userId; the
     * focus flag is ignored. userCode must be non-null when a matching type is passed.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof FocusStatusBean) {
            FocusStatusBean focusStatusBean = (FocusStatusBean) obj;
            return userCode.equals(focusStatusBean.userCode);
        } else if (obj instanceof ProjectCollectUserBean) {
            ProjectCollectUserBean projectCollectUserBean = (ProjectCollectUserBean) obj;
            return userCode.equals(projectCollectUserBean.userId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userCode);
    }
}
