/*
 * Adds a data field holding the shareholder table to the paging fields inherited from JTPageBean.
 */
package com.ixratia.investment.bean;

/**
 * @class describe 参考资料的bean
 */
public class ShareHolderDataReference extends JTPageBean {
    public ShareHolderListData data;
}
