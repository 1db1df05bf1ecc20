/*
 * Groups callback interfaces for the blacklist screens. BPDebarImpl calls methods with the
 * BPSearch names on its presenter to report search pages, empty results, end of paging and
 * add-company outcomes.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.bean.BpDebarSearchData;
import com.ixratia.investment.bean.BpDebarSearchEntity;

/**
 * <p>黑名单 数据接口</p>
 */
public interface IBPDebar {

    interface BPList {

    }

    interface BPSearch {
        /**
         * BPDebarImpl passes true only for page 1, meaning the list should be replaced rather than
         * appended.
         */
        void searchBPListSuccess(boolean isClearAllData, int pageNum, BpDebarSearchData data);

        void searchBPListFail(String msg);

        void searchBPListMoreFail(String msg);

        void noMore();

        void empty();//清空列表

        void addCompanySuccessful(String msg, BpDebarSearchEntity data);

        void addCompanyFailed(String msg);
    }

}
