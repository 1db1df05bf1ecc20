package com.ixratia.investment.module.message.chatManager.ui;

import android.content.Context;
import android.view.View;

/**
 * 聊天条目接口
 * onFinishInflate():进行条目的控件的赋值
 * setContent():进行内容的控件赋值
 * copyContent():进行内容的复制
 * deleteContent():进行内容的删除
 */
public interface ChatItemCallback<T> {
    //当前Item布局填充完成
    void onFinishInflate(Context context, View contentView);

    //设置内容
    void setContent(T t);

    //复制当前正文的内容
    void copyContent(T t);

    //删除当前的内容
    void deleteContent(T t);
}
