package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseResponse;

/**
 * Response wrapper for one conversation page, with the payload in data.
 */
public class Chat extends BaseResponse {

    public ChatData data;
}
