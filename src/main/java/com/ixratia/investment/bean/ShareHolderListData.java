/*
 * Holds the equity-structure table as a list of rows.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ShareHolderListData {

    public List<ShareHolderBean> tableData; // 股权结构表

    /**
     * Inner, non-static class, so each row instance needs an enclosing ShareHolderListData.
     */
    public class ShareHolderBean {
        public String name; // 机构或个投名称
        public String ratio; // 持股比例
        public JTFundBean capital; // 持股金额
    }

}
