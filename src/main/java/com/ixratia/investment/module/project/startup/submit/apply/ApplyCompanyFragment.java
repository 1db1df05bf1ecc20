/*
 * Shows the company a user is claiming: logo, name, one-line brief and industry tags from the
 * state passed in, and then the current manager fetched from the server. onCreate must load that
 * state before onViewCreated reads it. A tap on the secretary entry opens a chat with the customer
 * service account. The message callbacks show snackbars anchored on the manager line.
 */
package com.ixratia.investment.module.project.startup.submit.apply;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.CheckStateData;
import com.ixratia.investment.bean.CompanyApply;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.FragmentSubscriber;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.widget.CompanyAvatar;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;
import com.trello.rxlifecycle.android.FragmentEvent;

public class ApplyCompanyFragment extends BaseFragment implements MessageView {
    @BindView(R.id.iv_avatar)
    CompanyAvatar iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.container)
    View container;

    /**
     * The company being claimed, read in onCreate and used both for display and for the manager
     * request.
     */
    private CheckStateData checkState;

    @Override
    public void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the host activity is closed and checkState stays null.
        if (getArguments() != null) {
            checkState = getArguments().getParcelable("extraParcelable");
        } else {
            ((Activity) context).finish();
        }
        TrackHelper.trackPage("claim_company");
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_apply_company;
    }

    @Override
    public void onViewCreated(View view, @NonNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        iv_avatar.setAvatar(1, checkState.logo, checkState.name, CompanyAvatar.getRandomColor(checkState.cid));
        tv_name.setText(checkState.name);
        if (TextUtils.isEmpty(checkState.brief)) {
            tv_description.setVisibility(View.GONE);
        } else {
            tv_description.setText(checkState.brief);
        }
        // An empty brief or empty tags hide their rows instead of leaving blank space.
        if (TextUtils.isEmpty(checkState.tags)) {
            tv_tag.setVisibility(View.GONE);
        } else {
            tv_tag.setText(checkState.tags);
        }
        // The response is unwrapped and bound to the fragment until DESTROY, after which no result
        // reaches the views.
        ApiFactory.getCompanyAPI().manager(checkState.cid)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new FragmentSubscriber<CompanyApply>(this) {
                    @Override
                    public void onNext(CompanyApply data) {
                        // For example, name N with an empty position shows "N", and both set shows
                        // "N · P". When both are empty the whole manager block is hidden.
                        if (CollectionUtils.isAllEmpty(data.name, data.position)) {
                            container.setVisibility(View.GONE);
                        } else if (TextUtils.isEmpty(data.name)) {
                            tv_position.setText(data.position);
                        } else if (TextUtils.isEmpty(data.position)) {
                            tv_position.setText(data.name);
                        } else {
                            tv_position.setText(data.name + " · " + data.position);
                        }
                    }
                });
    }

    /**
     * The chat target id is read from preferences under the customer service key and is null if it
     * was never stored.
     */
    @OnClick(R.id.tv_secretary)
    public void click() {
        startActivity(ChatActivity.getIntent(getContext(), PreferenceHelper.get().get("customer_service_rongSecretary", null)));
    }

    @Override
    public void showSuccessInfo(String info) {
        TSnackbar.make(tv_position, info, Prompt.SUCCESS).show();
    }

    @Override
    public void showErrorInfo(String info) {
        TSnackbar.make(tv_position, info, Prompt.ERROR).show();
    }
}
