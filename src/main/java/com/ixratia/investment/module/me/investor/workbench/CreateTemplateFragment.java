/*
 * Shows an invoice template form inside a container activity, used to create a new template or to
 * view, edit, save and delete an existing one through InvoiceTemplatePresenter. The entry intent
 * carries a mode, a template id and a common/special flag; initDataWithViews maps these onto
 * presenter.mode, presenter.byOrder and presenter.id, sets up the toolbar, and outside creation
 * asks the presenter for data, which returns through getTemplateInfo. Tapping a field row opens
 * WriteInfoActivity with a field code from 20 to 29, and its result is written into templateBean
 * before the required-field check re-enables or disables the confirm button. Create, save and
 * delete go to the presenter, whose success callbacks either close the screen or switch back to
 * view mode.
 */
package com.ixratia.investment.module.me.investor.workbench;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.TemplateBean;
import com.ixratia.investment.module.me.investor.workbench.investorlist.InvoiceTemplatePresenter;
import com.ixratia.investment.module.me.investor.workbench.views.InvoiceTemplateView;
import com.ixratia.investment.module.profile.investor.view.WriteInfoActivity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the presenter's view and a tracked screen; templateBean holds the form values that
 * create and save send through getMap(), and the content TextViews only mirror it.
 */
public class CreateTemplateFragment extends MvpBindingFragment<InvoiceTemplatePresenter> implements View.OnClickListener, InvoiceTemplateView, ScreenAutoTracker {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.toolbar_frameTitleBar)
    LinearLayout toolbarFrameTitleBar;
    @BindView(R.id.tv_name_content)
    TextView tvNameContent;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_tax_number_content)
    TextView tvTaxNumberContent;
    @BindView(R.id.rl_tax_number)
    RelativeLayout rlTaxNumber;
    @BindView(R.id.tv_address_content)
    TextView tvAddressContent;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_phone_content)
    TextView tvPhoneContent;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_bank_content)
    TextView tvBankContent;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_bank_number_content)
    TextView tvBankNumberContent;
    @BindView(R.id.rl_bank_number)
    RelativeLayout rlBankNumber;
    @BindView(R.id.tv_addressee_name_content)
    TextView tvAddresseeNameContent;
    @BindView(R.id.rl_addressee_name)
    RelativeLayout rlAddresseeName;
    @BindView(R.id.tv_addressee_phone_content)
    TextView tvAddresseePhoneContent;
    @BindView(R.id.rl_addressee_phone)
    RelativeLayout rlAddresseePhone;
    @BindView(R.id.tv_addressee_address_content)
    TextView tvAddresseeAddressContent;
    @BindView(R.id.rl_addressee_address)
    RelativeLayout rlAddresseeAddress;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_common)
    RadioButton rbCommon;
    @BindView(R.id.rb_specialized)
    RadioButton rbSpecialized;
    @BindView(R.id.ll_radio)
    LinearLayout radioLayout;
    /**
     * Starts as a fresh bean for creation, is replaced by getTemplateInfo when the presenter
     * returns a non-null template, and is changed field by field in onActivityResult.
     */
    private TemplateBean templateBean = new TemplateBean();
    /**
     * Overwritten by every hasEmptyRequiredField call with the message for the first empty field,
     * or an empty string when none is missing; the confirm handler reads it right after the check.
     */
    private String emptyFieldMsg = "";
    /**
     * 切换普通/专用发票：普通发票隐藏地址、电话、开户行和银行卡号
     *
     * @param expand 是否为普通发票
     */
    private void  setExpanded(boolean expand) {

        //发票类型标识：1普通，3专用
        templateBean.invoiceType = expand ? 1 : 3;

        // Hiding these rows also drops them from the required check, because hasEmptyRequiredField
        // only tests these four fields while rlAddress is visible.
        rlAddress.setVisibility(expand ? View.GONE : View.VISIBLE);
        rlPhone.setVisibility(expand ? View.GONE : View.VISIBLE);
        rlBank.setVisibility(expand ? View.GONE : View.VISIBLE);
        rlBankNumber.setVisibility(expand ? View.GONE : View.VISIBLE);
    }

    /**
     * Redraws every field row from templateBean; enable is true only in view mode. The template
     * name and the three addressee rows show PLACEHOLDER_TEXT when empty, while the six invoice
     * rows show a field label instead.
     */
    private void initContentTv(boolean enable) {
        setContentText(tvNameContent, enable, templateBean.templateName, PLACEHOLDER_TEXT);
        setContentText(tvTitleContent, enable, templateBean.invoiceTitle, "企业名称");
        setContentText(tvTaxNumberContent, enable, templateBean.invoiceNum, "税号");
        setContentText(tvAddressContent, enable, templateBean.invoiceAddr, "开票地址");
        setContentText(tvPhoneContent, enable, templateBean.invoicePhone, "电话");
        setContentText(tvBankContent, enable, templateBean.invoiceBank, "开户行");
        setContentText(tvBankNumberContent, enable, templateBean.invoiceBankNum, "银行卡号");
        setContentText(tvAddresseeNameContent, enable, templateBean.receiveName, PLACEHOLDER_TEXT);
        setContentText(tvAddresseePhoneContent, enable, templateBean.receivePhone, PLACEHOLDER_TEXT);
        setContentText(tvAddresseeAddressContent, enable, templateBean.receiveAddr, PLACEHOLDER_TEXT);

    }

    /**
     * Returns true when a required field is still empty, not when all are filled. Fields are
     * checked in screen order and the first empty one decides; the message is kept so the caller
     * can show it.
     */
    private boolean hasEmptyRequiredField() {

        // Example: on a special invoice with name, title and tax number filled but no address, the
        // first block leaves errorMsg empty, the second sets code 23, and the addressee block is
        // skipped because errorMsg is no longer empty.
        String errorMsg = "";
        if (TextUtils.isEmpty(templateBean.templateName)) {
            errorMsg = WriteInfoActivity.getEmptyMsg(20);
        } else if (TextUtils.isEmpty(templateBean.invoiceTitle)) {
            errorMsg = WriteInfoActivity.getEmptyMsg(21);
        } else if (TextUtils.isEmpty(templateBean.invoiceNum)) {
            errorMsg = WriteInfoActivity.getEmptyMsg(22);
        }

        // Address, phone, bank and bank number count as required only while their rows are shown,
        // which is invoice type 3; on a common invoice they pass even when empty.
        if (TextUtils.isEmpty(errorMsg) && rlAddress.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(templateBean.invoiceAddr)) {
                errorMsg = WriteInfoActivity.getEmptyMsg(23);
            } else if (TextUtils.isEmpty(templateBean.invoicePhone)) {
                errorMsg = WriteInfoActivity.getEmptyMsg(24);
            } else if (TextUtils.isEmpty(templateBean.invoiceBank)) {
                errorMsg = WriteInfoActivity.getEmptyMsg(25);
            } else if (TextUtils.isEmpty(templateBean.invoiceBankNum)) {
                errorMsg = WriteInfoActivity.getEmptyMsg(26);
            }
        }

        if (TextUtils.isEmpty(errorMsg)) {
            if (TextUtils.isEmpty(templateBean.receiveName)) {
                errorMsg = WriteInfoActivity.getEmptyMsg(27);
            } else if (TextUtils.isEmpty(templateBean.receivePhone)) {
                errorMsg = WriteInfoActivity.getEmptyMsg(28);
            } else if (TextUtils.isEmpty(templateBean.receiveAddr)) {
                errorMsg = WriteInfoActivity.getEmptyMsg(29);
            }
        }

        // Always assigned, so a check that passes also clears a message left by an earlier
        // failure.
        emptyFieldMsg = errorMsg;
        return !TextUtils.isEmpty(errorMsg);
    }

    /**
     * Toggles presenter.mode between view (1) and edit (2); any other value, including 0, becomes
     * 1. In edit mode tvEdit offers delete and confirm offers save; going back to view hides
     * confirm and redraws rows with view colors.
     */
    private void changeEditView() {
        presenter.mode = presenter.mode == 1 ? 2 : 1;
        tvEdit.setText(presenter.mode == 2 ? "删除" : "编辑");
        tvConfirm.setText(presenter.mode == 2 ? "保存" : "创建发票");
        tvConfirm.setVisibility(presenter.mode == 2 ? View.VISIBLE : View.GONE);
        initContentTv(presenter.mode == 1);
    }

    /**
     * Builds an intent that opens this fragment in NoBarContainerActivity; without KEY_IS_COMMON
     * the fragment falls back to a common invoice.
     */
    public static Intent getIntent(Context context, int mode, int id) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_VIEW_TYPE, mode);
        bundle.putInt(KEY_TEMPLATE_ID, id);
        return NoBarContainerActivity.newInstance(context, CreateTemplateFragment.class.getName(), bundle);
    }

    /**
     * Same as the two-int variant but also fixes the starting invoice type: true starts as common
     * (type 1), false as special (type 3).
     */
    public static Intent getIntent(Context context, int mode, int id, boolean isCommon) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_VIEW_TYPE, mode);
        bundle.putInt(KEY_TEMPLATE_ID, id);
        bundle.putBoolean(KEY_IS_COMMON, isCommon);
        return NoBarContainerActivity.newInstance(context, CreateTemplateFragment.class.getName(), bundle);
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {

        // Used when there are no arguments; presenter.mode and presenter.id then keep whatever
        // values the presenter starts with.
        boolean isCommon = true;
        if (getArguments() != null) {
            // 模式：0 创建，1 查看，2 编辑，3 从订单进入（按查看处理）
            int mode = getArguments().getInt(KEY_VIEW_TYPE);
            // Mode 3 is stored as view mode with byOrder set, so every later check for mode 1
            // applies to it, while byOrder additionally hides the edit and confirm buttons.
            if (mode == 3) {
                presenter.mode = 1;
                presenter.byOrder = true;
            } else {
                presenter.mode = mode;
            }
            presenter.id = getArguments().getInt(KEY_TEMPLATE_ID);
            isCommon = getArguments().getBoolean(KEY_IS_COMMON, true);
        }

        // Each type switch changes which rows are visible and so which fields are required, hence
        // the confirm state is recomputed here.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            setExpanded(checkedId == R.id.rb_common);
            resetVisibilityFlags();

            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // The type choice is offered only during creation; other modes keep the type from the
        // arguments or, for byOrder, from the loaded template.
        radioLayout.setVisibility(presenter.mode == 0 ? View.VISIBLE : View.GONE);

        setExpanded(isCommon);

        if (presenter.mode == 0) {
            ivBack.setVisibility(View.GONE);
            tvCancel.setVisibility(View.VISIBLE);
            // Creation starts with confirm disabled until resetVisibilityFlags finds no empty
            // required field.
            tvConfirm.setEnabled(false);
        } else {
            ivBack.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
        }
        tvTitle.setText(presenter.mode == 0 ? "创建发票" : "发票详情");
        tvConfirm.setText(presenter.mode == 2 ? "保存" : "创建发票");
        tvConfirm.setVisibility(presenter.mode == 1 || presenter.byOrder ? View.INVISIBLE : View.VISIBLE);
        tvEdit.setText(presenter.mode == 2 ? "删除" : "编辑");
        tvEdit.setVisibility(presenter.mode == 0 || presenter.byOrder ? View.INVISIBLE : View.VISIBLE);

        // Only existing templates are fetched; the loading dialog is later dismissed by
        // getTemplateInfo or showErrorInfo.
        if (presenter.mode != 0) {
            showLoadDialog();
            presenter.getData();
        }
    }

    @Override
    public void createSuccess() {
        dismissLoadDialog();
        // Hands RESULT_OK back to the activity that started this screen before closing it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void deleteScuccess() {
        // Deletion closes the screen with the same RESULT_OK as creation.
        dismissLoadDialog();
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showSuccessInfo(String msg) {

    }

    @Override
    public void showErrorInfo(String msg) {
        // Does nothing once activityFinished() reports true, so a late presenter callback touches
        // neither the dialog nor the toast.
        if (activityFinished()) {
            return;
        }
        dismissLoadDialog();
        TopToastUtils.showMessage(msg);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_confirm, R.id.rl_name, R.id.rl_title, R.id.rl_tax_number, R.id.rl_address,
            R.id.rl_phone, R.id.rl_bank, R.id.rl_bank_number, R.id.rl_addressee_name, R.id.rl_addressee_phone, R.id.rl_addressee_address, R.id.tv_edit})
    @SensorsDataInstrumented
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                getActivity().finish();
                break;
            case R.id.tv_confirm:
                // The dialog appears before validation; a failed check dismisses it again through
                // showErrorInfo.
                showLoadDialog();
                if (presenter.mode == 0) {

                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "cjfp");
                    // Only creation validates here; save sends templateBean without this check.
                    if (hasEmptyRequiredField()) {
                        showErrorInfo(emptyFieldMsg);
                        // Leaves the switch but not onClick; the code below still runs, and since
                        // this button matches no field row it ends in the tracking call.
                        break;
                    }
                    presenter.create(templateBean.getMap());
                } else {
                    presenter.save(templateBean.getMap());
                }
                break;
            case R.id.tv_edit:
                // In edit mode tvEdit reads as delete, so the tap deletes; in view mode it
                // switches to edit and re-checks the required fields.
                if (presenter.mode == 2) {
                    showLoadDialog();
                    presenter.deleteTemplate();
                    break;
                }
                changeEditView();
                resetVisibilityFlags();
                break;
        }

        // In view mode field rows are read-only: taps are tracked but open no editor. A tvEdit tap
        // that just switched to edit mode passes this check and falls to the second switch, which
        // ignores it.
        if (presenter.mode == 1) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Codes 20 to 29 identify fields and must match getEmptyMsg in hasEmptyRequiredField() and the cases in
        // onActivityResult. 0 means the click was not on a field row.
        int writeInfoType = 0;
        String content = null;

        switch (v.getId()) {
            case R.id.rl_name:
                writeInfoType = 20;
                content = templateBean.templateName;
                break;
            case R.id.rl_title:
                writeInfoType = 21;
                content = templateBean.invoiceTitle;
                break;
            case R.id.rl_tax_number:
                writeInfoType = 22;
                content = templateBean.invoiceNum;
                break;
            case R.id.rl_address:
                writeInfoType = 23;
                content = templateBean.invoiceAddr;
                break;
            case R.id.rl_phone:
                writeInfoType = 24;
                content = templateBean.invoicePhone;
                break;
            case R.id.rl_bank:
                writeInfoType = 25;
                content = templateBean.invoiceBank;
                break;
            case R.id.rl_bank_number:
                writeInfoType = 26;
                content = templateBean.invoiceBankNum;
                break;
            case R.id.rl_addressee_name:
                writeInfoType = 27;
                content = templateBean.receiveName;
                break;
            case R.id.rl_addressee_phone:
                writeInfoType = 28;
                content = templateBean.receivePhone;
                break;
            case R.id.rl_addressee_address:
                writeInfoType = 29;
                content = templateBean.receiveAddr;
                break;
        }

        // Back, cancel, confirm and edit taps arrive here with code 0 outside view mode and are
        // only tracked.
        if (writeInfoType == 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Passes the field's current value so the editor starts from it; the result comes back in
        // onActivityResult under WRITE_INFO_REQUEST_CODE.
        startActivityForResult(WriteInfoActivity.getIntent(getActivity(), writeInfoType, content), WRITE_INFO_REQUEST_CODE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void saveSuccess() {
        // changeEditView turns edit mode back into view mode and redraws the rows with view
        // colors.
        dismissLoadDialog();
        changeEditView();
        tvConfirm.setVisibility(View.GONE);
    }

    @Override
    protected InvoiceTemplatePresenter providePresenter() {
        return new InvoiceTemplatePresenter();
    }

    @Override
    protected void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        if (isVisibleToUser) {
            // Sends the URL from getScreenUrl, which is empty outside creation.
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    public String getScreenUrl() {

        // Only creation has a tracked screen URL; other modes, and calls before the presenter
        // exists, get an empty string.
        if (presenter == null || presenter.mode != 0) {
            return "";
        }
        return "welrorix://mine/orderlist/found_invoice";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Argument keys written by the getIntent factories and read in initDataWithViews.
     */
    public static final String KEY_VIEW_TYPE = "VIEW_TYPE_CODE";
    public static final String KEY_TEMPLATE_ID = "TEMPLATE_ID";
    public static final String KEY_IS_COMMON = "BOOL_IS_COMMON";
    private static final String PLACEHOLDER_TEXT = " " + "未填写";

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_create_template;
    }

    private void resetVisibilityFlags() {

        // Enables confirm only when hasEmptyRequiredField finds nothing missing, and swaps the
        // background drawable to match; as a side effect it also refreshes emptyFieldMsg.
        if (hasEmptyRequiredField()) {
            tvConfirm.setEnabled(false);
            tvConfirm.setBackground(ViewUtils.getDrawable(R.drawable.bg_b3c1d6_r_2));

        } else {
            tvConfirm.setEnabled(true);
            tvConfirm.setBackground(ViewUtils.getDrawable(R.drawable.bg_3e74ca_r_2));
        }
    }

    @Override
    public void getTemplateInfo(TemplateBean templateBean) {
        dismissLoadDialog();

        // Only byOrder templates take row visibility from the loaded invoiceType, where 1 means
        // common; other modes keep the layout set from KEY_IS_COMMON.
        if (presenter.byOrder && templateBean != null) {
            setExpanded(templateBean.invoiceType == 1);
        }

        // A null result keeps the current bean, so the rows are redrawn from the values already
        // held.
        if (templateBean != null) {
            this.templateBean = templateBean;
        }
        initContentTv(presenter.mode == 1);
    }

    /**
     * Shows content, or tips when content is empty; the text gets color_939AB8 when editable is
     * true or content is empty, otherwise color_2E3242.
     */
    private void setContentText(TextView textView, boolean editable, String content, String tips) {
        if (textView != null && !activityFinished()) {
            String text = !TextUtils.isEmpty(content) ? content : tips;
            textView.setText(text);
            textView.setTextColor(ContextCompat.getColor(getContext(), editable || TextUtils.isEmpty(content) ? R.color.color_939AB8 : R.color.color_2E3242));
        }
    }

    /**
     * Used for values just returned by the editor, so it always applies the filled color and never
     * a placeholder; onActivityResult drops empty results before calling it.
     */
    private void setFilledText(TextView textView, String content) {
        if (textView != null && !activityFinished()) {

            textView.setText(content);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2E3242));
        }
    }

    /**
     * Shared by startActivityForResult in onClick and the check in onActivityResult.
     */
    private static final int WRITE_INFO_REQUEST_CODE = 999;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful edits that carry data are applied; a cancelled editor leaves the field
        // unchanged.
        if (requestCode == WRITE_INFO_REQUEST_CODE && Activity.RESULT_OK == resultCode && null != data) {

            int writeInfoType = data.getIntExtra("WRITE_INFO_TYPE", -1);
            String writeInfoResult = data.getStringExtra("WRITE_INFO_VALUE");

            // An empty value is ignored rather than clearing the field, so a required field cannot
            // be emptied through the editor.
            if (TextUtils.isEmpty(writeInfoResult)) {
                return;
            }

            // Codes match the ones sent from onClick; an unknown code or the -1 default changes no
            // field but still re-checks the confirm button below.
            switch (writeInfoType) {
                case 20:
                    templateBean.templateName = writeInfoResult;
                    setFilledText(tvNameContent, writeInfoResult);
                    break;
                case 21:
                    templateBean.invoiceTitle = writeInfoResult;
                    setFilledText(tvTitleContent, writeInfoResult);
                    break;
                case 22:
                    templateBean.invoiceNum = writeInfoResult;
                    setFilledText(tvTaxNumberContent, writeInfoResult);
                    break;
                case 23:
                    templateBean.invoiceAddr = writeInfoResult;
                    setFilledText(tvAddressContent, writeInfoResult);
                    break;
                case 24:
                    templateBean.invoicePhone = writeInfoResult;
                    setFilledText(tvPhoneContent, writeInfoResult);
                    break;
                case 25:
                    templateBean.invoiceBank = writeInfoResult;
                    setFilledText(tvBankContent, writeInfoResult);
                    break;
                case 26:
                    templateBean.invoiceBankNum = writeInfoResult;
                    setFilledText(tvBankNumberContent, writeInfoResult);
                    break;
                case 27:
                    templateBean.receiveName = writeInfoResult;
                    setFilledText(tvAddresseeNameContent, writeInfoResult);
                    break;
                case 28:
                    templateBean.receivePhone = writeInfoResult;
                    setFilledText(tvAddresseePhoneContent, writeInfoResult);
                    break;
                case 29:
                    templateBean.receiveAddr = writeInfoResult;
                    setFilledText(tvAddresseeAddressContent, writeInfoResult);
                    break;
                default:

                    break;
            }
            // Runs after every accepted edit, so confirm becomes enabled as soon as the last
            // required field is filled.
            resetVisibilityFlags();
        }
    }
}
