package com.ixratia.investment.bean;

import android.text.TextUtils;

import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Holds update details for the app, with isForce deciding from version strings whether the update
 * is mandatory.
 */
public class AppNewVersionEntity implements Serializable {

    public int limit = 1;
    public boolean force;
    public String app;
    public String url;
    public String appOs;
    public String forceVersionName;
    public String versionName;
    public String appSize;
    public List<String> updateMsg;

    /**
     * Derived rather than read from force: false when forceVersionName is empty, otherwise true
     * only when AppUtils.needUpdate reports the installed version against forceVersionName and url
     * is non-empty.
     */
    public boolean isForce() {
        if (TextUtils.isEmpty(forceVersionName)) {
            return false;
        }
        return AppUtils.needUpdate(AppUtils.getAPPVersionName(KrApplication.getBaseApplication()), forceVersionName) && !CollectionUtils.isEmpty(url);
    }
}
