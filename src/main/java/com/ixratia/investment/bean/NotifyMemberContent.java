/*
 * A content string together with a list of value-and-text parameters.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class NotifyMemberContent {

    public String content;
    public List<NotifyMemberInfo> params;

}
