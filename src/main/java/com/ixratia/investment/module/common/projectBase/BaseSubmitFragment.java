/*
 * Base for single-field edit screens that close their hosting activity with a result. Cancel ends
 * the activity with RESULT_CANCELED, and confirm is handed to the subclass's clickConfirm. Both
 * buttons route through clickTitle, which the matching ViewBinding class wires up. Helpers cover
 * the toolbar title, the confirm label, cursor placement, the soft keyboard, and an empty-value
 * check that shows a top toast.
 */
package com.ixratia.investment.module.common.projectBase;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TopToastUtils;

public abstract class BaseSubmitFragment extends BaseBindingFragment {
    public static final String contentKey = "content";
    public static final String canNullKey = "canNull";

    protected boolean needConfirm;
    @Nullable
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * The cursor goes to the trimmed length, so for "ab  " it lands at 2, before the trailing
     * spaces.
     */
    protected void moveCursorToEnd(EditText inputView) {
        inputView.requestFocus();
        if (inputView.getText() != null) {
            inputView.setSelection(inputView.getText().toString().trim().length());
        }
    }

    /**
     * Ends the host activity with RESULT_CANCELED.
     */
    protected void resetVisibilityFlags() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void clickTitle(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // When needConfirm is set, cancel only calls needConfirmClose. That method does
                // nothing in this class, so the screen stays open unless an override closes it.
                if (needConfirm) {
                    needConfirmClose();
                } else {
                    resetVisibilityFlags();
                }
                break;
            case R.id.tv_confirm:
                clickConfirm(view);
                break;
        }
    }

    public void needConfirmClose() {

    }

    public abstract void clickConfirm(View view);

    protected void finishWithOk() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    protected void setSoftInputAlwaysVisible() {
        try {
            ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } catch (Exception e) {
            Logger.e(e.toString());
        }

    }

    /**
     * toolbarTitle is bound as optional and is null when the layout has no toolbar_title, so this
     * method and setTitle need that view to be present.
     */
    public String getExtraTitle() {
        return toolbarTitle.getText().toString();
    }

    /**
     * An empty label leaves the current text. A missing tv_confirm, or one that is not a TextView,
     * is only logged.
     */
    public void setConfirmText(String confirmText) {
        if (TextUtils.isEmpty(confirmText)) {
            return;
        }
        try {
            ((TextView) (rootView.findViewById(R.id.tv_confirm))).setText(confirmText);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    protected void setTitle(String title) {
        toolbarTitle.setText(title);
    }

    /**
     * Returns true when data is empty, meaning the check failed. The toast shows the view's hint
     * when the view is a TextView with a non-empty hint, and otherwise the fixed default message.
     */
    protected boolean validateNotEmpty(String data, View view) {
        if (CollectionUtils.isEmpty(data)) {
            CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
            TopToastUtils.showMessage(TextUtils.isEmpty(hint) ? "内容不能为空" : hint.toString());
            return true;
        }
        return false;
    }

    protected void finishWithResult(Intent intent) {
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
