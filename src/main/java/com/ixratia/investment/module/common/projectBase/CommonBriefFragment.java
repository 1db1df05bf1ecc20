/*
 * Edits one text field of the shared SubmitUrl object, chosen by the page title passed in the
 * "title" argument. onCreate maps six titles to SubmitUrl field names. onViewInflated picks the
 * hint, input type and length filter by title, loads the current value and shows a character
 * count. clickConfirm validates the text per title, writes it back through reflection in
 * saveFieldValue and finishes with RESULT_OK. The counter refreshes on every text change.
 */
package com.ixratia.investment.module.common.projectBase;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

public class CommonBriefFragment extends BaseSubmitFragment {

    private String title;
    private boolean required;
    private String fieldName;
    // Maps the page title to the name of the matching SubmitUrl field
    private HashMap<String, String> fieldNameMap = new HashMap<>();
    @BindView(R.id.max_count)
    TextView maxCountTv;
    @BindView(R.id.input)
    EditText mEditText;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_business_register;
    }

    @Override
    protected void onViewInflated() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing bundle leaves title null, so no branch below matches: no hint is set,
            // fieldName stays null and the counter uses the default limit of 30.
            title = bundle.getString("title");
            required = bundle.getBoolean("FLAG", false);
        }
        setTitle(title);
        String hint = null;
        if (TextUtils.equals("工商注册公司全称", title)) {
            hint = "工商局注册的标准全称；若未注册，请填写”暂未注册”";
            InputFilter[] fs = {new InputFilter.LengthFilter(40)};
            mEditText.setFilters(fs);
        } else if (TextUtils.equals("一句话简介", title)) {
            hint = "描述公司主营业务或者主要产品，要求5~30字。例如：新经济金融数据服务商";
        } else if (TextUtils.equals("融资金额", title)) {
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            InputFilter[] fs = {new InputFilter.LengthFilter(9)};
            mEditText.setFilters(fs);
            hint = "请填写数字金额 (万)";
        } else if (TextUtils.equals("职位", title)) {
            hint = "请填写职位";
        } else if (TextUtils.equals("联系微信号", title)) {
            hint = "请填写微信号";
            InputFilter[] fs = {new InputFilter.LengthFilter(20)};
            mEditText.setFilters(fs);
        } else if (TextUtils.equals("职位名称", title)) {
            hint = "请填写职位名称";
        }
        // A title outside the six mapped ones gives a null fieldName, and saveFieldValue then
        // writes nothing.
        fieldName = fieldNameMap.get(title);
        String content = SubmitUrl.instance().getValue(fieldName);
        mEditText.setText(content);
        mEditText.setHint(hint);
        moveCursorToEnd(mEditText);
        updateCountText(content);
        // Enter on a hardware keyboard arrives as IME_NULL with a key event. Only ACTION_DOWN
        // confirms, so the matching key-up does not submit a second time, yet both are consumed. A
        // null event also confirms.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    clickConfirm(v);
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void clickConfirm(View view) {
        String data = mEditText.getText().toString().trim();
        // When the FLAG argument is true, an empty entry skips every check below: the empty text
        // is saved and the screen closes with OK.
        if(required && TextUtils.isEmpty(data)) {
            saveFieldValue(data);
            finishWithOk();
            return;
        }
        // The toast takes maxCountTv's hint if it has one, and otherwise the default empty
        // message.
        if (validateNotEmpty(data, maxCountTv)) {
            return;
        }
        if (TextUtils.equals("融资金额", title)) {
            try {
                int number = Integer.parseInt(data);
                // The nine-digit filter keeps the input within int range, so parsing fails only on
                // non-digit text. For example, "0500" parses but is rejected for its leading zero,
                // while "500" passes.
                if (number == 0 || data.startsWith("0")) {
                    showErrorInfo("融资金额输入不正确");
                    return;
                }
            } catch (Exception e) {
                showErrorInfo("融资金额输入不正确");
                return;
            }
        }
        if (TextUtils.equals("联系微信号", title)) {
            // The 20-character filter caps the upper end; fewer than 6 characters after trimming
            // is refused.
            if (data.length() < 6) {
                showErrorInfo(ViewUtils.getString(R.string.contact_weixin_min_length));
                return;
            }
        }
        saveFieldValue(data);
        finishWithOk();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSoftInputAlwaysVisible();
        // These title strings must match the ones in onViewInflated and clickConfirm exactly, or
        // fieldName stays null and nothing is saved.
        if (fieldNameMap.size() == 0) {
            fieldNameMap.put("工商注册公司全称", "fullName");
            fieldNameMap.put("一句话简介", "brief");
            fieldNameMap.put("融资金额", "amount");
            fieldNameMap.put("职位", "position");
            fieldNameMap.put("联系微信号", "contactWeixin");
            fieldNameMap.put("职位名称", "positionName");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only onTextChanged is used. It receives the full new text, so the counter follows every
        // edit made after the watcher is added, including pastes and setText.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCountText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void showErrorInfo(String errorMessage) {
        TopToastUtils.showMessage(errorMessage);
    }

    // Writes the value into the SubmitUrl field named by fieldName via reflection
    private void saveFieldValue(String data) {
        if(TextUtils.isEmpty(fieldName)) return;
        try {
            SubmitUrl submitUrl = SubmitUrl.instance();
            // getDeclaredField searches only SubmitUrl's own class, not its superclasses, and
            // setAccessible lets a private field be written. A missing field or an access failure
            // is only printed: the value stays unchanged and the screen still closes with OK.
            Field declaredField = submitUrl.getClass().getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            declaredField.set(submitUrl, data);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows "length/max", e.g. 9 digits for the amount title gives "9/9". The red span covers the
     * current count, so "40/40" colours the first "40".
     */
    private void updateCountText(CharSequence s) {
        // Titles without a length filter fall into the default branch of 30, so the count can go
        // past it. For example, 35 characters show "35/30" with 35 in red.
        int length = s == null ? 0 : s.length();
        int maxLength;
        String content;
        if (TextUtils.equals("融资金额", title)) {
            maxLength = 9;
            content = length + "/" + maxLength;
        } else if (TextUtils.equals("工商注册公司全称", title)) {
            maxLength = 40;
            content = length + "/" + maxLength;
        } else if (TextUtils.equals("联系微信号", title)) {
            maxLength = 20;
            content = length + "/" + maxLength;
        } else {
            maxLength = 30;
            content = length + "/" + maxLength;
        }
        Spannable spannable = null;
        if (length >= maxLength) {
            String lengthStr = String.valueOf(length);
            spannable = new SpannableString(content);
            ForegroundColorSpan fcs = new ForegroundColorSpan(ViewUtils.getColor(R.color.color_FA6E6E));
            spannable.setSpan(fcs, 0, lengthStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (spannable != null) {
            maxCountTv.setText(spannable);
        } else {
            maxCountTv.setText(content);
        }
    }

}
