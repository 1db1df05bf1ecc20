/*
 * Parses the JSON request the feedback page sends, turns its body into string parameters and
 * passes it to FeedbackImpl. FeedbackImpl is built with this presenter as its IFeedback callback,
 * so its results come back through the four overrides at the end. Each of those overrides only
 * forwards the string to the view. The presenter keeps no state beyond the view and the model.
 */
package com.ixratia.investment.module.me.presenter;

import android.text.TextUtils;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.JsRequestEntity;
import com.ixratia.investment.module.me.model.FeedbackImpl;
import com.ixratia.investment.module.me.model.IFeedback;
import com.ixratia.investment.mvp.contract.FeedbackView;
import com.ixratia.investment.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the feedback page's requests (a JsRequestEntity as JSON): GET loads the user's profile and
 * POST submits the feedback, both through FeedbackImpl.
 */
public class FeedBackPresenter extends BasePresenter2 implements IFeedback {
    private final FeedbackView view;
    private final FeedbackImpl model;

    public FeedBackPresenter(FeedbackView view) {
        this.view = view;
        // Passing this makes the presenter the model's callback, so request results arrive in the
        // overrides below.
        this.model = new FeedbackImpl(this);
    }

    @Override
    public void init() {
    }

    public void commentRequest(String data) {
        JsRequestEntity entity = JsonUtils.parseJson(data, JsRequestEntity.class);
        // A request that fails to parse or has no URL is dropped silently, and the view gets no
        // callback.
        if (entity == null || TextUtils.isEmpty(entity.getUrl())) {
            return;
        }
        // An empty or null body becomes a fresh empty map instead of being parsed.
        Map<String, String> params = TextUtils.isEmpty(entity.getBody()) ? new HashMap<String, String>()
                : JsonUtils.parseMapJson(entity.getBody(), new TypeToken<Map<String, String>>() {}.getType());
        // Only an exact upper-case "POST" submits, and only that path shows the loading indicator.
        // Any other method, including null or "post", goes to the profile fetch.
        if ("POST".equals(entity.getMethod())) {
            view.showLoading();
            model.commitUserSuggest(entity.getUrl(), params);
        } else {
            model.requestUserProfile(entity.getUrl(), params);
        }
    }

    @Override
    public void requestProfileSuccess(String result) {
        view.requestProfileSuccess(result);
    }

    @Override
    public void requestProfileFail(String msg) {
        view.requestProfileFail(msg);
    }

    @Override
    public void commitFeedbackSuccess(String result) {
        view.commitFeedbackSuccess(result);
    }

    @Override
    public void commitFeedbackFail(String msg) {
        view.commitFeedbackFail(msg);
    }
}
