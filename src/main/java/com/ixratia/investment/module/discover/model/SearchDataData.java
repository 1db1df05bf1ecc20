package com.ixratia.investment.module.discover.model;

import com.ixratia.investment.base.BaseResponse;

/**
 * Search response wrapper. SearchImpl treats a null data as failure and never checks code.
 */
public class SearchDataData extends BaseResponse {
    public SearchData data;
}
