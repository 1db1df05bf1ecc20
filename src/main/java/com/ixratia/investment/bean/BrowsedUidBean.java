/*
 * Stored as a row in the LiteOrm BrowsedUidBean table, recording for each userId whether it has
 * been browsed; @Unique allows one row per userId.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

@Table("BrowsedUidBean")
public class BrowsedUidBean extends BaseOrm {
    @Unique
    public String userId;
    public boolean hasBrowsed;
}
