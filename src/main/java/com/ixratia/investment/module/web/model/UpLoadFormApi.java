package com.ixratia.investment.module.web.model;

import com.ixratia.investment.base.BaseResponse;

public class UpLoadFormApi extends BaseResponse {

    public UpLoadFormApiData data;

}
