/*
 * Parses a bridge page's JSON request, converts its body to a string map and dispatches it by HTTP
 * method to SystemMessageImpl. That model reports back through onSuccess and onFail on this
 * presenter, and both pass their string straight to the view. init only wires the view's
 * listeners.
 */
package com.ixratia.investment.module.me.presenter.investor;

import android.text.TextUtils;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.JsRequestEntity;
import com.ixratia.investment.module.me.model.source.ISystemMessage;
import com.ixratia.investment.module.me.model.source.SystemMessageImpl;
import com.ixratia.investment.module.me.view.contract.IBPDetailView;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the requests the old bridge pages send (a JsRequestEntity as JSON: url, method, body) through
 * SystemMessageImpl and hands the raw answer back to the view.
 */
public class IBPDetailPresenter extends BasePresenter2 implements ISystemMessage {
    private final IBPDetailView view;
    private final SystemMessageImpl model;

    public IBPDetailPresenter(IBPDetailView view) {
        this.view = view;
        this.model = new SystemMessageImpl(this);
    }

    @Override
    public void init() {
        view.initListener();
    }

    public void commentRequest(String data) {
        JsRequestEntity entity = JsonUtils.parseJson(data, JsRequestEntity.class);
        // A null method is rejected here because a switch on a null String throws a
        // NullPointerException.
        if (entity == null || TextUtils.isEmpty(entity.getUrl()) || entity.getMethod() == null) {
            return;
        }
        // An empty or null body becomes an empty map rather than being parsed.
        Map<String, String> params = TextUtils.isEmpty(entity.getBody()) ? new HashMap<String, String>()
                : JsonUtils.parseMapJson(entity.getBody(), new TypeToken<Map<String, String>>() {}.getType());
        // Matching is exact and case-sensitive. For example, "get" or "DELETE" falls through with
        // no request and no callback to the view.
        switch (entity.getMethod()) {
            case "GET":
                model.commonRequestGet(entity.getUrl(), params);
                break;
            case "POST":
                model.commonRequestPost(entity.getUrl(), params);
                break;
            case "PUT":
                model.commonRequestPut(entity.getUrl(), params);
                break;
        }
    }

    @Override
    public void onSuccess(String result) {
        view.requestSuccess(result);
    }

    @Override
    public void onFail(String msg) {
        view.onFail(msg);
    }
}
