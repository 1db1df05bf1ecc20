/*
 * One page of FavoriteComBean entries in list, with pageNo, pageSize and total kept as plain ints.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FavoriteComData {

    /**
     * list : [{"logo":"wrewrwer","name":"297负水","id":2},{"logo":"wrewrwer","name":"297负水","id":2}]
     * pageNo : 1
     * pageSize : 2
     * total : 0
     */
    public int pageNo;
    public int pageSize;
    public int total;
    public List<FavoriteComBean> list;
}
