/*
 * Database-mapped search history row, keyed by tag, that records when it was created and the user
 * id it belongs to.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

@Table("SearchHistory")
public class SearchHistory extends BaseOrm {

    /**
     * Not-null and unique together mean the table holds at most one row per tag, whatever the uid.
     */
    @NotNull
    @Unique
    public String tag;
    public long time;

    /**
     * 记录和用户关系
     */
    public String uid;

    public SearchHistory() {
    }

    public SearchHistory(String tag, String uid) {
        this.tag = tag;
        this.uid = uid;
        // Time is read from the wall clock in milliseconds when the object is built, not when it
        // is saved.
        time = System.currentTimeMillis();
    }

}
