/*
 * Feedback screen that hosts a local web page and answers the page's bridge actions, which arrive
 * in callback. A Request action goes to the presenter, whose success or failure result is sent
 * once to the stored Request callback and then cleared. A loading action can hide the load dialog.
 * A back action either finishes the screen or shows a one- or two-button dialog built from the
 * page's JSON. showLoading creates and shows the load dialog at start-up, and the result methods
 * dismiss it.
 */
package com.ixratia.investment.module.me.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.callback.BridgeCallback;
import com.ixratia.investment.module.me.presenter.FeedBackPresenter;
import com.ixratia.investment.module.me.model.WebDialogEntity;
import com.ixratia.investment.module.me.model.WebDialogEntityButton;
import com.ixratia.investment.mvp.contract.FeedbackView;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.LocalUrlUtils;
import com.ixratia.investment.widget.LocalBridgeWebView;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.LoadDataDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class FeedBackActivity extends BaseActivity implements View.OnClickListener, BridgeCallback, FeedbackView {

    @BindView(R.id.bridge_webview)
    LocalBridgeWebView bridge_webview;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.srl_bridge_webview)
    View srl_bridge_webview;

    LoadDataDialog loadDialog;

    /**
     * The pending Request's callback. Each presenter result is sent to it once, and then it is
     * cleared.
     */
    CallBackFunction callbackFunction;

    /** The back action's callback, which the back dialog's buttons answer. */
    CallBackFunction backCallbackFunction;

    FeedBackPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_bridge_webview;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        title.setText("意见反馈");
        bridge_webview.registerUIPlugin(this);
        // Disabled here and not re-enabled anywhere in this class.
        srl_bridge_webview.setEnabled(false);
        bridge_webview.loadUrl(LocalUrlUtils.getLocalUrl(LocalUrlUtils.LocalUrlType.feedback));
        presenter = new FeedBackPresenter(this);
        // Creates the load dialog on this first call, so later dismiss calls have an object to act
        // on.
        showLoading();
    }

    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void callback(BridgeAction action, String data, CallBackFunction callBackFunction) {
        // A null action is ignored, and its callback is never answered.
        if (action != null) {
            switch (action) {
                case Request:
                    // Kept apart from the back action's callback, so a later loading or back
                    // action does not take the Request's reply.
                    callbackFunction = callBackFunction;
                    presenter.commentRequest(data);
                    break;
                case loading:
                    // The dialog is dismissed only when the JSON's "hide" value parses to true;
                    // any other loading message leaves it as it is.
                    boolean show = JsonUtils.parseValue(data, "hide");
                    if (show) loadDialog.dismiss();
                    break;
                case back:
                    backCallbackFunction = callBackFunction;
                    final WebDialogEntity element = JsonUtils.parseJson(data, WebDialogEntity.class);
                    // An empty back description closes the screen directly, with no dialog.
                    if (element.isEmpty()) {
                        finish();
                    } else {
                        // One button gives a single-button dialog whose click listener gets that
                        // button's id.
                        if (element.buttons.size() == 1) {
                            String positiveText = element.buttons.get(0).name;
                            String id = element.buttons.get(0).id;
                            new KrDialog.KrDialogBuilder().singleShow().content(element.text).title(element.title)
                                    .cancelable(element.cancel).singleText(positiveText).click
                                    (new FeedBackDialogClickListener(this, id))
                                    .build(this).show();
                        } else {
                            String positiveText = null;
                            String negativeText = null;
                            String positiveId = "";
                            String negativeId = "";
                            // Two or more buttons: the one with id "apply" becomes positive and
                            // any other becomes negative, and when several fall to the same role
                            // the last one wins. Example: ids [cancel, apply] give negative
                            // "cancel" and positive "apply". With no "apply" id, positiveText
                            // stays null and positiveId stays "".
                            for (WebDialogEntityButton button : element.buttons) {
                                if ("apply".equals(button.id)) {
                                    positiveText = button.name;
                                    positiveId = button.id;
                                } else {
                                    negativeText = button.name;
                                    negativeId = button.id;
                                }
                            }
                            new KrDialog.KrDialogBuilder().singleShow().content(element.text).title(element.title)
                                    .cancelable(element.cancel).positiveText(positiveText).negativeText(negativeText)
                                    .click
                                            (new FeedBackButtonClickListener(this, positiveId, negativeId))
                                    .build(this).show();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void requestProfileFail(String msg) {
        TSnackbar.make(bridge_webview, msg, Prompt.ERROR)
                .show();
        loadDialog.dismiss();
        // The null check covers a result with no pending Request or one already answered; clearing
        // the callback afterwards means each Request gets at most one reply.
        if (callbackFunction != null) {
            callbackFunction.onCallBack(msg);
        }
        callbackFunction = null;
    }

    @Override
    public void requestProfileSuccess(String data) {
        // Unlike the other result methods, this one shows no message and does not touch the load
        // dialog.
        if (callbackFunction != null) {
            callbackFunction.onCallBack(data);
        }
        callbackFunction = null;
    }

    @Override
    public void commitFeedbackFail(String msg) {
        TSnackbar.make(bridge_webview, msg, Prompt.ERROR)
                .show();
        loadDialog.dismiss();
        if (callbackFunction != null) {
            callbackFunction.onCallBack(msg);
        }
        callbackFunction = null;
    }

    @Override
    public void commitFeedbackSuccess(String data) {
        loadDialog.dismiss();
        if (callbackFunction != null) {
            callbackFunction.onCallBack(data);
        }
        callbackFunction = null;
    }

    @Override
    public void showLoading() {
        // Built only when still null, so repeated calls reuse one dialog instance.
        if (loadDialog == null) loadDialog = new LoadDataDialog(this);
        loadDialog.show();
    }
}
