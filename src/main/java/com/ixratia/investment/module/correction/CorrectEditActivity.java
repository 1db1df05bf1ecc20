/*
 * Lets the user file a correction for one company. It shows the company passed in by intent,
 * offers two correction types and a set of content options in three-column grids, and takes a
 * free-text description capped at 200 characters. Both adapter callbacks and the text watcher feed
 * updateSubmitState, which enables submit only when both selected ids are positive and the trimmed
 * description is non-empty. On submit, buildRedressBean joins the selected option names with
 * commas and submitRedress posts them. A returned positive id opens the result page and closes
 * this one. Requests live in a CompositeSubscription that is cancelled in onDestroy.
 */
package com.ixratia.investment.module.correction;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CorrectErrorData;
import com.ixratia.investment.bean.OptionBean;
import com.ixratia.investment.bean.RedressBean;
import com.ixratia.investment.bean.RedressResultBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.correction.adapter.CorrectOptionAdapter;
import com.ixratia.investment.utils.KeyboardUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

/**
 * <p>
 * 描述：: 纠错提交编辑页面
 */
public class CorrectEditActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Enforced in afterTextChanged. The toast text repeats 200 literally, so the two must change
     * together.
     */
    private static final int MAX_DESC_COUNT = 200;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.rv_types)
    RecyclerView rvTypes;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.btn_submit)
    KrShapeButton btnSubmit;

    private CorrectOptionAdapter typeAdapter;
    private CorrectOptionAdapter contentAdapter;
    private CorrectErrorData errorData;
    private CompositeSubscription subscriptions;
    /**
     * Last id reported by typeAdapter. Its initial 0 keeps submit disabled until a positive id
     * arrives.
     */
    private int selectedType;//修正类型
    private int selectedContent;//修正内容
    /**
     * When true, a successful submission also posts CallResult 6006 on the EventBus.
     */
    private boolean isRecommend;
    /**
     * 上级传下来的所有标签列表
     */
    private List<String> allOptions;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_correct_edit;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        toolbarTitle.setText("纠错");
        scrollView.setNestedScrollingEnabled(true);
        // A GridLayoutManager with 3 columns, held through its LinearLayoutManager supertype.
        LinearLayoutManager typesLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        typesLayoutManager.setSmoothScrollbarEnabled(true);
        rvTypes.setLayoutManager(typesLayoutManager);
        typeAdapter = new CorrectOptionAdapter(mContext);
        rvTypes.setAdapter(typeAdapter);

        LinearLayoutManager contentLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        contentLayoutManager.setSmoothScrollbarEnabled(true);
        rvContent.setLayoutManager(contentLayoutManager);
        contentAdapter = new CorrectOptionAdapter(mContext);
        rvContent.setAdapter(contentAdapter);

        // Starts disabled; only updateSubmitState can enable it.
        btnSubmit.setEnabled(false);

        errorData = (CorrectErrorData) getIntent().getSerializableExtra("BASE_INFO");
        isRecommend = getIntent().getBooleanExtra("isRecommend", false);
        allOptions = (List<String>) getIntent().getSerializableExtra("allOptionsList");
        // Callbacks are registered before initData fills the lists. The subscription holder is
        // created afterwards, since only submitRedress and the null-checked onDestroy use it.
        initListener();
        initData();
        subscriptions = new CompositeSubscription();
    }

    private void initData() {
        // Without BASE_INFO, the header text and both option lists are left empty.
        if (errorData == null) {
            return;
        }
        tvName.setText(errorData.getName());
        if (!TextUtils.isEmpty(errorData.getBrief())) {
            tvBrief.setText(errorData.getBrief());
        }
        String message;
        // Category 0 produces the name-only message. Any other category adds the label looked up
        // from category and subtype, giving the form “name”—“label”.
        if (errorData.getCategoryId() == 0) {
            message = String.format("我发起了对“%s”的纠错", errorData.getName());
        } else {
            String label = CorrectionLabels.getLabelName(errorData.getCategoryId(), errorData.getSubtypeId());
            message = String.format("我发起了对“%s”—“%s”的纠错", errorData.getName(), label);
        }
        tvMessage.setText(message);
        ivLogo.setAvatar(true, 1, errorData.getLogo(), errorData.getName(), errorData.getId(), false, 0, false);

        List<OptionBean> types = new ArrayList<>();
        types.add(new OptionBean(0, 0, "信息修改", false));
        types.add(new OptionBean(0, 1, "信息补充", false));
        typeAdapter.addList(types, true);

        // Content options are built by CorrectionLabels from the label list passed in by the
        // caller.
        List<OptionBean> contents = CorrectionLabels.getOptions(allOptions);
        contentAdapter.addList(contents, true);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btn_submit:
                // The loading dialog is shown before the request; both the success and failure
                // paths dismiss it.
                showLoadDialog();
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "tj");
                submitRedress();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void showErrorInfo(String msg) {
        // Messages are dropped while the activity is paused or when they are empty.
        if (!isOnPause && !TextUtils.isEmpty(msg)) {
            TopToastUtils.showMessage(msg);
        }
    }

    private void submitRedress() {
        RedressBean redressBean = buildRedressBean();
        // The bean is sent as a JSON body. The scheduler switch runs before ResponseHandler's
        // filter, and the subscription is added to subscriptions so onDestroy can cancel it.
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI().submitRedress(AppUtils.createJsonRequestBody(redressBean))
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    dismissLoadDialog();
                    String errorMsg = "提交出错，请重新提交";
                    // Success needs code 0, non-null data and an id above 0. An id of 0 or below
                    // shows the generic message; any other failure shows the server's message.
                    if (response.code == 0 && response.data != null) {
                        int id = response.data.getId();
                        if (id > 0) {
                            startActivity(CorrectionResultActivity.getPageIntent(mContext, id, 0));
                            if (isRecommend) {
                                EventBus.getDefault().post(new CallResult(6006));
                            }
                            finish();
                        } else {
                            showErrorInfo(errorMsg);
                        }
                    } else {
                        showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    dismissLoadDialog();
                    Logger.d(throwable.getMessage());
                    String errorMsg = "网络请求失败";
                    // Without connectivity, the offline message replaces the generic failure
                    // message.
                    if (!NetworkUtils.hasInternet()) {
                        errorMsg = "似乎与互联网断开链接";
                    }
                    showErrorInfo(errorMsg);
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets CorrectionLabels' data when this page is destroyed.
        CorrectionLabels.resetData();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    private void initListener() {
        toolbarBack.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        typeAdapter.setDataCallBack(id -> {
            selectedType = id;
            updateSubmitState();
        });

        contentAdapter.setDataCallBack(id -> {
            selectedContent = id;
            updateSubmitState();
        });

        etDescribe.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing or pasting past the limit keeps the first 200 characters and puts the
                // cursor at the end. The setText call re-enters this method with a length of 200,
                // which passes the check, so the truncation happens only once.
                if (s.length() > MAX_DESC_COUNT) {
                    Toast.makeText(KrApplication.getBaseApplication(), "问题描述最多为200个字符", Toast.LENGTH_SHORT).show();
                    CharSequence content = s.subSequence(0, MAX_DESC_COUNT);
                    etDescribe.setText(content);
                    etDescribe.setSelection(content.length());
                }
                updateSubmitState();
            }
        });
        KeyboardUtils.setListener(this, new KeyboardUtils.KeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                // Posted so that the scroll runs after the layout has resized for the keyboard.
                scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
            }

            @Override
            public void keyBoardHide(int height) {
                //do nothing
            }
        });
    }

    private void updateSubmitState() {
        // Because of trim, a description made only of whitespace does not count.
        boolean flag = selectedType > 0 && selectedContent > 0;
        boolean hasDescribe = etDescribe.getText().toString().trim().length() > 0;
        if (flag && hasDescribe) {
            // The button's state and color are only changed on a transition, not on every
            // keystroke.
            if (!btnSubmit.isEnabled()) {
                btnSubmit.setEnabled(true);
                btnSubmit.setFillColor(ContextCompat.getColor(mContext, R.color.color_3E74CA));
            }
        } else {
            if (btnSubmit.isEnabled()) {
                btnSubmit.setEnabled(false);
                btnSubmit.setFillColor(ContextCompat.getColor(mContext, R.color.color_B3C0CE));
            }
        }
    }


    private RedressBean buildRedressBean() {
        List<OptionBean> types = typeAdapter.getList();
        StringBuilder typeStr = new StringBuilder();
        for (OptionBean type : types) {
            if (type.isSelected()) {
                typeStr.append(type.getName()).append(",");
            }
        }
        // Drops the trailing comma, so "A,B," becomes "A,B". This needs at least one selected
        // option: with none, the builder is empty, replace gets a start of -1 and throws
        // StringIndexOutOfBoundsException.
        typeStr.replace(typeStr.length() - 1, typeStr.length(), "");

        List<OptionBean> contents = contentAdapter.getList();
        StringBuilder contentStr = new StringBuilder();
        for (OptionBean content : contents) {
            if (content.isSelected()) {
                contentStr.append(content.getName()).append(",");
            }
        }
        contentStr.replace(contentStr.length() - 1, contentStr.length(), "");

        // errorData must be non-null here; the label and the origin are both derived from its
        // category id.
        String label = CorrectionLabels.getLabelName(errorData.getCategoryId(), errorData.getSubtypeId());
        int redressOrigin = CorrectionLabels.getRedressOrigin(errorData.getCategoryId());
        RedressBean redressBean = new RedressBean(redressOrigin, errorData.getName(), errorData.getId(), label);
        String desc = etDescribe.getText().toString().trim();
        // desc is only set when non-blank, leaving the bean's default otherwise.
        if (!TextUtils.isEmpty(desc)) {
            redressBean.setDesc(desc);
        }
        redressBean.setRedressType(typeStr.toString());
        redressBean.setRedressContent(contentStr.toString());
        return redressBean;
    }

    @Override
    public String getScreenUrl() {
        return "appscheme://mine/correction/launch";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
