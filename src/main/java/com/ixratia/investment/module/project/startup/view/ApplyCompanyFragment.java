/*
 * Shows a company card built from a CheckStateData passed in the fragment arguments, then loads
 * the company's manager name and position from the company API. onCreate reads the
 * "extraParcelable" argument, or finishes the host activity when there are no arguments.
 * onViewCreated fills the avatar, name, brief and tags from that object and starts the request,
 * whose result fills or hides the manager row. The request ends at the fragment's DESTROY event
 * and is also registered with the presenter. Errors reach showErrorInfo through
 * ViewErrorSubscriber, and the secretary view opens a chat.
 */
package com.ixratia.investment.module.project.startup.view;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.CheckStateData;
import com.ixratia.investment.bean.CompanyApply;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.Subscription;

public class ApplyCompanyFragment extends BaseBindingFragment implements MessageView {

    @BindView(R.id.iv_avatar)
    CompanyAvatar ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    /**
     * Bound to tv_position, not to a generic view. onViewCreated's parameter shares this name, so
     * the subscriber must write ApplyCompanyFragment.this.view to reach the field.
     */
    @BindView(R.id.tv_position)
    TextView view;
    @BindView(R.id.container)
    View container;
    /**
     * Set only in onCreate from the arguments. onViewCreated dereferences it without a check, so
     * callers must supply "extraParcelable".
     */
    private CheckStateData checkState;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_apply_company;
    }

    @OnClick(R.id.tv_secretary)
    public void click() {
        // The chat partner is the id from UserManager.getDaisyIdString, not anything read from
        // checkState.
        Intent intent = ChatActivity.getIntent(getContext(), UserManager.getDaisyIdString());
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            checkState = getArguments().getParcelable("extraParcelable");
        } else {
            // With no context there is no activity to finish, so the method simply returns.
            if (getContext() == null) {
                return;
            }
            ((Activity) getContext()).finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The company id arrives as cid and is turned into an int by AppUtils.toInt before it is
        // passed with type 1, the logo and the name.
        ivAvatar.setAvatar(1, checkState.logo, checkState.name, AppUtils.toInt(checkState.cid));
        tvName.setText(checkState.name);
        if (TextUtils.isEmpty(checkState.brief)) {
            tvDescription.setVisibility(View.GONE);
        } else {
            tvDescription.setText(checkState.brief);
        }
        // Empty tags hide both the tag text and the industry label. Otherwise the label is made
        // visible explicitly, so it never stays hidden from the layout's default.
        if (TextUtils.isEmpty(checkState.tags)) {
            tvTag.setVisibility(View.GONE);
            tv_industry.setVisibility(View.GONE);
        } else {
            tvTag.setText(checkState.tags);
            tv_industry.setVisibility(View.VISIBLE);
        }

        // manager(cid) response, then extractResponse unwraps the payload, switchSchedulers moves
        // the work off the UI thread and back, and binding to DESTROY drops results that arrive
        // after the fragment is gone.
        Subscription subscription = ApiFactory.getCompanyAPI()
                .manager(checkState.cid)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ViewErrorSubscriber<CompanyApply>(this) {
                    @Override
                    public void onNext(CompanyApply data) {
                        // Worked cases: name "Li" and position "CEO" show "Li · CEO"; an empty
                        // name with "CEO" shows "CEO"; both empty hide the whole container instead
                        // of showing blank text.
                        if (CollectionUtils.isAllEmpty(data.name, data.position)) {
                            container.setVisibility(View.GONE);
                        } else if (TextUtils.isEmpty(data.name)) {
                            ApplyCompanyFragment.this.view.setText(data.position);
                        } else if (TextUtils.isEmpty(data.position)) {
                            ApplyCompanyFragment.this.view.setText(data.name);
                        } else {
                            ApplyCompanyFragment.this.view.setText(data.name + " · " + data.position);
                        }
                    }
                });

        // Also handed to the presenter, so the presenter's own cleanup can cancel it.
        presenter.addSubscription(subscription);
    }

    @Override
    public void showErrorInfo(String msg) {
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showSuccessInfo(String msg) {
        // Same top toast as errors, with "success" passed as the style argument.
        TopToastUtils.showMessage(msg, "success");
    }
}
