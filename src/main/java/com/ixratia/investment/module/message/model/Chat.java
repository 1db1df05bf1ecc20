/*
 * Response wrapper whose data field carries one chat's messages and settings.
 */
package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseBean;

public class Chat extends BaseBean {

    public ChatData data;
}
