/*
 * Reports whether a permission request, identified by its request code, succeeded or failed.
 */
package com.ixratia.investment.base.mvp;

/**
 * 授权回调接口
 */

public interface PermissionCallback {
    void permissionSuccess(int requestCode);

    void permissionFail(int requestCode);
}
