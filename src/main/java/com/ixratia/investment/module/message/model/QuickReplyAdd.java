package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseResponse;

/**
 * Response to adding a quick reply, with its id in data.id.
 */
public class QuickReplyAdd extends BaseResponse {
    public QuickReplyAddData data;
}
