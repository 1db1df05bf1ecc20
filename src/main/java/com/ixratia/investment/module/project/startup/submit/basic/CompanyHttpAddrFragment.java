/*
 * Edits the project address, which is a web URL, or a WeChat account when the type is WeChat. It
 * reads the type and the stored values from SubmitUrl to prefill the field. On confirm it writes
 * the trimmed text back into SubmitUrl and finishes with OK, which BasicInfoActivity handles under
 * REQUEST_HTTP_ADDR.
 */
package com.ixratia.investment.module.project.startup.submit.basic;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.utils.CollectionUtils;
import com.baiiu.tsnackbar.Prompt;

public class CompanyHttpAddrFragment extends BaseSubmitFragment {
    @BindView(R.id.editText) EditText mEditText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSoftInputAlwaysVisible();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_http_addr;
    }

    @Override
    protected void onViewInflated() {
        String title = SubmitUrl.instance().getTypeTitle();
        setTitle(title);
        if ("微信公众号".equals(title)) {
            mEditText.setText(SubmitUrl.instance().weixin);
            mEditText.setHint("请填写微信公众号");
            rootView.findViewById(R.id.tv_hint_info).setVisibility(View.GONE);
            InputFilter[] filters = {new InputFilter.LengthFilter(20)};
            mEditText.setFilters(filters);
        } else if("IDEA".equals(SubmitUrl.instance().type)){
            if (CollectionUtils.isAllEmpty(SubmitUrl.instance().weixin, SubmitUrl.instance().url)){
                mEditText.setText("http://");
                moveCursorToEnd(mEditText);
                // The early returns skip the final moveCursorToEnd because the cursor has already
                // been placed.
                return;
            }
            if (!TextUtils.isEmpty(SubmitUrl.instance().weixin)){
                mEditText.setText(SubmitUrl.instance().weixin);
            } else {
                mEditText.setText(SubmitUrl.instance().url);
            }
        } else {
            if (TextUtils.isEmpty(SubmitUrl.instance().url)){
                mEditText.setText("http://");
                moveCursorToEnd(mEditText);
                return;
            }
            mEditText.setText(SubmitUrl.instance().url);
        }
        moveCursorToEnd(mEditText);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void clickConfirm(View view) {
        String URL = mEditText.getText().toString().trim();
        // Continues only when validateNotEmpty returns false for the trimmed text.
        if (!validateNotEmpty(URL, mEditText)) {
            if ("WECHAT".equals(SubmitUrl.instance().type)) {
                // A WeChat account needs at least 6 characters, so "abcde" (5) shows an error and
                // keeps the screen open. Any other type, IDEA included, stores the text in url.
                if (URL.length() < 6) {
                    showErrorInfo("联系微信号最少长度为6位");
                    return;
                }
                SubmitUrl.instance().weixin = URL;
            } else {
                SubmitUrl.instance().url = URL;
            }
            finishWithOk();
        }
    }

    public void showErrorInfo(String msg){
        com.baiiu.tsnackbar.TSnackbar.make(mEditText, msg, Prompt.ERROR).show();
    }
}
