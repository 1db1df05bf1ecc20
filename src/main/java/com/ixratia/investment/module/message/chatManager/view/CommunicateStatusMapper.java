/*
 * Marks each person in a paged list response with whether a conversation has already taken place.
 * It looks up the locally stored CommunicateUidBean whose userId equals the person's uid and
 * copies its isCommunicate flag onto the item. Items are changed in place and the same response
 * object is returned, so the mapper fits inside an Rx map chain through its one shared instance.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.InterestedPersonBean;
import com.ixratia.investment.config.orm.KrOrm;

import com.annimon.stream.Stream;

/**
 * 是否沟通过
 */
public final class CommunicateStatusMapper implements rx.functions.Func1<ApiResponse<BaseListBean<InterestedPersonBean>>, ApiResponse<BaseListBean<InterestedPersonBean>>> {

    public static final CommunicateStatusMapper INSTANCE = new CommunicateStatusMapper();

    private CommunicateStatusMapper() {

    }

    @Override
    public ApiResponse<BaseListBean<InterestedPersonBean>> call(ApiResponse<BaseListBean<InterestedPersonBean>> input) {
        // A null response, null page or null item list passes through untouched.
        if (input != null) {
            BaseListBean<InterestedPersonBean> baseListBean = input.data;
            if (baseListBean != null && baseListBean.data != null) {
                Stream.of(baseListBean.data).forEach(interestedPersonBean -> {
                    CommunicateUidBean bean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", interestedPersonBean.getUid());
                    // People with no stored record keep whatever communicate value they already
                    // carried.
                    if (bean != null) {
                        interestedPersonBean.setCommunicate(bean.isCommunicate);
                    }
                });
            }
        }
        return input;

    }
}
