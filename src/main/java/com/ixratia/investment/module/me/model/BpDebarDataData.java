package com.ixratia.investment.module.me.model;

import com.ixratia.investment.base.BaseResponse;

/**
 * 屏蔽机构列表
 */
public class BpDebarDataData extends BaseResponse {
    /**
     * The blocked-organization payload. Status fields come from BaseResponse.
     */
    public BpDebarData data;
}
