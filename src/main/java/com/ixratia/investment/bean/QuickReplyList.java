/*
 * Inner list wrapper, so quick replies sit at data.data in the QuickReply response.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class QuickReplyList {
    public List<QuickReplyData> data;
}
