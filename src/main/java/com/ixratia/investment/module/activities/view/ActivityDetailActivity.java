/*
 * Shows an activity's detail page in the bridge web view and links it to the registration form.
 * The page calls the handleToRegit handler with an activity id. The handler saves that id and
 * opens RegistrationFormActivity with share data from shareInfo under request code 12340. When
 * that form returns RESULT_OK, onActivityResult calls back into the page with the same id.
 */
package com.ixratia.investment.module.activities.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.ixratia.investment.widget.dialog.WebChooseDialog;

/**
 * @name 活动详情
 */
public class ActivityDetailActivity extends BridgeWebviewActivity {

    private ShareInfo shareInfo;
    private String actId;

    private void updateButtonStatus() {
        // This passes the id saved by the handleToRegit handler, so it only has a meaningful id
        // after that handler has run.
        bridge_webview.callHandler("updateAoolyBtnStatus", actId, data -> {
            Log.e("hahaha", "data:" + data);
        });
    }

    public static void toHere(Context context, String title, String url) {
        context.startActivity(new Intent(context, ActivityDetailActivity.class)
            .putExtra("title", title)
            .putExtra("URL", url));
    }

    @Override protected void onActivityResult(int requestCode, int resultCode,
        Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 12340:
                    updateButtonStatus();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void callbackAfter() {
        // The registration handler reads shareInfo, so this callback must run before the page
        // triggers that handler.
        shareInfo= getShareEntity();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bridge_webview.registerHandler("handleToRegit",(data, function) -> {
            actId = data;
            Intent intent = new Intent(this, RegistrationFormActivity.class);
            intent.putExtra("actId", data);//活动id
            intent.putExtra("wxShareImgUrl", shareInfo.getLogoUrl());//分享图片
            intent.putExtra("wxShareTitle", shareInfo.title);//title
            intent.putExtra("wxShareDesc", shareInfo.text);//描述
            startActivityForResult(intent, 12340);
        });
    }

    @Override
    public void showShareDialog() {
        // The dialog is built once and reused on later calls.
        if (webChooseDialog == null) {
            webChooseDialog = new WebChooseDialog(this, this, false, true);
        }
        webChooseDialog.show();
    }

    @Override
    public void shareUrl() {
        ShareFragment.instance().show(getSupportFragmentManager(), this, false, true);
    }
}
