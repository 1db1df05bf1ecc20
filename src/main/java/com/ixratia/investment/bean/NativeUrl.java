/*
 * ORM entity for the native_url table, holding a single url column that carries both not-null and
 * unique constraints.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

@Table("native_url")
public class NativeUrl extends BaseOrm {
    @NotNull
    @Unique
    public String url;

    public NativeUrl() {
    }

    public NativeUrl(String url) {
        this.url = url;
    }
}
