/*
 * Serializable organisation search hit with its id, name and image URL.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.base.BaseBean;

import java.io.Serializable;

public class BpDebarSearchEntity extends BaseBean implements Serializable {
	public String id;
	public String name;
	public String imgUrl;
}
