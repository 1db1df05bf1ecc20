/*
 * Parses the inbox page's JSON request, converts its body to string parameters and hands every
 * accepted request to BPInboxImpl. That model answers through requestBPSuccess and requestBPFail,
 * and both pass the string straight to the view.
 */
package com.ixratia.investment.module.me.presenter.investor;

import android.text.TextUtils;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.JsRequestEntity;
import com.ixratia.investment.module.me.model.source.BPInboxImpl;
import com.ixratia.investment.module.me.model.source.IBPInbox;
import com.ixratia.investment.module.me.view.contract.IBPInboxView;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the BP inbox page's requests (a JsRequestEntity as JSON) through BPInboxImpl, which only
 * fetches with GET, and hands the raw answer back to the view.
 */
public class IBPInboxPresenter extends BasePresenter2 implements IBPInbox {
    private final IBPInboxView view;
    private final BPInboxImpl model;

    public IBPInboxPresenter(IBPInboxView view) {
        this.view = view;
        this.model = new BPInboxImpl(this);
    }

    @Override
    public void init() {
    }

    public void commentRequest(String data) {
        JsRequestEntity entity = JsonUtils.parseJson(data, JsRequestEntity.class);
        // A failed parse or an empty URL ends the call with no request and no view callback.
        if (entity == null || TextUtils.isEmpty(entity.getUrl())) {
            return;
        }
        Map<String, String> params = TextUtils.isEmpty(entity.getBody()) ? new HashMap<String, String>()
                : JsonUtils.parseMapJson(entity.getBody(), new TypeToken<Map<String, String>>() {}.getType());
        // The request's method field is never read here. A page asking for "POST" still goes to
        // requestBPGet.
        model.requestBPGet(entity.getUrl(), params);
    }

    @Override
    public void requestBPSuccess(String result) {
        view.requestBPSuccess(result);
    }

    @Override
    public void requestBPFail(String msg) {
        view.requestBPFail(msg);
    }
}
