/*
 * Hosts a web-based editor. The page asks for the starting HTML over the bridge, the user edits
 * it, and a save message returns the content to the calling screen as an activity result. When the
 * page asks for a file, a system image chooser opens. Its result goes back through whichever
 * WebView file callback was stored when the chooser opened. The "h5" extra supplies the initial
 * content and the "data" extra carries the saved content back.
 */
package com.ixratia.investment.module.activities.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import org.json.JSONObject;

public class EditIntroductionActivity extends BaseActivity {

  @BindView(R.id.iv_back) public ImageView iv_back;
  @BindView(R.id.webview) public LocalBridgeWebView webview;

  /**
   * Starting editor HTML. It is never null after initOnCreate, because a missing extra becomes an
   * empty string.
   */
  private String h5Content;

  /**
   * onActivityResult answers uploadMessageAboveL first when both callbacks are set, and each
   * callback is nulled once it has been answered.
   */
  private ValueCallback<Uri> uploadMessage;
  private ValueCallback<Uri[]> uploadMessageAboveL;
  private final static int FILE_CHOOSER_REQUEST_CODE = 10000;

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void onActivityResultAboveL(int requestCode, int resultCode,
    Intent data) {
    // results stays null unless the result is RESULT_OK with data. Null is still passed to the
    // callback, so the page gets an answer even when the pick is cancelled.
    if (requestCode != FILE_CHOOSER_REQUEST_CODE || uploadMessageAboveL == null)
      return;
    Uri[] results = null;
    if (resultCode == Activity.RESULT_OK) {
      if (data != null) {

        String dataString = data.getDataString();
        ClipData clipData = data.getClipData();

        if (clipData != null) {
          results = new Uri[clipData.getItemCount()];
          for (int i = 0; i < clipData.getItemCount(); i++) {
            ClipData.Item item = clipData.getItemAt(i);
            results[i] = item.getUri();
          }
        }

        // A data string replaces any list built from clip data above. For example, clip data with
        // 3 items plus a data string gives an array of length 1.
        if (dataString != null) results = new Uri[]{ Uri.parse(dataString) };
      }
    }
    uploadMessageAboveL.onReceiveValue(results);
    uploadMessageAboveL = null;
  }

  /**
   * Uses GET_CONTENT with CATEGORY_OPENABLE, limited to image MIME types. The pick comes back in
   * onActivityResult under FILE_CHOOSER_REQUEST_CODE.
   */
  private void openImageChooserActivity() {
    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
    i.addCategory(Intent.CATEGORY_OPENABLE);
    i.setType("image/*");
    startActivityForResult(Intent.createChooser(i, "Image Chooser"),
      FILE_CHOOSER_REQUEST_CODE);
  }

  @Override protected int provideLayoutId() {
    return R.layout.activity_introduction;
  }

  @SuppressLint("SetJavaScriptEnabled") @Override protected void initOnCreate(Bundle savedInstanceState) {

    iv_back.setOnClickListener(v -> {
      finish();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    webview.setWebChromeClient(new WebChromeClient() {

      @Override public boolean onShowFileChooser(WebView webView,
        ValueCallback<Uri[]> filePathCallback,
        WebChromeClient.FileChooserParams fileChooserParams) {
        uploadMessageAboveL = filePathCallback;
        openImageChooserActivity();
        // Returning true means this activity will answer filePathCallback itself, which happens in
        // onActivityResultAboveL.
        return true;
      }

      // These overloads are plain methods of the anonymous client. Each stores a single-Uri
      // callback that onActivityResult answers with data.getData().
      public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        uploadMessage = uploadMsg;
        openImageChooserActivity();
      }

      public void openFileChooser(ValueCallback uploadMsg,
        String acceptType) {
        uploadMessage = uploadMsg;
        openImageChooserActivity();
      }

      public void openFileChooser(ValueCallback<Uri> uploadMsg,
        String acceptType, String capture) {
        uploadMessage = uploadMsg;
        openImageChooserActivity();
      }
    });

    // If the JSON cannot be parsed or has no content key, the error is logged and the activity
    // stays open with no result set.
    webview.registerHandler("saveEditorContent", (data, function) -> {
      try {
        //取出 content 的文本
        String substring = new JSONObject(data).getString("content");
        //传值到编辑页
        Intent intent = new Intent();
        intent.putExtra("data", substring);
        // setResult comes before finish so that the caller receives the content when this screen
        // closes.
        setResult(RESULT_OK, intent);
        finish();
      } catch (Exception e) {
        Log.e("hahaha", e.getMessage());
      }
    });

    webview.registerHandler("getEditorContent", (data, function) -> {
      // JSONObject.quote escapes the HTML into a JSON string. An h5 value of a"b is sent as
      // {"content":"a\"b"}, and an empty value as {"content":""}.
      function.onCallBack("{\"content\":" + JSONObject.quote(h5Content) + "}");
    });

    // This is read after the handlers are registered but before the page loads, so
    // getEditorContent already has a value when the page asks.
    h5Content = getIntent().getStringExtra("h5");
    if (h5Content == null) h5Content = "";

    WebView webview = this.webview;
    webview.loadUrl(AppConstants.ACTIVITY_EDITOR_URL);
    // The same view and URL are also passed to the analytics SDK's JSHookAop.loadUrl right after
    // the real load.
    JSHookAop.loadUrl(webview, AppConstants.ACTIVITY_EDITOR_URL);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode,
    Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
      if (uploadMessage == null && uploadMessageAboveL == null)
        return;
      // result is used only by the single-Uri branch; the array callback builds its own list from
      // the same intent.
      Uri result =
        data == null || resultCode != RESULT_OK ? null : data.getData();
      if (uploadMessageAboveL != null) {
        onActivityResultAboveL(requestCode, resultCode, data);
      } else if (uploadMessage != null) {
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
      }
    }
  }
}
