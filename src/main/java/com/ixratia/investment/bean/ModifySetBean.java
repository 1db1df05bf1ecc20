/*
 * Carries one batch of changes: integer ids under deleteList and PackageModifyBean entries under
 * saveList. Both lists are stored and returned by reference and are null until set.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ModifySetBean {

    private List<Integer> deleteList;
    private List<PackageModifyBean> saveList;

    public List<Integer> getDeleteList() {
        return deleteList;
    }

    public void setDeleteList(List<Integer> deleteList) {
        this.deleteList = deleteList;
    }

    public List<PackageModifyBean> getSaveList() {
        return saveList;
    }

    public void setSaveList(List<PackageModifyBean> saveList) {
        this.saveList = saveList;
    }
}
