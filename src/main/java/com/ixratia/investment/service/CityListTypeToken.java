/*
 * Subclassing TypeToken captures the full generic type ApiResponse<List<CityParentBean>> for Gson
 * parsing; the instance also keeps the DictService it was built with.
 */
package com.ixratia.investment.service;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.CityParentBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 城市列表响应的Gson解析类型
 */
class CityListTypeToken extends TypeToken<ApiResponse<List<CityParentBean>>> {
    final DictService dictService;

    CityListTypeToken(DictService dictService) {
        this.dictService = dictService;
    }
}
