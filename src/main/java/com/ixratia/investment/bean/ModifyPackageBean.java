/*
 * Pairs a set id with a modify count. The no-argument constructor leaves both at zero for later
 * setters or a mapper, and the two-argument one fills both at once.
 */
package com.ixratia.investment.bean;

public class ModifyPackageBean {

    private int setId;
    private int modifyCount;

    public ModifyPackageBean() {
    }

    public ModifyPackageBean(int setId, int modifyCount) {
        this.setId = setId;
        this.modifyCount = modifyCount;
    }

    public int getSetId() {
        return setId;
    }

    public void setSetId(int setId) {
        this.setId = setId;
    }

    public int getModifyCount() {
        return modifyCount;
    }

    public void setModifyCount(int modifyCount) {
        this.modifyCount = modifyCount;
    }
}
