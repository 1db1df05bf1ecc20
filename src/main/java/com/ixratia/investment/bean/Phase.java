/*
 * A phase filter option that LiteOrm stores in the Phase table, with id marked unique. The
 * constructors hand id and name to FilterItem, and the three-argument form also sets isSelected.
 */
package com.ixratia.investment.bean;

import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

@Table("Phase")
public class Phase extends FilterItem{

    @Unique
    public String id;
    public String name;



    public Phase(String id, String name) {
        super(id, name);
    }

    public Phase(String id, String name, boolean isSelected) {
        super(id, name);
        this.isSelected = isSelected;
    }

}
