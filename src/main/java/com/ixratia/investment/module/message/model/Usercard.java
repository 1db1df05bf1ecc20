package com.ixratia.investment.module.message.model;

import com.ixratia.investment.base.BaseResponse;

/**
 * Response wrapper for a user card, the same UsercardData that ChatInfo carries.
 */
public class Usercard extends BaseResponse {

    public UsercardData data;
}
