/*
 * View contract for the chat screen, joining the base message, loading-dialog and
 * loading-indicator contracts. Many methods share names and arguments with ChatPresenter (setText,
 * setView, singleInfo, clear, delete, add, hideSecretary), so a presenter can pass each call
 * straight to the view.
 */
package com.ixratia.investment.module.message.chat;

import com.ixratia.investment.base.mvp.LoadingDialogView;
import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.ChatData;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.ContactBean;
import com.ixratia.investment.bean.UsercardData;

import java.util.List;

public interface ChatView extends MessageView, LoadingDialogView, LoadingIndicatorView {

    /**
     * Gets the phone number together with a flag saying whether a contact already exists for it.
     */
    void showPhoneCloseDialog(String phone,boolean hasContact);

    void resetBtnState(String phone);

    void getContactSuccess(ContactBean bean);

    /**
     * 设置标题
     */
    void setText(String text);

    void setView(ChatData chatData);

    void singleInfo(ChatInfo data);

    /**
     * 清空消息
     */
    void clear();

    void delete(int position);

    void delete(ChatInfo data);

    /**
     * Three add overloads cover a batch with a goFirst flag, one message, and one user card.
     */
    void add(List<ChatInfo> data, boolean goFirst);

    void add(ChatInfo data);

    void add(UsercardData data);

    void hideSecretary(boolean hideSecretary);

    void refreshPosition();

    /**
     * 刷新列表
     */
    void refreshList();

    /**
     * 初始化视图
     */
    void initView();

    /**
     * 弹窗提示
     *
     * @param title   标题
     * @param content 内容
     * @param left    左边按钮
     * @param right   右边按钮
     */
    void showHintDialog(String title, String content, String left, String right);

    /**
     * 更新顶栏状态
     *
     * @param userName 用户名字
     * @param isOnline 是否在线
     */
    void updateHeaderState(String userName, boolean isOnline);

    /**
     * 反馈成功
     */
    void feedback(boolean usefulFeedback);

    /**
     * Declared again here even though LoadingIndicatorView already supplies it; true shows the
     * indicator and false hides it.
     */
    @Override
    void showLoadingIndicator(boolean show);

    /**
     * 关闭页面
     */
    void finishView();

    /**
     * 拒绝名片申请
     */
    void rejectSuccess(ChatInfo info);

    /**
     * 同意名片交换
     */
    void agreeSuccess(ChatInfo info);

    /**
     * 已经发送过申请
     */
    void showAlreadyApplyDialog();

    /**
     * 同意
     */
    void contactApplyAgree(ChatInfo data);

    /**
     * 拒绝
     */
    void contactApplyReject(ChatInfo data);

    /**
     * 撤销消息
     */
    void bebackMsg(ChatInfo data);

    /**
     * 显示名片交换 顶栏图标
     */
    void showBusinessCardIcon(boolean hasChat);

    /**
     * 展示名片交换
     */
    void showBusinessCardPage();

    /**
     * 交换名片请求成功
     */
    void swapRequestSuccess(String messageOk);
}
