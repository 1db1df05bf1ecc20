/*
 * Takes URL-encoded JSON requests from a web page, parses them into a JsRequestEntity with Gson,
 * and forwards them to FeedbackImpl. POST requests submit feedback built from a form-style body,
 * and GET requests fetch the user profile under the "api/mobi-investor/" path. Because the bridge
 * also implements IFeedback and passes itself to FeedbackImpl, the network results come back to
 * its callback methods, which hand each one straight to the FeedbackView. Requests with no entity
 * or an empty url are dropped.
 */
package com.ixratia.investment.feedback.bridge;

import android.text.TextUtils;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.JsRequestEntity;
import com.ixratia.investment.mvp.contract.FeedbackView;
import com.ixratia.investment.module.me.model.FeedbackImpl;
import com.ixratia.investment.module.me.model.IFeedback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class JsFeedbackBridge extends BasePresenter2 implements IFeedback {

    /**
     * Given this bridge as its callback, so FeedbackImpl's success and failure results reach the
     * view through the methods below.
     */
    private FeedbackImpl feedbackImpl = new FeedbackImpl(this);
    
    private FeedbackView view;

    public JsFeedbackBridge(FeedbackView view) {
        this.view = view;
    }

    public void commentRequest(String json) {
        try {
            // The whole incoming string is decoded once before parsing; the body values are not
            // decoded again later.
            json = URLDecoder.decode(json, "UTF-8");
            Gson gson = new GsonBuilder().create();
            JsRequestEntity jsRequestEntity = gson.fromJson(json, JsRequestEntity.class);
            if (jsRequestEntity == null || TextUtils.isEmpty(jsRequestEntity.getUrl())) {
                return;
            }
            // POST 提交反馈，GET 拉取用户资料
            switch (jsRequestEntity.getMethod()) {
                case "POST":
                    view.showLoading();
                    Map<String, String> map = new HashMap<>();
                    String[] split = null;
                    if (!TextUtils.isEmpty(jsRequestEntity.getBody())) {
                        split = jsRequestEntity.getBody().split("&");
                    }
                    if (split != null) {
                        for (String string : split) {
                            if (string.startsWith("api_key=")) {
                                map.put("api_key", string.replace("api_key=", ""));
                            }
                            if (string.startsWith("mail=")) {
                                map.put("mail", string.replace("mail=", ""));
                            }
                            if (string.startsWith("content=")) {
                                map.put("content", string.replace("content=", ""));
                            }
                            if (string.startsWith("channel=")) {
                                map.put("channel", string.replace("channel=", ""));
                            }
                        }
                    }
                    feedbackImpl.commitUserSuggest(jsRequestEntity.getUrl(), map);
                    break;
                case "GET":
                    // Drops one leading slash so the join gives a single separator, e.g.
                    // "/profile" becomes "api/mobi-investor/profile".
                    if (jsRequestEntity.getUrl().startsWith("/")) {
                        jsRequestEntity.setUrl(jsRequestEntity.getUrl().substring(1));
                    }
                    feedbackImpl.requestUserProfile("api/mobi-investor/" + jsRequestEntity.getUrl(), new HashMap<>());
                    break;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each IFeedback callback forwards its message to the matching FeedbackView method unchanged.
     */
    @Override
    public void commitFeedbackFail(String msg) {
        view.commitFeedbackFail(msg);
    }

    @Override
    public void commitFeedbackSuccess(String msg) {
        view.commitFeedbackSuccess(msg);
    }

    @Override
    public void requestProfileFail(String msg) {
        view.requestProfileFail(msg);
    }

    @Override
    public void requestProfileSuccess(String msg) {
        view.requestProfileSuccess(msg);
    }

    @Override
    public void init() {

    }
}
