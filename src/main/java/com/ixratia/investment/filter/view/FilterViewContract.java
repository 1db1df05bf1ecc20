/*
 * View side of the filter-view screen. FilterViewPresenter calls these after each request, passing
 * a view list, a save or delete result, a view detail, or an error message to show.
 */
package com.ixratia.investment.filter.view;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.FilterView;
import com.ixratia.investment.bean.JTRequest;

import java.util.List;

public interface FilterViewContract {
    /**
     * 获取视图列表并进行填充
     *
     * @param list
     */
    public void getViewList(List<FilterView> list);

    /**
     * 保存视图返回
     */
    public void saveViewResp();

    /**
     * 删除视图返回
     *
     * @param apiResponse
     */
    public void deleteViewResp(ApiResponse apiResponse);

    /**
     * Receives the fetched view detail together with the FilterView entry that was requested.
     */
    public void userViewDetail(JTRequest request, FilterView filterView);

    /**
     * 接口错误/异常提示
     *
     * @param msg
     */
    public void showErrorInfo(String msg);
}
