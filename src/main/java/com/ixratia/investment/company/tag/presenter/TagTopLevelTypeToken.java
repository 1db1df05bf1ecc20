/*
 * Captures ApiResponse<List<TagTopLevelBean>> through subclassing, so
 * TagManagePresenter.initCateList can pass the nested generic type to JsonUtils.parseJson.
 */
package com.ixratia.investment.company.tag.presenter;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.TagTopLevelBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type of the bundled tag list response
class TagTopLevelTypeToken extends TypeToken<ApiResponse<List<TagTopLevelBean>>> {
    /**
     * Holds the creating presenter; getType does not depend on it.
     */
    final TagManagePresenter presenter;
    TagTopLevelTypeToken(TagManagePresenter presenter) {
        this.presenter = presenter;
    }
}
