/*
 * Hosts the feedback page in a bridge web view and answers the page's JavaScript bridge calls. The
 * IBWebview method init registers this activity as the UI plugin and loads the local feedback URL;
 * it also hides the more button and turns off pull-to-refresh. The page calls callback with a
 * method and a JSON parameter: back shows a dialog or exits, Request goes to the presenter, and
 * error shows a snackbar. The presenter answers through successful and fail, which pass the result
 * back to the page's callback. Two fields are shared: callback, used by the dialog buttons, and
 * pendingMessage, a success text kept between successful and handleBack.
 */
package com.ixratia.investment.module.me.common.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.SwipeBackActivity;
import com.ixratia.investment.bean.BridgeFailJson;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.JsRequestEntity;
import com.ixratia.investment.bean.WebDialogEntity;
import com.ixratia.investment.bean.WebDialogEntityButton;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewPresenter;
import com.ixratia.investment.module.me.investor.speedFinancing.IBWebview;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;
import com.ixratia.investment.utils.LocalUrlUtils;
import com.ixratia.investment.module.me.investor.speedFinancing.WBBridgePluginCallback;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.GsonBuilder;

import java.net.URLDecoder;

public class FeedBackActivity extends SwipeBackActivity implements View.OnClickListener, IBWebview, WBBridgePluginCallback {
    @BindView(R.id.bridge_webview) LocalBridgeWebView bridge_webview;
    @BindView(R.id.srl_bridge_webview) SwipeRefreshLayout srl_bridge_webview;
    @BindView(R.id.web_more) ImageView web_more;
    BridgeWebviewPresenter presenter;
    /**
     * CallBackFunction of the latest non-null bridge call. The dialog buttons answer through it,
     * so a new bridge call made while a dialog is open replaces the one the buttons will use.
     */
    CallBackFunction callback;
    /**
     * Last non-empty "msg" from a successful response. It is shown and cleared when a response has
     * code 1; otherwise it waits for an empty back request.
     */
    String pendingMessage;

    public static void toHere(Context from) {
        Intent intent = new Intent(from, FeedBackActivity.class);
        from.startActivity(intent);
    }

    @Override public int provideLayoutId() {
        return R.layout.activity_bridge_webview;
    }

    @Override protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new BridgeWebviewPresenter(this);
        presenter.init();
    }

    /**
     * Only toolbar_back does anything; clicks on web_more and card_view fall through to default.
     */
    @OnClick({R.id.toolbar_back, R.id.web_more, R.id.card_view})
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Removes the web view from its parent and clears its plugin callback and scroll listener
     * before destroying it, so nothing in the destroyed view still calls this activity.
     */
    @Override protected void onDestroy() {
        if (bridge_webview != null) {
            ViewGroup parent = (ViewGroup) bridge_webview.getParent();
            if (parent != null) {
                parent.removeView(bridge_webview);
            }
            bridge_webview.callback(null);
            bridge_webview.removeAllViews();
            bridge_webview.setOnScrollChangeListenerInView(null);
            bridge_webview.destroy();
        }
        super.onDestroy();
    }

    @Override public void callback(WBBridgePluginCallback.UIPluginMethod method, String parameter, CallBackFunction callback) {
        // A null method is ignored entirely, and the previous callback is kept.
        if (method != null) {
            this.callback = callback;
            JsRequestEntity requestEntity = null;
            try {
                // When decoding or parsing fails, requestEntity stays null and a Request does
                // nothing.
                String urlDecode = URLDecoder.decode(parameter, "UTF-8");
                requestEntity = new GsonBuilder().create().fromJson(urlDecode, JsRequestEntity.class);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            switch (method) {
            case back:
                // back and error read the raw parameter, while Request uses the URL-decoded,
                // parsed entity.
                handleBack(parameter);
                break;
            case Request:
                if (requestEntity != null) {
                    presenter.request(requestEntity, callback);
                }
                break;
            case error:
                TSnackbar.make(bridge_webview, JsonUtils.parseStrValue(parameter, "message"), Prompt.ERROR).show();
                break;
            default:
                break;
            }
        }
    }

    /**
     * The JS callback always gets a BridgeFailJson built from msg. The snackbar, delayed 500 ms,
     * is skipped whenever ClickUtils.isFastDoubleClick returns true.
     */
    @Override public void fail(String msg, final CallBackFunction callback) {
        if (!ClickUtils.isFastDoubleClick()) {
            bridge_webview.postDelayed(() -> showError(msg), 500);
        }
        if (callback != null) {
            callback.onCallBack(JsonUtils.toJson(new BridgeFailJson(msg)));
        }
    }

    private void showError(String msg) {
        TSnackbar.make(bridge_webview, msg, Prompt.ERROR).show();
    }

    /**
     * With {"code":1,"msg":"ok"} the page gets the whole string, pendingMessage becomes "ok", the
     * snackbar shows it and the field is cleared. With {"code":0,"msg":"saved"} the text is only
     * stored for a later back. Code 1 with no msg shows whatever was stored earlier, which may be
     * null.
     */
    @Override public void successful(final String successEntity, CallBackFunction callback) {
        if (callback != null) {
            callback.onCallBack(successEntity);
        }
        if (!CollectionUtils.isEmpty(JsonUtils.parseStrValue(successEntity, "msg"))) {
            pendingMessage = JsonUtils.parseStrValue(successEntity, "msg");
        }
        if (JsonUtils.parseIntValue(successEntity, "code") == 1) {
            TSnackbar.make(bridge_webview, pendingMessage, Prompt.SUCCESS).show();
            pendingMessage = null;
        }
    }

    @Override public void companyData(CompanyDataData entity) {

    }

    public void refresh() {

    }

    @Override public void init() {
        loadUrl(LocalUrlUtils.getLocalUrl(LocalUrlUtils.LocalUrlType.feedback));
        // actionBar comes from the base activity and may be null.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        web_more.setVisibility(View.GONE);
        srl_bridge_webview.setEnabled(false);
    }

    /**
     * Registers the plugin before loading, so bridge calls made while the page loads already reach
     * callback.
     */
    private void loadUrl(String url) {
        bridge_webview.registerUIPlugin(this);
        bridge_webview.loadUrl(url);
    }

    private void handleBack(String parameter) {
        // An empty entity means no dialog: the pending success text is shown and the screen closes
        // after 1.5 s.
        final WebDialogEntity entity = JsonUtils.parseJson(parameter, WebDialogEntity.class);
        if (entity.isEmpty()) {
            TSnackbar.make(bridge_webview, pendingMessage, Prompt.SUCCESS).show();
            bridge_webview.postDelayed(this::exitActivity, 1500);
        } else {
            // With one button, its id goes back to the page whichever way the dialog reports the
            // click.
            if (entity.buttons.size() == 1) {
                String name = entity.buttons.get(0).name;
                String id = entity.buttons.get(0).id;
                new KrDialog.KrDialogBuilder().singleShow()
                    .content(entity.text)
                    .title(entity.title)
                    .cancelable(entity.cancel)
                    .singleText(name)
                    .click((dialog, which) -> confirmCallback(id, dialog, which))
                    .build(this)
                    .show();
            } else {
                // With two or more buttons, the one whose id is "apply" becomes positive and every
                // other one negative, the last one winning. Without an "apply" button,
                // positiveName stays null and positiveId stays "".
                String positiveName = null, negativeName = null;
                String positiveId = "", negativeId = "";
                for (WebDialogEntityButton button : entity.buttons) {
                    if ("apply".equals(button.id)) {
                        positiveName = button.name;
                        positiveId = button.id;
                    } else {
                        negativeName = button.name;
                        negativeId = button.id;
                    }
                }
                final String positive = positiveId;
                final String negative = negativeId;
                new KrDialog.KrDialogBuilder().singleShow()
                    .content(entity.text)
                    .title(entity.title)
                    .cancelable(entity.cancel)
                    .positiveText(positiveName)
                    .negativeText(negativeName)
                    .click((dialog, which) -> choiceCallback(positive, negative, dialog, which))
                    .build(this)
                    .show();
            }
        }

    }

    private void exitActivity() {
        FeedBackActivity.this.finish();
    }

    /**
     * which is ignored: any click sends the single button's id.
     */
    private void confirmCallback(String id, DialogInterface dialog, int which) {
        callback.onCallBack(id);
    }

    /**
     * A dismissal that is neither button sends nothing back to the page.
     */
    private void choiceCallback(String positiveId, String negativeId, DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                callback.onCallBack(positiveId);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                callback.onCallBack(negativeId);
                break;
            default:
                break;
        }
    }
}
