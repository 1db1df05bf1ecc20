/*
 * Single-line edit screen reused for several text values: an institution website returned to the
 * caller, a WeChat official account, or the url and weixin fields of SubmitUrl. onViewInflated
 * takes the title from the arguments or from SubmitUrl.getTypeTitle, then prefills the field
 * according to that title and SubmitUrl.type. clickConfirm in the website case hands the text back
 * to the calling activity as "content". In every other case it validates the text, writes it into
 * SubmitUrl and finishes with OK.
 */
package com.ixratia.investment.module.project.startup.view;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TopToastUtils;

/**
 * 企业网址
 */
public class CompanyHttpAddrFragment extends BaseSubmitFragment {
    @BindView(R.id.editText)
    EditText mEditText;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_http_addr;
    }

    @Override
    protected void onViewInflated() {
        // Without arguments, both stay null and the title falls back to the SubmitUrl type title.
        String title = null;
        String content = null;
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
        }
        if (TextUtils.isEmpty(title)) {
            title = SubmitUrl.instance().getTypeTitle();
        }
        setTitle(title);
        if ("机构官网".equals(title)) {
            if (TextUtils.isEmpty(content)) {
                mEditText.setText("http://");
            } else {
                mEditText.setText(content);
            }
            moveCursorToEnd(mEditText);
        } else if ("微信公众号".equals(title)) {
            mEditText.setText(SubmitUrl.instance().weixin);
            mEditText.setHint("请填写微信公众号");
            rootView.findViewById(R.id.tv_hint_info).setVisibility(View.GONE);
            InputFilter[] number = new InputFilter[1];
            InputFilter numberFilter = new InputFilter.LengthFilter(20);
            number[0] = numberFilter;
            mEditText.setFilters(number);
        } else if ("IDEA".equals(SubmitUrl.instance().type)) {
            if (CollectionUtils.isAllEmpty(SubmitUrl.instance().weixin, SubmitUrl.instance().url)) {
                mEditText.setText("http://");
                moveCursorToEnd(mEditText);
                return;
            }
            if (!TextUtils.isEmpty(SubmitUrl.instance().weixin)) {
                mEditText.setText(SubmitUrl.instance().weixin);
            } else {
                mEditText.setText(SubmitUrl.instance().url);
            }
        } else {
            if (TextUtils.isEmpty(SubmitUrl.instance().url)) {
                mEditText.setText("http://");
                moveCursorToEnd(mEditText);
                return;
            }
            mEditText.setText(SubmitUrl.instance().url);
        }
        // Puts the cursor after the prefilled text so typing appends to it.
        moveCursorToEnd(mEditText);
    }

    @Override
    public void clickConfirm(View v) {
        String text = mEditText.getText().toString().trim();
        // Website result goes straight back to the caller and skips the empty check, so an empty
        // string can be returned as content.
        if ("机构官网".equals(getExtraTitle())) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("content", text);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
            return;
        }
        // Stops when validateNotEmpty reports true; nothing is stored and the screen stays open.
        if (validateNotEmpty(text, mEditText)) {
            return;
        }
        // Example: "abc12" (5 characters) is rejected with a toast, while "abc123" is stored in
        // weixin. Every other type stores the text in url.
        if ("WECHAT".equals(SubmitUrl.instance().type)) {
            if (text.length() < 6) {
                showErrorInfo("联系微信号最少长度为6位");
                return;
            }
            SubmitUrl.instance().weixin = text;
        } else {
            SubmitUrl.instance().url = text;
        }
        finishWithOk();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the soft keyboard to stay shown while this editor is open.
        setSoftInputAlwaysVisible();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showErrorInfo(String msg) {
        TopToastUtils.showMessage(msg);
    }
}
