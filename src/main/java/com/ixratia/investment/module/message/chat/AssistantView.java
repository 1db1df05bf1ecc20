/*
 * Callbacks a presenter uses to give the activity-message screen its list, confirm a state change
 * or show an error text.
 */
package com.ixratia.investment.module.message.chat;

import com.ixratia.investment.bean.ActivityMessageBean;

import java.util.List;

public interface AssistantView {

    /**
     * 初始化列表
     *
     * @param listOrGetFeedBackType 活动秘书列表数据
     */
    void initList(List<ActivityMessageBean> listOrGetFeedBackType);

    /**
     * 更新信息的状态
     */
    void changeStateSuccess();

    /**
     * 显示错误信息
     */
    void showErrorInfo(String error);
}
