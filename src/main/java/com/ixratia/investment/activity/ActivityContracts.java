/*
 * Pairs each activity screen's presenter contract with its view contract: the presenter asks for
 * data, and the view receives either the result or an error, shown as a message through
 * showErrorInfo and as an error page through showErrorPage.
 */
package com.ixratia.investment.activity;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.ActivityBannerBean;
import com.ixratia.investment.bean.ActivityFiledBean;
import com.ixratia.investment.bean.ActivitySignUpBean;
import com.ixratia.investment.bean.ActivityVo;

import java.util.List;

public class ActivityContracts {

    public interface BannerPresenter{

        //活动Banner
        void getBanner();

        //推荐活动
        void getRecommendActivity();

    }

    /**
     * Receives the replies of BannerPresenterImpl; since both requests start together, the banner
     * and recommendation callbacks may arrive in either order.
     */
    public interface BannerView extends MvpView{
        //显示Banner数据
        void setBannerData(List<ActivityBannerBean> activityBannerBeans);

        //推荐活动数据
        void setRecommendData(List<ActivityVo> activityVoList);

        //异常处理
        void showErrorInfo(String msgTips);

        // 无网络异常处理
        void showErrorPage(String msgTips);
    }

    public interface SignUpPresenter {
        // 请求定制字段数据
        void getFiledList(String activityId);

        //报名
        void submit(ActivitySignUpBean activitySignUpBean);
    }

    /**
     * submitResult gets true only when the server reports code 0 and a true data value;
     * setFiledList receives the custom fields fetched for one activity.
     */
    public interface SignUpView extends MvpView {

        // 提交结果
        void submitResult(boolean result,String msgTips);

        // 返回定制字段数据
        void setFiledList(List<ActivityFiledBean> activityFiledBeans);

        //异常处理
        void showErrorInfo(String msgTips);

        // 无网络异常处理
        void showErrorPage(String msgTips);
    }
}
