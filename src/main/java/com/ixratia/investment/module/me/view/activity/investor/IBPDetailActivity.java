/*
 * Shows a BP detail page in a bridged web view and relays the page's requests to a presenter.
 * initOnCreate builds the presenter, sets the title, registers this activity as the web view's UI
 * plugin and loads the URL from the "URL" extra, finishing at once if there is none. The page
 * calls back through callback: a Request stores its reply function and passes the data to the
 * presenter, whose answer comes back through requestSuccess or onFail. The loading and
 * pullDownRefreshEnd messages can hide the dialog and the spinner. callBackFunction is shared by
 * these paths and cleared after each reply.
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
import com.ixratia.investment.module.me.presenter.investor.IBPDetailPresenter;
import com.ixratia.investment.module.me.view.contract.IBPDetailView;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.widget.LocalBridgeWebView;
import com.ixratia.investment.widget.dialog.LoadDataDialog;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class IBPDetailActivity extends BaseActivity implements View.OnClickListener, BridgeCallback, IBPDetailView {

    IBPDetailPresenter presenter;

    @BindView(R.id.bridge_webview)
    LocalBridgeWebView bridge_webview;

    @BindView(R.id.srl_bridge_webview)
    SwipeRefreshLayout srl_bridge_webview;

    @BindView(R.id.title)
    TextView title;

    /**
     * Created lazily by showLoading. callback and onFail dismiss it without a null check, so they
     * rely on showLoading having run first.
     */
    LoadDataDialog loadDialog;
    /**
     * Reply function of the pending Request. Only one is held, so a second Request that arrives
     * before the answer replaces the first.
     */
    CallBackFunction callBackFunction;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_bridge_webview;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter is set before the web view is registered and loaded, so any Request from
        // the page finds it non-null.
        presenter = new IBPDetailPresenter(this);
        presenter.init();
        title.setText("BP详情");
        bridge_webview.registerUIPlugin(this);

        // Without a URL there is nothing to show. The activity finishes, and the return keeps
        // loadUrl and showLoading from running.
        String url = getIntent().getStringExtra("URL");
        if (CollectionUtils.isEmpty(url)) {
            finish();
            return;
        }

        bridge_webview.loadUrl(url);

        // The dialog stays up until the page sends a loading or pullDownRefreshEnd message with
        // hide true, or onFail runs.
        showLoading();
    }

    @Override
    @OnClick({R.id.back})
    public void onClick(View v) {
        // Back is the only id handled; a click on any other view does nothing.
        switch (v.getId()) {
            case R.id.back: {
                finish();
                break;
            }
        }
    }

    @Override
    public void initListener() {
        // The pull gesture starts disabled, yet callback still calls setRefreshing(false) in case
        // the spinner is showing.
        srl_bridge_webview.setEnabled(false);
        srl_bridge_webview.setColorSchemeResources(R.color.colorPrimaryDark);
        srl_bridge_webview.setOnRefreshListener(new IdentityClickListener(this));
    }

    @Override
    public void callback(BridgeAction action, String data, CallBackFunction function) {
        // A switch on a null enum would throw, so a missing action must be dropped here.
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
            case loading:
            case pullDownRefreshEnd: {
                // Reads the "hide" key from the page's JSON. For example, {"hide":true} dismisses
                // the dialog and stops the spinner, while false leaves both as they are.
                boolean hide = JsonUtils.parseValue(data, "hide");
                if (hide) {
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
    public void onFail(String message) {
        // The 500 ms delay makes BackClickListener run after this method has dismissed the dialog
        // and answered the page.
        srl_bridge_webview.postDelayed(new BackClickListener(this, message), 500);
        loadDialog.dismiss();
        if (callBackFunction != null) {
            // The page gets a JSON failure payload built from the message instead of no answer.
            BridgeFailJson failJson = new BridgeFailJson(message);
            String s = JsonUtils.toJson(failJson);
            callBackFunction.onCallBack(s);
        }
        // Cleared after each reply, so a later result for the same request has no function to
        // reach and is dropped.
        callBackFunction = null;
    }


    @Override
    public void requestSuccess(String result) {
        // The presenter's result string is passed to the page unchanged.
        if (callBackFunction != null) {
            callBackFunction.onCallBack(result);
        }
        callBackFunction = null;
    }
}
