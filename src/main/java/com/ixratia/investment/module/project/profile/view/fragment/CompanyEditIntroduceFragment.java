/*
 * Lets the user edit seven text parts of a company introduction and submit them, keeping an unsent
 * draft between visits. onCreate reads the values passed in the arguments and, for each field, a
 * draft from preferences, falling back to the argument value when the draft is empty.
 * initDataWithViews fills the EditTexts, and a CountTextWatcher on each one mirrors the text into
 * textMap and updates a length counter. On confirm, onClick validates textMap and calls
 * submitIfChanged, which posts the edit only when the joined text differs from the argument
 * values. onDestroyView writes the current texts back as the draft.
 */
package com.ixratia.investment.module.project.profile.view.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.MessageDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyEditIntroduceFragment extends BaseBindingFragment implements MessageView, View.OnClickListener, View.OnTouchListener {


    /**
     * Keys of the arguments bundle that onCreate reads; the caller must put the company id and
     * from values as ints and the texts as strings.
     */
    public static final String KEY_COMPANY_ID = "EXTRA_COMPANY_ID";
    public static final String KEY_COMPANY_NAME = "EXTRA_COMPANY_NAME";
    public static final String KEY_COMPANY_BRIEF = "EXTRA_COMPANY_BRIEF";
    public static final String KEY_COMPANY_PRODUCT = "EXTRA_COMPANY_PRODUCT";
    public static final String KEY_COMPANY_MARKET = "EXTRA_COMPANY_MARKET";
    public static final String KEY_COMPANY_BUSINESS = "EXTRA_COMPANY_BUSINESS";
    public static final String KEY_COMPANY_OPERATE = "EXTRA_COMPANY_OPERATE";
    public static final String KEY_COMPANY_CORE = "EXTRA_COMPANY_CORE";
    public static final String KEY_COMPANY_FROM = "EXTRA_COMPANY_FROM";
    /**
     * Taken from the arguments and sent back unchanged in the event posted when the user confirms
     * the success dialog.
     */
    private int companyFrom;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.edit_company_name)
    EditText editCompanyName;

    @BindView(R.id.edit_brief)
    EditText editBrief;

    @BindView(R.id.edit_product)
    EditText editProduct;

    @BindView(R.id.edit_market)
    EditText editMarket;

    @BindView(R.id.edit_business)
    EditText editBusiness;

    @BindView(R.id.edit_operate)
    EditText editOperate;

    @BindView(R.id.edit_core)
    EditText editCore;

    @BindView(R.id.tv_company_name_num)
    TextView tvCompanyNameNum;

    @BindView(R.id.tv_brief_text_num)
    TextView tvBriefTextNum;

    @BindView(R.id.tv_product_num)
    TextView tvProductNum;

    @BindView(R.id.tv_market_num)
    TextView tvMarketNum;

    @BindView(R.id.tv_business_num)
    TextView tvBusinessNum;

    @BindView(R.id.tv_operate_num)
    TextView tvOperateNum;

    @BindView(R.id.tv_core_num)
    TextView tvCoreNum;

    @BindView(R.id.toolbar_frameTitleBar)
    RelativeLayout toolbarFrameTitleBar;

    /**
     * Scratch buffer shared by every CountTextWatcher; each update resets it before building the
     * counter text.
     */
    private StringBuilder countBuilder = new StringBuilder();
    /**
     * The arg fields keep the values passed in and form the unchanged baseline; the saved fields
     * keep what the form first shows.
     */
    private String argCompanyName;
    private String argBrief;
    private String argProduct;
    private String argMarket;
    private String argBusiness;
    private String argOperate;
    private String argCore;
    private String savedCompanyName;
    private String savedBrief;
    private String savedProduct;
    private String savedMarket;
    private String savedBusiness;
    private String savedOperate;
    private String savedCore;
    private int companyId;

    /**
     * Latest text of each EditText, kept current by CountTextWatcher; validation, change detection
     * and the request all read from here, not from the views.
     */
    private HashMap<EditText, String> textMap = new HashMap<>();
    /**
     * The argument values joined in buildStringValue order, taken as the baseline for
     * submitIfChanged.
     */
    private String initialValue;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_company_edit_introduce;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This message is shown on every create, whether or not a draft exists.
        TopToastUtils.showMessage("返回后编辑的内容将会被保存", "success");
        if (getArguments() != null) {
            companyFrom = getArguments().getInt(KEY_COMPANY_FROM);
            companyId = getArguments().getInt(KEY_COMPANY_ID);
            argCompanyName = getArguments().getString(KEY_COMPANY_NAME);
            argBrief = getArguments().getString(KEY_COMPANY_BRIEF);
            argProduct = getArguments().getString(KEY_COMPANY_PRODUCT);
            argMarket = getArguments().getString(KEY_COMPANY_MARKET);
            argBusiness = getArguments().getString(KEY_COMPANY_BUSINESS);
            argOperate = getArguments().getString(KEY_COMPANY_OPERATE);
            argCore = getArguments().getString(KEY_COMPANY_CORE);

            // The draft store is selected by companyId combined with the current user id, and
            // these keys match the ones onDestroyView writes.
            savedCompanyName = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("_extraCompanyName", null);
            savedBrief = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("_extraCompanyBrief", null);
            savedProduct = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("_extraCompanyProduct", null);
            savedMarket = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("_extraCompanyMarket", null);
            savedBusiness = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("_extraCompanyBusiness", null);
            savedOperate = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("_extraCompanyOperate", null);
            savedCore = PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).get("_extraCompanyCore", null);

            // Empty means null or "": a field the user cleared and left is saved as "", so on the
            // next visit it shows the argument value again.
            if (TextUtils.isEmpty(savedCompanyName)) {
                savedCompanyName = argCompanyName;
            }

            if (TextUtils.isEmpty(savedBrief)) {
                savedBrief = argBrief;
            }

            if (TextUtils.isEmpty(savedProduct)) {
                savedProduct = argProduct;
            }

            if (TextUtils.isEmpty(savedMarket)) {
                savedMarket = argMarket;
            }

            if (TextUtils.isEmpty(savedBusiness)) {
                savedBusiness = argBusiness;
            }

            if (TextUtils.isEmpty(savedOperate)) {
                savedOperate = argOperate;
            }

            if (TextUtils.isEmpty(savedCore)) {
                savedCore = argCore;
            }

        } else {
            // With no arguments the host activity is finished, and every arg and saved field stays
            // null.
            if (getContext() == null) {
                return;
            }
            ((Activity) getContext()).finish();
        }
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        tvCancel.setText("返回");
        tvConfirm.setText("提交");
        // Watchers are attached before setText, so filling the fields below already updates
        // textMap and the counters.
        editCompanyName.addTextChangedListener(new CountTextWatcher(editCompanyName, tvCompanyNameNum));

        editBrief.addTextChangedListener(new CountTextWatcher(editBrief, tvBriefTextNum));

        editBusiness.addTextChangedListener(new CountTextWatcher(editBusiness, tvBusinessNum));

        editCore.addTextChangedListener(new CountTextWatcher(editCore, tvCoreNum));

        editMarket.addTextChangedListener(new CountTextWatcher(editMarket, tvMarketNum));

        editOperate.addTextChangedListener(new CountTextWatcher(editOperate, tvOperateNum));

        editProduct.addTextChangedListener(new CountTextWatcher(editProduct, tvProductNum));

        editCompanyName.setText(savedCompanyName);
        editBrief.setText(savedBrief);
        editProduct.setText(savedProduct);
        editOperate.setText(savedOperate);
        editMarket.setText(savedMarket);
        editCore.setText(savedCore);
        editBusiness.setText(savedBusiness);

        // This overwrites the values the watchers stored during setText with the saved values
        // themselves, so a null saved value stays null in textMap while its field shows empty.
        textMap.put(editCompanyName, savedCompanyName);
        textMap.put(editBrief, savedBrief);
        textMap.put(editProduct, savedProduct);
        textMap.put(editMarket, savedMarket);
        textMap.put(editBusiness, savedBusiness);
        textMap.put(editCore, savedCore);
        textMap.put(editOperate, savedOperate);

        // The baseline uses the argument values, not the restored draft, so a draft that differs
        // from the arguments counts as a change on submit.
        initialValue = buildStringValue(true);

        editBrief.setOnTouchListener(this);
        editBusiness.setOnTouchListener(this);
        editCompanyName.setOnTouchListener(this);
        editCore.setOnTouchListener(this);
        editOperate.setOnTouchListener(this);
        editProduct.setOnTouchListener(this);
        editMarket.setOnTouchListener(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel only closes the screen; the texts are kept as a draft by onDestroyView.
            case R.id.tv_cancel:
                TopToastUtils.showMessage("已保存", "success");
                getActivity().finish();
                break;
            case R.id.tv_confirm:
                // Checks read textMap, so they test what the watchers recorded. A brief of 79
                // characters is rejected with the minimum-length message, and one of 80 passes.
                if (TextUtils.isEmpty(textMap.get(editCompanyName))) {
                    showErrorInfo("公司全称不能为空");
                    break;
                }

                if (TextUtils.isEmpty(textMap.get(editBrief))) {
                    showErrorInfo("项目简介不能为空");
                    break;
                } else if (textMap.get(editBrief).length() < 80){
                    showErrorInfo("项目简介不能少于80个字符");
                    break;
                }

                showLoadDialog();
                submitIfChanged();
                break;
            default:
                break;
        }
    }

    // Stores the edited text and shows its length against the field's limit.
    class CountTextWatcher implements TextWatcher {

        private EditText editText;
        private TextView counterView;

        public CountTextWatcher(EditText editText, TextView counterView) {
            this.editText = editText;
            this.counterView = counterView;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Records the new text for this field before the counter is redrawn, keeping textMap
            // equal to what the user sees.
            textMap.put(editText, s.toString());

            countBuilder.setLength(0);
            countBuilder.append(s.length());
            // The counter limit is chosen by view id: twelve characters in the company name show
            // "12/40", the brief uses 1000 and every other field uses 200. Only the counter is set
            // here; this code enforces no limit.
            if (editText.getId() == editCompanyName.getId()){
                countBuilder.append("/40");
            } else if (editText.getId() == editBrief.getId()){
                countBuilder.append("/1000");
            } else {
                countBuilder.append("/200");
            }
            counterView.setText(countBuilder.toString());
        }
    }

    /**
     * Builds the string from the current values in textMap and compares it with initialValue.
     * On a match the activity closes without a request.
     */
    private void submitIfChanged() {
        // When the current values join to the same string as the arguments, nothing is sent and
        // the activity closes.
        String value = buildStringValue(false);
        if (initialValue != null && initialValue.equals(value)) {
            getActivity().finish();
            return;
        }
        showLoadDialog();
        // The request runs on the io scheduler and delivers its result on the main thread, so view
        // and dialog calls in the callbacks are on the UI thread.
        presenter.addSubscription(ApiFactory.getCompanyAPI()
                .companyEditIntroduce(companyId, textMap.get(editBrief), textMap.get(editCompanyName),
                        textMap.get(editBusiness), textMap.get(editProduct), textMap.get(editMarket),
                        textMap.get(editOperate), textMap.get(editCore))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                            dismissLoadDialog();
                            // A non-zero code is a server-side rejection, and its msg is shown as
                            // the error.
                            if (data.code != 0) {
                                showErrorInfo(data.msg);
                            } else {
                                // Success posts a CallResult carrying the company id as a string,
                                // then shows a dialog that must be confirmed; the confirm posts a
                                // second CallResult with companyFrom and closes the activity.
                                EventBus.getDefault().post(new CallResult(1258, String.valueOf(companyId)));
                                MessageDialog.createDialog(getContext()).setContentColor(R.color.color_939AB8).setConfirmButtonColor(R.color.color_3E74CA)
                                        .setConfirmString("我知道了").setForceConfirmOnClick(true)
                                        .setConfirmOnClickListener(v -> {
                                            EventBus.getDefault().post(new CallResult(1278, companyFrom));
                                            getActivity().finish();
                                        }).show("您提交的信息，将在2个工作日内审核完毕，请耐心等待", false);

                            }
                        }, (error) -> {
                            dismissLoadDialog();
                            // The error text depends on whether the device currently has a
                            // connection.
                            showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                            Logger.d(error.toString());
                        }
                ));
    }


    @Override
    public void onDestroyView() {
        // Drafts are read from the EditTexts and written with commitSync before
        // super.onDestroyView, while the bound views are still referenced. This runs after a
        // successful submit as well, so the submitted text stays as the draft.
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("_extraCompanyName", editCompanyName.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("_extraCompanyBrief", editBrief.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("_extraCompanyProduct", editProduct.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("_extraCompanyOperate", editOperate.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("_extraCompanyMarket", editMarket.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("_extraCompanyCore", editCore.getText().toString()).commitSync();
        PreferenceHelper.get(companyId + UserManager.getInstance().getUserId()).putString("_extraCompanyBusiness", editBusiness.getText().toString()).commitSync();
        super.onDestroyView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the seven editors are handled; any other view falls through without side effects.
        switch (v.getId()) {
            case R.id.edit_brief:
            case R.id.edit_business:
            case R.id.edit_company_name:
            case R.id.edit_core:
            case R.id.edit_market:
            case R.id.edit_operate:
            case R.id.edit_product:
                if (canScroll((EditText) v)) {
                    // While the editor has content to scroll, its parent is told not to take over
                    // the gesture, so a drag scrolls the text instead of the page.
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // On ACTION_UP the parent may intercept touches again for later gestures.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        // Returning false lets the EditText process the event itself, so cursor placement and
        // scrolling still work.
        return false;
    }


    @Override
    public void showErrorInfo(String error) {
        TopToastUtils.showMessage(error);
    }

    @Override
    public void showSuccessInfo(String msg) {
        TopToastUtils.showMessage(msg);
    }

    private boolean canScroll(EditText editText) {
        // height is the content height minus the visible text area. For a layout of 500, a view of
        // 300 and paddings of 10 each, height is 500 - 280 = 220, and scrollY 0 gives true because
        // 0 < 219. A layout of 100 gives -180, and scrollY 0 gives false.
        int scrollY = editText.getScrollY();
        Layout layout = editText.getLayout();
        int height = layout.getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText
                .getCompoundPaddingBottom());
        // When the content exactly fills the visible area there is nothing to scroll.
        if (height == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < height - 1;
    }

    private String buildStringValue(boolean isInitial) {
        // Joins the seven values in the same order in both branches, with no separators; a null
        // value is appended as the text "null".
        StringBuilder stringBuilder = new StringBuilder();
        if (isInitial) {
            stringBuilder.append(argBrief);
            stringBuilder.append(argCompanyName);
            stringBuilder.append(argBusiness);
            stringBuilder.append(argProduct);
            stringBuilder.append(argMarket);
            stringBuilder.append(argOperate);
            stringBuilder.append(argCore);
        } else {
            stringBuilder.append(textMap.get(editBrief));
            stringBuilder.append(textMap.get(editCompanyName));
            stringBuilder.append(textMap.get(editBusiness));
            stringBuilder.append(textMap.get(editProduct));
            stringBuilder.append(textMap.get(editMarket));
            stringBuilder.append(textMap.get(editOperate));
            stringBuilder.append(textMap.get(editCore));
        }
        return stringBuilder.toString();
    }
}
