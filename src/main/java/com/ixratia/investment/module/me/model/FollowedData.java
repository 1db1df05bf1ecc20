package com.ixratia.investment.module.me.model;

import com.ixratia.investment.base.BaseResponse;

public class FollowedData extends BaseResponse {
    /**
     * Wraps the followed project IDs.
     */
    public FollowedEntity data;
}
