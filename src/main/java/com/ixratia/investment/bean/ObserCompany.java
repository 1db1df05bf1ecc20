/*
 * Persisted by the ORM in the obser_company table, where the ccid column is non-null and unique,
 * so ccid identifies a row. Name, logo, unread count, latest signal text and time, and a workflow
 * string sit alongside it.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

@Table("obser_company")
public class ObserCompany extends BaseOrm {
    @Column("ccid")
    @NotNull
    @Unique
    public int ccid;
    public String cname;
    public String logo;
    public int unreadCount;
    public String latestSignalDesc;
    public long latestSignalTime;
    @Ignore
    public boolean isSelect;
    @Ignore
    public boolean isEdit;
    @Ignore
    public boolean isEmpty;
    public String workFlowTypeEnum;
}
