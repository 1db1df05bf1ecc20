/*
 * Declares the native handler that receives a named action from the JS bridge, together with its
 * string payload, and the fixed set of action names; the CallBackFunction is how a reply is sent
 * back.
 */
package com.ixratia.investment.module.me.investor.speedFinancing;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public interface WBBridgePluginCallback {

    /**
     * method selects the action, data is the raw string payload, and next is used to answer the
     * caller.
     */
    void callback(UIPluginMethod method, String data, CallBackFunction next);

    /**
     * Adding, removing or reordering constants changes their ordinals and the set of actions a
     * handler can receive.
     */
    public static enum UIPluginMethod {
        toast,
        error,
        success,
        loading,
        back,
        setTitle,
        pullDownRefreshEnd,
        Request,
        APIRequest,
        openInWebpage,
        watchcabinreddot,
        chancereddot,
        reddot,
        getitem,
        setitem,
        removceitem,
        nativeFooter,
        showDialog,
        dismissDialog,
        refreshData,
        getFindUID,
        discoverNativeFooterShow,
        discoverNativeFooterDismiss,
        chanceFilterView,
        chanceInvestmentView,
        addCalendar,
        androidUploadImg,//上传图片
        investPreferenceChange,//设置变化
        initWeixinShare,//初始化微信分享
        orderPaySuccess,//订单支付成功
        albumShareSuccess,
        cancelButton,
        showTagEdit,//管理标签
    }
}
