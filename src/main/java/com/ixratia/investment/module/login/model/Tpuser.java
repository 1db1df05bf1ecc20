package com.ixratia.investment.module.login.model;

import com.ixratia.investment.base.BaseResponse;

/**
 * The payload is in data; code and msg come from BaseResponse.
 */
public class Tpuser extends BaseResponse {
    public TpuserData data;
}
