/*
 * Stores one column row in the LiteOrm table columnList, keyed by an id the app assigns itself
 * rather than one the database generates. Equality and hashing use only id, so two rows with the
 * same id match in sets and maps whatever their other fields hold.
 */
package com.ixratia.investment.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("columnList")
public class ColumnListData {
    @PrimaryKey(AssignType.BY_MYSELF)
    public String id;

    @Column("name")
    public String name;

    @Column("status")
    public String status;

    @Column("createdAt")
    public String createdAt;

    /**
     * The updatedAt field is stored in the payAt column.
     */
    @Column("payAt")
    public String updatedAt;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class check: a subclass instance never equals a ColumnListData.
        if (obj == null || (obj.getClass() != ColumnListData.class)) {
            return false;
        }

        ColumnListData column = (ColumnListData) obj;

        return getId() != null ? getId().equals(column.getId())
                : column.getId() == null;
    }

    @Override
    public int hashCode() {
        return getId() != null ? getId().hashCode() : 0;
    }

    public String getId() {
        return id;
    }
}
