/*
 * Base for beans stored with LiteOrm. The library gives primaryId an auto-incrementing key on
 * insert, and every subclass inherits that column.
 */
package com.ixratia.investment.base.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

public class BaseOrm implements Serializable {

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    public int primaryId;

    public int getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }
}
