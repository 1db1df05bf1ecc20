/*
 * Extends BaseBean with a ChatData payload carried in data.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class Chat extends BaseBean {

    public ChatData  data;
}
