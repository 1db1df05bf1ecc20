/*
 * Leaf tag of the map tree, used as a multi-type list item whose type is tag_type and whose
 * identity is its id alone.
 */
package com.ixratia.investment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Objects;

public class IndustryMapThirdBean implements Serializable, MultiItemEntity {
    public int tag_type;
    public String name;
    public String id;
    public String project_num;
    public int level;
    public int status;
    public String comment;
    public String created_at;
    public String updated_at;
    public int is_hidden;
    public int uniq_id;
    public int position;

    public String getId() {
        return id;
    }

    /**
     * Leaves status and tag_type at 0, while IndustryMapSecondBean.getChild passes only status 1.
     */
    public IndustryMapThirdBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public IndustryMapThirdBean(int tag_type, String name, String id, String project_num, int status) {
        this.tag_type = tag_type;
        this.name = name;
        this.id = id;
        this.project_num = project_num;
        this.status = status;
    }

    public IndustryMapThirdBean() {
    }

    /**
     * Returns tag_type as the MultiItemEntity type, so the adapter picks a layout for each
     * tag_type.
     */
    @Override
    public int getItemType() {
        return tag_type;
    }

    /**
     * Hashes id alone, matching equals, so two tags with the same id collapse to one in a HashSet
     * whatever their names.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Calls getId().equals, so this side's id must be non-null; a null id on the other side just
     * gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndustryMapThirdBean)) {
            return false;
        }
        IndustryMapThirdBean other = (IndustryMapThirdBean) obj;
        return getId().equals(other.getId());
    }
}
