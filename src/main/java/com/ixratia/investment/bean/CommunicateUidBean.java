/*
 * Persists a per-user isCommunicate flag in table_communicate_uid; @Unique on userId allows at
 * most one row per user id.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

@Table("table_communicate_uid")
public class CommunicateUidBean extends BaseOrm {

    @Unique
    public String userId;

    public boolean isCommunicate;

}
