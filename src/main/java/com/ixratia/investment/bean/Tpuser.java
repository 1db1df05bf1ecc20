/*
 * Extends BaseBean with a TpuserData payload in the public data field.
 */
package com.ixratia.investment.bean;
import com.ixratia.investment.module.login.model.TpuserData;

import com.ixratia.investment.base.BaseBean;

public class Tpuser extends BaseBean {

	public TpuserData  data;
}
