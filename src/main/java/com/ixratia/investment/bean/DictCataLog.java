/*
 * LiteOrm entity stored in table dict_cata_log, keyed by a unique, non-null int id, with one
 * description column.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

@Table("dict_cata_log")
public class DictCataLog extends BaseOrm{

	@Unique @NotNull
    public int id;
    public String desc;
}
