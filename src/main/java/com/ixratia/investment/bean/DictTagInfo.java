/*
 * LiteOrm row in dict_tag_info, unique on a non-null int id, with a category name and lid and
 * subscribe ints.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

import java.util.List;

@Table("dict_tag_info")
public class DictTagInfo extends BaseOrm {

	public String cate_name;
	@Unique @NotNull
	public int id;
	public int lid;
	/**
	 * Ignore keeps labels out of the table, so labels are not restored when a row is read back
	 * from the database.
	 */
	@Ignore
	public List<TagInfo> labels;
	public int subscribe;
}
