/*
 * Displays the message-center page inside a bridge web view and serves the backend requests that
 * the page makes. initOnCreate creates the presenter, registers this activity for bridge actions,
 * loads the local page, installs MessageWebViewClient and opens a loading dialog. For a Request
 * action, the page's callback is kept and the content is passed to the presenter. Its outcome
 * comes back through requestSuccess or onFail, which reply to the page once. Loading and
 * refresh-end actions carrying hide close the dialog and stop refreshing. callBackFunction links
 * the request to its reply.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.callback.BridgeCallback;
import com.ixratia.investment.bean.BridgeFailJson;
import com.ixratia.investment.module.me.presenter.impl.IBPDetailPresenter;
import com.ixratia.investment.module.me.view.contract.IBPDetailView;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.LocalUrlUtils;
import com.ixratia.investment.widget.LocalBridgeWebView;
import com.ixratia.investment.widget.dialog.LoadDataDialog;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class ISystemMessageActivity extends BaseActivity implements View.OnClickListener, BridgeCallback,IBPDetailView {
    @BindView(R.id.bridge_webview)
    com.ixratia.investment.widget.LocalBridgeWebView bridge_webview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.srl_bridge_webview)
    SwipeRefreshLayout srl_bridge_webview;
    CallBackFunction callBackFunction;
    /**
     * Built lazily in showLoading and dismissed without null checks in callback and onFail, so
     * showLoading must run before any of those actions arrive.
     */
    LoadDataDialog loadDataDialog;
    IBPDetailPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_bridge_webview;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new IBPDetailPresenter(this);
        // The presenter exists before the page is loaded, so a Request sent early can be
        // forwarded.
        presenter.init();
        title.setText("系统消息");
        bridge_webview.registerUIPlugin(this);
        bridge_webview.loadUrl(LocalUrlUtils.getLocalUrl(LocalUrlUtils.LocalUrlType.messageCenter));
        // The client is set after loadUrl and receives both this activity and the web view.
        bridge_webview.setWebViewClient(new MessageWebViewClient(this,bridge_webview));
        showLoading();
    }

    @Override
    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
        }
    }

    @Override
    public void callback(BridgeCallback.BridgeAction tag, String content, CallBackFunction callback) {

        if (tag != null) {
            switch (tag) {
                case Request://原生请求后台接口
                    // Only the Request's callback is kept, so a later loading or refresh-end
                    // action does not take its reply. requestSuccess or onFail answers it once
                    // and clears it, so a second reply with nothing pending is dropped.
                    callBackFunction = callback;
                    presenter.commentRequest(content);
                    break;
                case pullDownRefreshEnd://刷新结束
                case loading:
                    // The dialog and spinner are closed only when "hide" parses true. Any other
                    // content changes nothing.
                    if (JsonUtils.parseValue(content, "hide")) {
                        loadDataDialog.dismiss();
                        srl_bridge_webview.setRefreshing(false);
                    }
                    break;
            }
        }
    }

    @Override
    public void onFail(String msg) {
        // MessageFailTask runs 500 ms later via the refresh layout. Meanwhile the dialog is
        // dismissed, and the waiting page callback receives a BridgeFailJson built from msg right
        // away.
        srl_bridge_webview.postDelayed(new MessageFailTask(this,msg),500);
        loadDataDialog.dismiss();
        if (callBackFunction!=null){
            callBackFunction.onCallBack(JsonUtils.toJson(new BridgeFailJson(msg)));
        }
        // Clearing the callback unconditionally keeps a later reply from answering a request
        // twice.
        callBackFunction = null;
    }

    @Override
    public void requestSuccess(String json) {

        if (callBackFunction!=null){
            callBackFunction.onCallBack(json);
        }
        callBackFunction = null;
    }

    @Override
    public void initListener() {
        // Gesture refresh is disabled, so the spinner only stops in response to bridge actions,
        // even though a refresh listener is still attached.
        srl_bridge_webview.setEnabled(false);
        srl_bridge_webview.setColorSchemeResources(R.color.colorPrimaryDark);
        srl_bridge_webview.setOnRefreshListener(new MessageRefreshListener(this));
    }
    @Override
    public void showLoading(){
        // The dialog is built on the first call and reused on every call after that.
        if (loadDataDialog==null){
            loadDataDialog = new LoadDataDialog(this);
        }
        loadDataDialog.show();
    }


}
