/*
 * Callback through which a view shows either an error message or a success message.
 */
package com.ixratia.investment.base.mvp;

/*
 * 页面信息
 */
public interface MessageView {
    void showErrorInfo(String errorInfo);
    void showSuccessInfo(String message);
}
