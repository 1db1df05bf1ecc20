/*
 * Stores each company that has been read as a LiteOrm row keyed by its company id.
 */
package com.ixratia.investment.bean;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * 阅读过的公司
 */
@Table("CompanyRead")
public class CompanyRead {

    /**
     * The caller assigns the key, so a given cid can occupy only one row.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    public String cid;

    public CompanyRead() {

    }

    public CompanyRead(String cid) {
        this.cid = cid;
    }
}
