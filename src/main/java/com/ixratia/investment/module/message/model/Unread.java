package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseResponse;

/**
 * Response carrying the unread counters in data.
 */
public class Unread extends BaseResponse {

    public UnreadData data;
}
