/*
 * Collects a company's financing request (stage, currency unit, currency, last-year income and
 * profit, amount and an optional PDF BP file) and submits it. Every input is written straight into
 * the object returned by SubmitUrl.instance() as soon as the user edits or picks it. The text
 * watchers, onItemSelected, onClick and the upload handler all write there, and clickConfirm
 * validates and sends that same state. A BP upload runs in a fixed order: a tap asks for storage
 * permission, permissionSuccess opens a file picker with request code 1008, onActivityResult
 * checks the MIME type and resolves a File, and uploadBpFile posts it and stores the returned URL.
 * After a successful submit a CallResult event is posted and the activity closes after a short
 * delay.
 */
package com.ixratia.investment.module.project.startup.view;

import com.orhanobut.logger.Logger;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.PermissionCallback;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.CurrencyUnit;
import com.ixratia.investment.bean.FilterItem;
import com.ixratia.investment.bean.Phase;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.projectBase.BaseListDialogFragment;
import com.ixratia.investment.module.project.startup.dialog.CurrencyUnitSelectedDialog;
import com.ixratia.investment.module.project.startup.dialog.PhaseSelectedDialog;
import com.ixratia.investment.repository.DictRepository;
import com.ixratia.investment.upload.UploadRepository;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.DateRangeUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.dialog.BottomCurrencyDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackViewOnClick;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The fragment is its own list-dialog listener, loading view, permission callback and click
 * listener for the bottom currency dialog, so all those callbacks land in the methods below.
 */
public class FinanceRequireFragment extends BaseBindingFragment implements MessageView, BaseListDialogFragment.ListItemListener<Object>,
        LoadingIndicatorView, ScreenAutoTracker, View.OnClickListener, PermissionCallback {

    @BindView(R.id.tv_phase)
    TextView tv_phase;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_bpUrl)
    TextView tv_bpUrl;
    @BindView(R.id.tv_income_title)
    TextView tv_income_title;
    @BindView(R.id.tv_profit_title)
    TextView tv_profit_title;
    @BindView(R.id.tv_currency_text)
    TextView tvCurrencyText;
    @BindView(R.id.rl_currency)
    RelativeLayout rlCurrency;
    @BindView(R.id.edit_income)
    EditText editIncome;
    @BindView(R.id.edit_profit)
    EditText editProfit;
    @BindView(R.id.edit_amount)
    EditText editAmount;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_bp_format)
    TextView tv_bp_format;
    /**
     * Cached phase list JSON; once filled, showPhaseDialog reuses it instead of fetching again.
     */
    private String phasesJson;
    private String bpUrl;
    /**
     * Cached currency-unit list JSON, built on first use by showCurrencyDialog.
     */
    private String currencyUnitsJson;
    /**
     * Company id from the arguments; it stays 0 when no arguments were given, because getInt
     * defaults to 0.
     */
    private int cid;
    private String fromSource;


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_finance_require;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, cid keeps 0 and fromSource and bpUrl stay null, so no BP is
        // prefilled.
        if (getArguments() != null) {
            cid = getArguments().getInt("CCID");
            fromSource = getArguments().getString("from");
            bpUrl = getArguments().getString("BP_URL");
        }
    }


    @Override
    protected void onViewInflated() {
        showLastYearTitles();
        editIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the shared state always mirrors the field; clearing
                // the field stores "".
                SubmitUrl.instance().annualEarnings = editable.toString();
            }
        });
        editProfit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SubmitUrl.instance().annualReturn = editable.toString();
            }
        });
        editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                SubmitUrl.instance().amount = editable.toString();
            }
        });

        editIncome.setInputType(8194);
        editProfit.setInputType(8194);
        editAmount.setInputType(8194);

        // tv_save is not in the @OnClick list, so it gets its own listener that submits and then
        // records the click for analytics.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                clickConfirm(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A BP URL passed in is shown by the part after its last slash; for example "x/y/plan.pdf"
        // gives "plan.pdf", and a URL with no slash is shown whole. Storing it in SubmitUrl makes
        // a later tap on the BP view clear it instead of opening the picker.
        if (!TextUtils.isEmpty(bpUrl)){
            try {
                int index = bpUrl.lastIndexOf("/");
                String  fileName = bpUrl.substring(index + 1);
                SubmitUrl.instance().bpUrl = bpUrl;
                updateBpView(fileName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The sense is inverted: true means no currency has been chosen, and the error has already
     * been shown.
     */
    private boolean checkCurrency() {
        if (TextUtils.isEmpty(SubmitUrl.instance().currency)) {
            showErrorInfo("请选择币种");
            return true;
        }

        return false;
    }

    private void showLastYearTitles() {
        String lastYearStr = DateRangeUtils.lastYear();
        // Both titles take last year from DateRangeUtils, so the labels change with the current
        // date.
        tv_income_title.setText(String.format("%s年收入（选填）", lastYearStr));
        tv_profit_title.setText(String.format("%s年利润（选填）", lastYearStr));
    }

    @OnClick({R.id.tv_back, R.id.tv_bpUrl, R.id.tv_phase_container, R.id.tv_unit_container, R.id.tv_bp_format, R.id.rl_currency})
    public void click(View view) {
        switch (view.getId()) {
            //返回
            case R.id.tv_back:
                getActivity().finish();
                break;
            //选择币种
            case R.id.rl_currency:
                // Passing this as the click listener routes the dialog's currency taps to onClick
                // below.
                new BottomCurrencyDialog.Builder().build()
                        .setOnClickListener(this)
                        .showDialog(getChildFragmentManager());
                break;
            //上传bp
            case R.id.tv_bp_format:
            case R.id.tv_bpUrl:
                // The BP view toggles. If a URL is stored, the tap removes it and resets the view.
                // Otherwise it asks for storage permission, and the answer arrives in
                // permissionSuccess or permissionFail.
                if (!TextUtils.isEmpty(SubmitUrl.instance().bpUrl)) {
                    updateBpView(null);
                    SubmitUrl.instance().bpUrl = "";
                } else {
                    requestPermissions(FinanceRequireFragment.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                break;
            case R.id.tv_phase_container:
                showPhaseDialog();
                break;
            case R.id.tv_unit_container:
                showCurrencyDialog();
                break;
            default:
                break;
        }
    }

    private void showCurrencyDialog() {
        // With no cached list, a two-entry default list is serialized once and then reused on
        // later opens.
        if (TextUtils.isEmpty(currencyUnitsJson)) {
            List<CurrencyUnit> result = new ArrayList<>();
            result.add(new CurrencyUnit("人民币", "CNY"));
            result.add(new CurrencyUnit("美元", "USD"));
            currencyUnitsJson = JsonUtils.toJson(result);
        }

        BaseListDialogFragment currencyDialog = CurrencyUnitSelectedDialog.instance(currencyUnitsJson);
        currencyDialog.setOnSelectedItemListener(this);
        // commitAllowingStateLoss lets the dialog be added even after the fragment's state has
        // been saved, where a plain commit would throw.
        getFragmentManager().beginTransaction().add(currencyDialog, CurrencyUnitSelectedDialog.class.getName()).commitAllowingStateLoss();
    }

    @SensorsDataTrackViewOnClick
    @SensorsDataInstrumented
    public void clickConfirm(View view) {
        // Tracking failures are caught and printed, so they never block the submit below.
        JSONObject properties = new JSONObject();
        try {
            properties.put("$url", getScreenUrl());
            properties.put("$element_id", "submit_inv");
            TrackHelper.setViewProperties(view, properties);
          TrackHelper.trackClick(properties);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Validation order: the requirement check's message comes first, then the currency check.
        // Each early return still records the click for tracking.
        String errMsg = SubmitUrl.instance().checkFinanceRequirement();

        if (!TextUtils.isEmpty(errMsg)) {
            showErrorInfo(errMsg);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (checkCurrency()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The loading dialog is dismissed in both subscriber branches, or through showErrorInfo.
        showLoadingIndicator(true);
        SubmitUrl.instance().from = fromSource;

        if (cid > 0) {
            SubmitUrl.instance().cid = cid + "";
        }

        // cid is stored as text and also passed as financev2's first argument; without arguments
        // both are "0".
        SubmitUrl.instance().cid = cid + "";
        // The response is filtered, bound to the fragment until DESTROY so the callbacks stop
        // after the fragment is destroyed, and moved between schedulers before it reaches the
        // subscriber.
        ApiFactory.getCompanyAPI()
                .financev2(cid + "", SubmitUrl.instance().getFinanceMap())
                .map(ResponseHandler.filterResponse())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    showLoadingIndicator(false);
                    // Code 0 counts as success; any other code shows the server's msg as an error.
                    if (response.code == 0) {
                        EventBus.getDefault().post(new CallResult(1058, cid));
                        ToastUtils.showMessage("提交成功");
                        // The 1000 ms delay lets the success toast show before the activity
                        // closes. The check skips finish() if the activity is gone or already closing.
                        ResourceUtils.postDelayed(() -> {
                            Activity activity = getActivity();
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            activity.finish();
                        }, 1000);
                    } else {
                        showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    showLoadingIndicator(false);
                    Logger.e(throwable.toString());
                    // A failed request shows one of two messages, chosen by whether the device
                    // currently has internet access.
                    if (!NetworkUtils.hasInternet()) {
                        showErrorInfo("似乎与互联网断开链接");
                    } else {
                        showErrorInfo("网络请求失败");
                    }
                });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Each currency button sets both the visible label and the code that is submitted. An
        // unknown id changes nothing but is still tracked.
        switch (view.getId()) {
            case R.id.tv_cny:
                tvCurrencyText.setText("人民币");
                SubmitUrl.instance().currency = "CNY";
                break;
            case R.id.tv_usd:
                tvCurrencyText.setText("美元");
                SubmitUrl.instance().currency = "USD";
                break;
            case R.id.tv_hkd:
                tvCurrencyText.setText("港元");
                SubmitUrl.instance().currency = "HKD";
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    void showPhaseDialog() {
        // Phases are fetched only while the cache is empty, then kept in phasesJson for later
        // opens.
        if (TextUtils.isEmpty(phasesJson)) {
            DictRepository.getPhases()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(string -> {
                        String result = null;
                        if (string != null) {

                            List<Phase> dicts = JsonUtils.parseJson(string, new TypeToken<List<Phase>>() {
                            }.getType());
                            if (!AppUtils.isListEmpty(dicts)) {

                                // The first two entries are dropped before display; for example
                                // [a, b, c, d] becomes [c, d].
                                dicts.remove(0);
                                dicts.remove(0);
                                result = JsonUtils.toJson(dicts);

                            }

                        }
                        // If parsing gave a null or empty list, the raw string from the repository
                        // is cached and shown unchanged.
                        if (result != null) {
                            phasesJson = result;
                        } else {
                            phasesJson = string;
                        }
                        showSelectPhaseView(phasesJson);
                    }, throwable -> showErrorInfo(throwable.toString()));
        } else {
            showSelectPhaseView(phasesJson);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker result is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //选择BP文件
            case 1008:
                if (activityFinished()) {
                    return;
                }
                Uri uri = data.getData();
                showLoadingIndicator(true);
                // The content type must end in "pdf", ignoring case; "application/pdf" passes and
                // a null type fails. The error path also hides the loading dialog through
                // showErrorInfo.
                String lastName = getContext().getContentResolver().getType(uri);
                if (lastName == null || !lastName.toLowerCase().endsWith("pdf")) {
                    showErrorInfo("请上传PDF文件");
                    return;
                }
                // getFileFromUri runs while the Observable is being built, on the calling thread;
                // the scheduler switch only affects where the file is delivered.
                Observable.just(FileUtil.getFileFromUri(uri, getContext()))
                          .compose(RxSchedulers.switchSchedulers())
                          .subscribe(file -> {
                                      if (activityFinished()) {
                                          return;
                                      }
                                      String filePath = null;
                                      // If no usable file was resolved, a null path is passed on,
                                      // and uploadBpFile reports the path error and hides the
                                      // loading dialog.
                                      if (file != null && file.exists()) {
                                          filePath = file.getPath();
                                          uploadBpFile(filePath);
                                          return;
                                      }

                                      uploadBpFile(filePath);
                                  },
                                  throwable -> showLoadingIndicator(false));
                break;
        }
    }

    public void showSelectPhaseView(String data) {
        BaseListDialogFragment dialog = PhaseSelectedDialog.instance(data);
        dialog.setOnSelectedItemListener(this);
        getFragmentManager().beginTransaction().add(dialog, PhaseSelectedDialog.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returns null, so no extra screen properties are supplied.
        return null;
    }

    @Override
    public String getScreenUrl() {
        return "investapp://mine/my_com/com_infor/choose_com/fill/submit_inv";
    }

    @Override
    public void onItemSelected(Object object) {
        // The selected item is dispatched by its runtime type. A phase stores its val and shows
        // its desc, and a currency unit stores its value and shows its name, with "请选择" as the
        // placeholder.
        if (object instanceof Phase) {
            FilterItem phase = (Phase) object;
            SubmitUrl.instance().phase = phase.val;
            SubmitUrl.setTextAndColor(tv_phase, phase.desc, "请选择");
        } else if (object instanceof CurrencyUnit) {
            CurrencyUnit currencyUnit = (CurrencyUnit) object;
            SubmitUrl.instance().currencyUnit = currencyUnit.value;
            SubmitUrl.setTextAndColor(tv_unit, currencyUnit.name, "请选择");
        }
    }

    @Override
    public void permissionFail(int requestCode) {
        // When storage permission is denied, a tip dialog is shown on the activity's fragment
        // manager.
        PermissionTipDialogFragment.instance().showPermission(FinanceRequireFragment.this.getActivity().getSupportFragmentManager(), "存储空间");
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // The picker accepts any file type; the PDF rule is checked later, in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的PDF文件"), 1008);
        } catch (ActivityNotFoundException ex) {
            showErrorInfo("请安装文件管理器");
        }
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        // Every error path that calls this also hides the loading dialog, so callers need no
        // separate dismiss.
        showLoadingIndicator(false);
        TopToastUtils.showMessage(errorInfo);
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showSuccessInfo(String successInfo) {
        TopToastUtils.showMessage(successInfo, "success");
    }

    private void updateBpView(String fileName) {

        // An empty name resets the view to the upload prompt with an upload icon. A name shows the
        // file with a delete icon, and tapping it clears the BP through click.
        if (TextUtils.isEmpty(fileName)) {
            tv_bpUrl.setText("上传BP");
            tv_bpUrl.setTextColor(ResourceUtils.getColor(R.color.main_color));

            tv_bp_format.setText("");
            tv_bp_format.setLines(1);
            tv_bp_format.setTextColor(ResourceUtils.getColor(R.color.main_color));
            ResourceUtils.setCompoundDrawRight(tv_bp_format, R.drawable.icon_bp_upload);
        } else {
            tv_bpUrl.setText(fileName);
            // The layout depends on tv_bpUrl's max lines. With 1, the ".pdf" suffix sits on one
            // line. With 2, there is no suffix and two lines. Any other value shows the suffix and
            // caps tv_bpUrl at 2, so the next call takes the 2-line branch.
            if (tv_bpUrl.getMaxLines() == 1) {
                tv_bp_format.setLines(1);
                tv_bp_format.setText(".pdf");
            } else if (tv_bpUrl.getMaxLines() == 2) {
                tv_bp_format.setText("");
                tv_bp_format.setLines(2);

            } else {
                tv_bp_format.setText(".pdf");
                tv_bp_format.setLines(2);
                tv_bpUrl.setMaxLines(2);
            }
            tv_bp_format.setTextColor(ResourceUtils.getColor(R.color.color_000000_85));
            tv_bpUrl.setTextColor(ResourceUtils.getColor(R.color.color_000000_85));
            ResourceUtils.setCompoundDrawRight(tv_bp_format, R.drawable.icon_delete);

        }

    }

    private void uploadBpFile(String filePath) {
        // A null or empty path stops here with an error, which also hides the loading dialog.
        if (TextUtils.isEmpty(filePath)) {
            showErrorInfo("文件路径获取异常");
            return;
        }
        showLoadingIndicator(true);
        // The loading dialog is shown and hidden around the upload, and errors are reported
        // through ViewErrorSubscriber to this view.
        UploadRepository.postPDFFile(filePath)
                .compose(RxSchedulers.<UploadFile>switchSchedulers())
                .compose(RxSchedulers.<UploadFile>showAndDismissLoadingIndicator(this))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ViewErrorSubscriber<UploadFile>(this) {
                    @Override
                    public void onNext(UploadFile uploadFile) {
                        // The shown name is the local path after its last slash, while the stored
                        // bpUrl is a fixed host prefix plus the server-returned url.
                        int start = filePath.lastIndexOf("/");
                        String fileName = filePath.substring(start + 1, filePath.length());
                        SubmitUrl.instance().bpUrl = "http://cdn-priv.example/" + uploadFile.url;
                       updateBpView(fileName);
                    }
                });
    }
}
