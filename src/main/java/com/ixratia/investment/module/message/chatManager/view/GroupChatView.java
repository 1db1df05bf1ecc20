/*
 * Callbacks GroupChatPresenter uses to show a group's messages, an error text and the group name.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.ixratia.investment.bean.ChatGroupBean;

import java.util.List;

public interface GroupChatView {


    void listData(List<ChatGroupBean> listDatas);

    void showErrorInfo(String msg);

    void setGroupName(String name);
}
