/*
 * Edits one short text value for a profile form and returns it to the caller as the "content"
 * extra of the result intent. The arguments supply the screen title, the starting text and whether
 * blank input is allowed. The title also sets the length limit and whether a name check runs.
 * Confirming, by button or by the keyboard's done or enter action, trims and validates the text.
 * It then either finishes at once or, for the agency name field, first asks the server whether the
 * name exists. EventBus registration follows the view's lifetime.
 */
package com.ixratia.investment.module.profile.serviceorg;
import com.ixratia.investment.utils.ToastUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WriteInfoFragment extends BaseSubmitFragment implements MessageView {
    @BindView(R.id.input)
    EditText mEditText;
    @BindView(R.id.max_count)
    TextView maxCountTv;

    private String title; // 标题
    private String content; // 初始文本
    private boolean canNull; // 是否可以为空
    /**
     * Holds the name-check request so it is unsubscribed along with the view.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_business_register;
    }

    @Override protected void onViewInflated() {
        needConfirm = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            content = bundle.getString("content");
            canNull = bundle.getBoolean("canNull");
        }
        setTitle(title);
        // The title also acts as the mode switch: the agency introduction allows 300 characters
        // and every other field 30. updateCount uses the same split, so the counter matches the
        // filter.
        if ("机构介绍".equals(title)) {
            // 机构介绍 限制300个字符
            InputFilter[] filters = {new InputFilter.LengthFilter(300)};
            mEditText.setFilters(filters);
        } else {
            // 其它 限制30个字符
            InputFilter[] filters = {new InputFilter.LengthFilter(30)};
            mEditText.setFilters(filters);
        }
        String hint = String.format("请填写%s", title);
        mEditText.setHint(hint);
        mEditText.setText(content);
        moveCursorToEnd(mEditText);
        updateCount(content);
        // Enter arrives as IME_NULL with a key event, and done arrives as IME_ACTION_DONE, often
        // with a null event. Confirming only on a null event or ACTION_DOWN stops one key press
        // from confirming on both down and up, while both are still consumed.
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

    @Override public void clickConfirm(View v) {
        String content = mEditText.getText().toString().trim();
        // The text is trimmed before the empty check, so whitespace-only input counts as empty
        // when blanks are not allowed.
        if (!canNull) {
            // 不能为空
            if (validateNotEmpty(content, maxCountTv)) return;
        }
        
        // For the name field the result is sent later by the async check, so confirm stops here.
        if (checkAgencyName(content)) {
            return;
        }
        
        // finish
        finishWithResult(new Intent().putExtra("content", content));
    }

    /**
     * 处理 eventbus
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        if (result == null) return;

        if (activityFinished()) return;

        // Result code 1104 closes the hosting activity; other codes are ignored.
        switch (result.code) {
            case 1104:
                getActivity().finish();
                break;
        }
    }
    
    @Override
    public void needConfirmClose() {
        new KrDialog.KrDialogBuilder().content("确定放弃此次编辑")
                .positiveText("确定").negativeText("取消")
                .click((dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // resetVisibilityFlags runs only for the positive button. The click is
                        // reported to the analytics helper either way.
                        resetVisibilityFlags();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                })
                .build(getContext())
                .show();
        
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSoftInputAlwaysVisible();
    }

    @Override public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so a recreated view registers again
        // without duplicates.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        
        SubscriptionUtils.unSubscribe(subscriptions);
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters as the user types; the length filter already keeps the count
                // within the limit.
                updateCount(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showErrorInfo(String msg) {
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showSuccessInfo(String msg) {
    }

    /**
     * Null or empty text shows 0, as in "0/30". The limit shown is chosen by the same title check
     * as the input filter.
     */
    private void updateCount(CharSequence s) {
        int count = 0;
        if (!TextUtils.isEmpty(s)) {
            count = s.length();
        }
        if ("机构介绍".equals(title)) {
            maxCountTv.setText(count + "/300");
        } else {
            maxCountTv.setText(count + "/30");
        }
    }

    /**
     * 检查机构名称是否存在
     *
     * @param agencyName 当前机构名称
     * @return true 检查中   false 不需要检查
     */
    private boolean checkAgencyName(String agencyName) {
        // Returns true once the check has started, not when the name exists; the outcome is
        // handled in the callback.
        if ("机构名称".equals(title)) {
            // 机构名称 需要检查名称是否已存在
            Subscription subscription = ApiFactory.getProfileAPI()
                    .agencyDetailName(agencyName)
                    .compose(RxSchedulers.switchSchedulers())
                    .subscribe(response -> {
                        // A null response, or a success with no data, is treated like a network
                        // failure. A non-zero code shows the server message.
                        if (response == null || (response.code == 0 && response.data == null)) {
                            showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                            return;
                        }
    
                        if (response.code != 0) {
                            showErrorInfo(response.msg);
                            return;
                        }
                        // An existing name opens the correction and feedback screen with the
                        // returned data instead of accepting the name, and this screen stays open.
                        // A new name finishes with it as the result.
                        if (response.data.isExist) {
                            // 存在
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("extraParcelable", response.data);
    
                            startActivity(ContainerActivity.newInstance(getContext(), "纠错/反馈", ApplyServiceOrgFragment.class.getName(), bundle));
    
                            resetVisibilityFlags();
                        } else {
                            finishWithResult(new Intent().putExtra("content", agencyName));
                        }
                    }, e -> {
                        showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    });
            // Stored so onDestroyView can unsubscribe a check that is still in flight.
            SubscriptionUtils.addSubscription(subscriptions, subscription);
            return true;
        } else {
            return false;
        }
    }
}
