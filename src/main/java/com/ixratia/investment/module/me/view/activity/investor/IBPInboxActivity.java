/*
 * Shows the BP inbox as a local page in a bridged web view and returns the results of the page's
 * requests to it. initOnCreate builds the presenter, sets the title, registers this activity as
 * the UI plugin, installs a WebViewClientCallback and loads the local bpInbox URL. It then sets up
 * a disabled swipe-refresh and shows the loading dialog. A Request from the page stores its reply
 * function and goes to the presenter. The answer returns through requestBPSuccess or
 * requestBPFail, which pass it to the page and clear the stored function. A loading message with
 * hide true closes the dialog.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.callback.BridgeCallback;
import com.ixratia.investment.bean.BridgeFailJson;
import com.ixratia.investment.module.me.presenter.investor.IBPInboxPresenter;
import com.ixratia.investment.module.me.view.contract.IBPInboxView;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.LocalUrlUtils;
import com.ixratia.investment.utils.LocalUrlUtils.LocalUrlType;
import com.ixratia.investment.widget.LocalBridgeWebView;
import com.ixratia.investment.widget.dialog.LoadDataDialog;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class IBPInboxActivity extends BaseActivity implements View.OnClickListener, BridgeCallback, IBPInboxView {
    private static final String BP_DETAIL = "bp-detail";

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.srl_bridge_webview)
    SwipeRefreshLayout srl_bridge_webview;

    @BindView(R.id.bridge_webview)
    LocalBridgeWebView bridge_webview;

    IBPInboxPresenter presenter;
    LoadDataDialog loadDialog;
    CallBackFunction callBackFunction;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_bridge_webview;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new IBPInboxPresenter(this);
        // The presenter exists before the page is registered and loaded, so a Request from the
        // page never finds it null.
        presenter.init();
        title.setText("BP收件箱");
        bridge_webview.registerUIPlugin(this);
        // The client is installed before loadUrl so it already handles the first page load.
        bridge_webview.setWebViewClient(new WebViewClientCallback(this, bridge_webview));
        bridge_webview.loadUrl(LocalUrlUtils.getLocalUrl(LocalUrlType.bpInbox));

        // The gesture is disabled, but the colours and listener are set so the layout is ready if
        // it is turned on.
        srl_bridge_webview.setEnabled(false);
        srl_bridge_webview.setColorSchemeResources(R.color.colorPrimaryDark);
        srl_bridge_webview.setOnRefreshListener(new IdentitySelectCallback(this));

        // The dialog stays until the page reports loading with hide true or the request fails.
        showLoading();
    }

    @Override
    @OnClick({R.id.back})
    public void onClick(View v) {
        // Only the back id is handled; other views fall through the switch and are ignored.
        switch (v.getId()) {
            case R.id.back: {
                finish();
                break;
            }
        }
    }

    @Override
    public void callback(BridgeAction action, String data, CallBackFunction function) {
        // A switch on a null enum would throw, so a missing action returns first.
        if (action == null) {
            return;
        }
        switch (action) {
            case Request: {
                // Only the Request's function is kept, so a later action of another kind
                // does not take its reply.
                callBackFunction = function;
                presenter.commentRequest(data);
                break;
            }
            // Only loading is handled here; other actions, pullDownRefreshEnd included, match no
            // case and are ignored.
            case loading: {
                // For example, {"hide":true} dismisses the dialog and stops the spinner, while
                // false changes nothing.
                boolean hide = JsonUtils.parseValue(data, "hide");
                if (hide) {
                    // No null check here: this relies on showLoading in initOnCreate having
                    // created the dialog.
                    loadDialog.dismiss();
                    srl_bridge_webview.setRefreshing(false);
                }
                break;
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadDialog == null) {
            loadDialog = new LoadDataDialog(this);
        }
        loadDialog.show();
    }

    @Override
    public void requestBPFail(String message) {
        // TextUtils.isEmpty is true for null and "", so the delayed LogoutClickListener is posted
        // only when there is text. The dialog is dismissed and the page is answered in either
        // case.
        if (!TextUtils.isEmpty(message)) {
            srl_bridge_webview.postDelayed(new LogoutClickListener(this, message), 500);
        }
        loadDialog.dismiss();
        if (callBackFunction != null) {
            // The failure goes to the page as JSON built from the message, so the page's call
            // still gets an answer.
            BridgeFailJson failJson = new BridgeFailJson(message);
            String s = JsonUtils.toJson(failJson);
            callBackFunction.onCallBack(s);
        }
        // Cleared after each reply, so a late second answer for the same request is dropped.
        callBackFunction = null;
    }

    @Override
    public void requestBPSuccess(String result) {
        if (callBackFunction != null) {
            // The result is passed to the page as received.
            callBackFunction.onCallBack(result);
        }
        callBackFunction = null;
    }
}
