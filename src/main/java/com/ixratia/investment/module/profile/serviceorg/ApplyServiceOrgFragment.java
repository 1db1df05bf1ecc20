/*
 * Shows one service organisation's summary and lets the user send a correction or feedback text
 * about it. onCreate reads the organisation from the arguments, and onViewCreated fills the header
 * views from it. A click on the confirm view checks the text, shows a loading dialog and calls
 * resetVisibilityFlags to post the feedback. The request runs on the io scheduler and reports back
 * on the main thread, where the dialog is dismissed and either an error toast is shown or an event
 * is posted and the activity closes. agencyDetail is the state shared by these steps.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.AgencyDetailNameBean;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @description: 服务机构纠错/反馈页面
 */
public class ApplyServiceOrgFragment extends BaseBindingFragment implements MessageView, View.OnClickListener {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_line)
    ImageView ivLine;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_org_type)
    TextView tvOrgType;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Set only in onCreate from the "extraParcelable" argument, and left null when there are no
     * arguments; onViewCreated checks for that null.
     */
    private AgencyDetailNameBean agencyDetail;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            agencyDetail = getArguments().getParcelable("extraParcelable");
        } else {
            // Without arguments there is nothing to show, so the hosting activity is closed; the
            // cast assumes the context is an Activity, and a null context skips the close.
            if (getContext() == null)
                return;
            ((Activity) getContext()).finish();
        }

    }

    @OnClick({R.id.tv_confirm})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // isEmpty is true only for null or zero-length text, so a body made only of spaces
            // passes this check and is sent.
            if (TextUtils.isEmpty(editContent.getText())) {
                showErrorInfo("纠错/反馈内容不能为空");
            } else {
                // The dialog shown here is dismissed on every path of resetVisibilityFlags: a
                // missing dictionary, any server reply, or a request error.
                showLoadDialog();
                resetVisibilityFlags();
            }
        }
    }


    private void resetVisibilityFlags() {
        String content = editContent.getText().toString();
        // The feedback type and subtype come from a dictionary held by UserManager under the key
        // PAGE_AGENCY_ADD; a null result stops the request before anything is sent.
        FeedbackDict feedbackDict = UserManager.getInstance().getFeedBackDict("PAGE_AGENCY_ADD");
        if (feedbackDict == null) {
            dismissLoadDialog();
            showErrorInfo("纠错/反馈功能异常，请重启app尝试操作");
            return;
        }

        // The organisation id is turned into a string by concatenation, so an orgid of 42 is sent
        // as "42"; the subscription is registered with the presenter rather than kept here.
        presenter.addSubscription(ApiFactory.getSettingsAPI().feedback(content, agencyDetail.orgid + "", feedbackDict.subType, feedbackDict.type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            dismissLoadDialog();
            // A non-zero code counts as a rejection, and the server's message is shown unchanged.
            if (response.code != 0) {
                showErrorInfo(response.msg);
            } else {
                // Posts a CallResult with code 1104 before the activity closes, so subscribers can
                // react to the submission.
                EventBus.getDefault().post(new CallResult(1104));
                ToastUtils.showMessage("您的纠错/反馈已提交");
                getActivity().finish();
            }
        }, throwable -> {
            dismissLoadDialog();
            // Connectivity is checked when the error arrives, so the toast tells a lost connection
            // apart from any other failure.
            showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
            Logger.d(throwable.toString());
        }));
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_apply_org;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the organisation is missing, the views keep their layout defaults.
        if (agencyDetail == null)
            return;
        ivAvatar.setAvatar(1, agencyDetail.logo, agencyDetail.name, AppUtils.toInt(agencyDetail.orgid));
        tvName.setText(agencyDetail.name);
        // An empty description or type hides its view; for the type, the divider image is hidden
        // as well.
        if (TextUtils.isEmpty(agencyDetail.into)) {
            tvDescription.setVisibility(View.GONE);
        } else {
            tvDescription.setText(agencyDetail.into);
        }
        if (TextUtils.isEmpty(agencyDetail.type)) {
            tvOrgType.setVisibility(View.GONE);
            ivLine.setVisibility(View.GONE);
        } else {
            tvOrgType.setText(agencyDetail.type);
        }
        // Falls back to a fixed label when the organisation has no creator name.
        tvPosition.setText(TextUtils.isEmpty(agencyDetail.createUser) ? "星桥" : agencyDetail.createUser);
    }


    @Override
    public void showErrorInfo(String msg) {
        ToastUtils.showMessage(msg);
    }

    @Override
    public void showSuccessInfo(String msg) {
        ToastUtils.showMessage(msg, "success");
    }
}
