/*
 * A page of InmailBean rows added to PageInfoBean as a public list.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class InmailBeanData extends PageInfoBean {
    public List<InmailBean> data;
}
