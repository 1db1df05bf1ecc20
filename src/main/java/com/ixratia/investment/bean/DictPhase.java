/*
 * LiteOrm row in table_dict_phase; its string id is unique but not marked NotNull, and value keeps
 * its content as one raw string.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

@Table("table_dict_phase")
public class DictPhase extends BaseOrm {

    @Unique
    public String id;
    public String desc;
    public String value;
}
