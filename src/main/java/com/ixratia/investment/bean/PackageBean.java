/*
 * A selectable package with an id, an item count, a name and a selection flag, each private behind
 * accessors. Equality and hashing use only id. Two packages with the same id but different names,
 * counts or selection state are therefore equal and collapse into one entry in a HashSet or as a
 * map key.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.Objects;

public class PackageBean implements Serializable {

    private int id;

    private int itemCount;

    /**
     * Excluded from equals and hashCode, so toggling selection never changes equality or hash.
     */
    private boolean isSelect;

    private String packageName;

    public PackageBean(int id, int itemCount, String packageName) {

        this.id = id;
        this.itemCount = itemCount;
        this.packageName = packageName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Leaves id at 0 and packageName null, so all instances made this way equal one another.
     */
    public PackageBean() {
    }

    /**
     * Because of instanceof, a subclass instance with the same id also compares equal, and null
     * gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PackageBean)) return false;
        PackageBean otherObj = (PackageBean) obj;
        return this.getId() == otherObj.getId();

    }
    /**
     * Hashes only id so that it agrees with equals. Changing id while the object sits in a hash
     * collection leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getId());
    }
}
