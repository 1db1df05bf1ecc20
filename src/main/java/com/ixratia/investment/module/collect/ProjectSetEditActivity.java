/*
 * Screen that lets the user name and describe a project set, then create it on the server after a
 * confirmation dialog. The launching intent built by getIntent supplies the set id, the project
 * count and any existing name and description. initOnCreate copies these into the views before
 * attaching the TextLimitWatcher instances, so filling the fields does not run the length check.
 * Both network calls, fetching the header picture and submitting the set, go through the shared
 * CompositeSubscription, which onDestroy unsubscribes. On a successful submit the screen posts an
 * EventBus result, opens the new album page in a web view and closes itself a second later.
 */
package com.ixratia.investment.module.collect;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.FeedExtra;
import com.ixratia.investment.bean.ProjectSet;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.KrShapeButton;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

public class ProjectSetEditActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {

    /**
     * Extra keys written by getIntent and read back in initOnCreate; the two must stay identical
     * or the values arrive as their defaults.
     */
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_COUNT = "COUNT";
    private static final String EXTRA_NAME = "NAME";
    private static final String EXTRA_DESCRIPTION = "description";

    /**
     * Collects the header-picture and submit requests so onDestroy can cancel both; it is created
     * at the start of initOnCreate, before loadHeaderPic adds to it.
     */
    private CompositeSubscription subscriptions;
    /**
     * Set id from the launching intent, -1 when the extra is absent; it is the path argument of
     * both API calls.
     */
    private int projectId;

    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_brief)
    EditText etBrief;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_save)
    KrShapeButton btnSave;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_input_number)
    TextView tvInputNumber;
    @BindView(R.id.coordinator_container)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tv_background)
    TextView tvBackground;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Builds the launch intent; name and description may be null or empty, in which case
     * initOnCreate leaves those fields blank.
     */
    public static Intent getIntent(Context context, int id, int count, String name, String description) {
        return new Intent(context, ProjectSetEditActivity.class)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_COUNT, count)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_DESCRIPTION, description);
    }

    /**
     * The brief is capped at 200 characters and tagged "brief" so its watcher also drives the
     * tvInputNumber counter; the name is capped at 30 with a null tag, which the watcher maps to
     * etName.
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        etBrief.addTextChangedListener(new TextLimitWatcher(200, "brief"));
        etName.addTextChangedListener(new TextLimitWatcher(30, null));
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        subscriptions = new CompositeSubscription();
        StatusBarUtils.setTranslucentForImageView(this, coordinatorLayout);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = tvBackground.getLayoutParams();
        //这个位置要加statusbar的高度
        layoutParams.height += statusBarHeight;
        ViewGroup.LayoutParams backLayoutParams = llBottom.getLayoutParams();
        //这个位置减去statusbar的高度
        backLayoutParams.height = ScreenUtils.getScreenHeight(this) - ViewUtils.dp(443) - statusBarHeight;

        projectId = getIntent().getIntExtra(EXTRA_ID, -1);

        // The count defaults to 0, giving "共0个项目" when the extra is missing.
        String content = "共" + getIntent().getIntExtra(EXTRA_COUNT, 0) + "个项目";
        tvNum.setText(content);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
            // Places the caret after the prefilled name; the keyboard is raised only in this
            // branch, so an empty name opens the screen without it.
            etName.setSelection(name.length());
            //延迟弹出软键盘
            etName.postDelayed(() -> ViewUtils.showKeyboard(etName), 100);
        }
        String description = getIntent().getStringExtra(EXTRA_DESCRIPTION);
        if (!TextUtils.isEmpty(description)) {
            etBrief.setText(description);
        }
        // The counter is set once here because the brief watcher is attached only afterwards and
        // never sees the prefilled text.
        tvInputNumber.setText(String.valueOf(etBrief.getText().length()));
        // Listeners go on after the fields are filled, so setting the intent values does not
        // trigger the length check or its toast.
        initListener();
        loadHeaderPic();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Rapid repeat taps are dropped; the early return skips the trailing
                // trackViewOnClick, so the click is reported here instead.
                if (isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ViewUtils.closeInPut(etBrief);
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "quit", "$element_content", "退出");
                finish();
                break;
            case R.id.btn_save:
                if (isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ViewUtils.closeInPut(etBrief);
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "save", "$element_content", "保存");
                // Nothing is sent until the user confirms: only the positive button calls
                // submitProjectSet, and both buttons dismiss the dialog.
                new GeneralDialog.Builder(mContext)
                        .setMessage("请确认无误后保存，生成专辑后则无法修改。")
                        .setPositiveButton("确定", (dialog, which) -> {
                            submitProjectSet();
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }).setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }).create().show();
                break;
        }
        // Reached by every path except the double-click returns, which report the click
        // themselves.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends the trimmed name and description as a JSON body for projectId. A response code of 0
     * posts CallResult(1226), opens the web page for the returned set id and finishes this screen
     * one second later; any other code shows the server message. A failed request shows an offline
     * message when there is no internet connection and a generic failure otherwise, and logs the
     * error.
     */
    private void submitProjectSet() {
        HashMap params = new HashMap<>();
        params.put("name", etName.getText().toString().trim());
        params.put("description", etBrief.getText().toString().trim());
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI()
                .createProjectSet(projectId, AppUtils.createJsonRequestBody(params))
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(apiResponse -> {
                    if (apiResponse.code == 0) {
                        EventBus.getDefault().post(new CallResult(1226));
                        ProjectSet projectSet = apiResponse.data;
                        startActivity(WebViewActivity.getActivityIntent(this, AppConstants.ASSET_BASE_URL + "m/#/projectAlbum/ugc/" + projectSet.id));
                        ViewUtils.postDelayed(this::finish, 1000);
                    } else {
                        showToast(apiResponse.msg, true);
                    }
                }, throwable -> {
                    showToast(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败", true);
                    com.orhanobut.logger.Logger.e(throwable.toString());
                }));
    }

    /**
     * Asks the server for the header picture of projectId and, on code 0, builds a center-cropped
     * Glide request for the returned URL with an ImageLoadListener bound to this activity.
     * Non-zero codes are ignored and errors are only logged.
     */
    private void loadHeaderPic() {
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI()
                .getProjectSetHeaderPic(projectId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(apiResponse -> {
                    if (apiResponse.code == 0) {
                        FeedExtra feedExtra = apiResponse.data;
                        String url = feedExtra.url;
                        RequestOptions requestOptions = new RequestOptions().centerCrop();
                        Glide.with(mContext).load(url).apply(requestOptions).addListener(new ImageLoadListener(this));
                    }
                }, throwable -> com.orhanobut.logger.Logger.e(throwable.toString())));
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_project_set_edit;
    }

    @Override
    protected void onDestroy() {
        // Guarded because subscriptions is only created in initOnCreate.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Maps the flag to TopToastUtils' type argument: an empty type for errors, "success"
     * otherwise. Every call in this class passes true.
     */
    private void showToast(String message, boolean isError) {
        TopToastUtils.showMessage(message, isError ? "" : "success");
    }

    @Override
    public String getScreenUrl() {
        // Screen identifier reported to the analytics SDK and reused as the page value in the back
        // and save click events.
        return "example://mine/collection/company_collection/setup";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra properties are attached to the screen view event.
        return null;
    }

    /**
     * Caps an EditText at maxLength characters. A fieldTag of "brief" selects etBrief and keeps
     * tvInputNumber in step; any other tag, including null, selects etName.
     */
    public class TextLimitWatcher implements TextWatcher {

        private int maxLength;
        private String fieldTag;

        public TextLimitWatcher(int maxLength, String fieldTag) {
            this.maxLength = maxLength;
            this.fieldTag = fieldTag;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            EditText editText;
            if ("brief".equals(fieldTag)) {
                tvInputNumber.setText(String.valueOf(s.length()));
                editText = etBrief;
            } else {
                editText = etName;
            }
            // Both ends of the selection are read before any deletion, since they locate the
            // characters just inserted.
            int editStart = editText.getSelectionStart();
            int editEnd = editText.getSelectionEnd();
            if (s.length() > maxLength) {
                String message = "最多输入" + maxLength + "字符";
                showToast(message, true);
                // Removes the excess from just before the caret when there is room, otherwise from
                // the tail. With maxLength 30, a 33-character text and the caret at 20, excess is
                // 3 and characters 17 to 20 are deleted; with the caret at 2, characters 30 to 33
                // are cut instead.
                int excess = s.length() - maxLength;
                if (editStart >= excess) {
                    s.delete(editStart - excess, editEnd);
                } else {
                    s.delete(maxLength, s.length());
                }
                // Editing s and calling setText both re-enter this watcher; those nested calls see
                // a length within the limit and do no more than refresh the brief counter.
                editText.setText(s);
                // setText moves the caret, so it is put back at the end of the trimmed text.
                editText.setSelection(s.length());
                if ("brief".equals(fieldTag)) {
                    tvInputNumber.setText(String.valueOf(s.length()));
                }
            }
        }
    }

}
