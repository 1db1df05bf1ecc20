/*
 * Wraps the list of QuickReplyData entries held in QuickReply.data.
 */
package com.ixratia.investment.module.message.model;

import java.util.List;

public class QuickReplyList {
    public List<QuickReplyData> data;
}
