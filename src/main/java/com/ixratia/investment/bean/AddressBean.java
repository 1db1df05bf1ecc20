/*
 * Address node stored by LiteOrm under the table AddressBean. Only id, name and parentId, plus the
 * inherited primaryId, are persisted; every @Ignore field lives only in memory. A node can form a
 * tree through children and can carry label, value and selection state.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@Table("AddressBean")
public class AddressBean extends BaseOrm implements Serializable {
    /**
     * Marked unique, so no two stored rows share an id.
     */
    @Column("id")
    @Unique
    public long id;
    public String name;
    /**
     * Defaults to an empty string, not null.
     */
    public String parentId = "";
    @Ignore
    public String level;
    @Ignore
    public int weight = 1;
    @Ignore
    public List<AddressBean> children;
    @Ignore
    public boolean isSelected;
    @Ignore
    public String label;
    @Ignore
    public String value;
    @Ignore
    public String parentValue;
    @Ignore
    public String type;
    @Ignore
    public int lineNo = 1;

    public AddressBean() {
    }

    /**
     * Equality uses id, label and value only, never name or children. For example,
     * AddressBean(1,"A") equals AddressBean(1,"B") because both have null label and value. The
     * exact class match means a subclass instance is never equal to an AddressBean.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AddressBean.class != o.getClass()) return false;
        AddressBean that = (AddressBean) o;
        return id == that.id && Objects.equals(label,that.label)
				&& Objects.equals(value,that.value);
    }

    @Override public int hashCode() {
        return Objects.hash(id,label,value);
    }

	public void setLabel(String label,String value){
		this.label = label;
		this.value = value;
	}

    public AddressBean(long id,String name) {
        this.id = id;
        this.name = name;
    }

    public AddressBean(long id,String name,boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    public AddressBean(long id,String name,String parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }

	/**
	 * Also copies value into parentValue; id stays 0 and name stays null.
	 */
	public AddressBean(String label,String value) {
		this.label = label;
		this.value = value;
		this.parentValue =value;
	}

}
