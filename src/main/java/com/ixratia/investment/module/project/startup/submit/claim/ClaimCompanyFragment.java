/*
 * Shows the companies passed in as a list of CheckStateData and lets the user either claim one of
 * them or continue. Arguments are read in onCreate. The adapter is built in initView with this
 * fragment as its click listener, and it receives the list in onViewCreated. A claim click clears
 * the claim state in the shared SubmitUrl object and asks the server to pre-claim the row's
 * company. On success it stores that company's cid in SubmitUrl and opens the next claim step,
 * while messages from the request subscriber appear as snackbars anchored on the list.
 */
package com.ixratia.investment.module.project.startup.submit.claim;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.CheckStateData;
import com.ixratia.investment.config.rx.FragmentSubscriber;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.startup.submit.SubmitUrl;
import com.ixratia.investment.module.project.startup.submit.claim.adapter.CompanyClaimAdapter;
import com.ixratia.investment.module.project.startup.submit.create.CreateCompanyInfoActivity;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

public class ClaimCompanyFragment extends BaseFragment
        implements View.OnClickListener, MessageView {

    /**
     * Argument keys: the parcelable CheckStateData list and the flag telling whether a matching
     * company already exists.
     */
    public static final String EXTRA_ARRAY = "extra_array";
    public static final String EXTRA_HAS_SAME = "extra_has_same";

    @BindView(R.id.recyclerView_claim)
    RecyclerView mRecyclerView;
    private CompanyClaimAdapter adapter;
    private List<CheckStateData> checkStates;
    /**
     * When true, the continue button only closes the screen instead of opening company creation;
     * the flag is also handed to the adapter.
     */
    private boolean hasSameCompany;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_claim_company;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments there is nothing to list, so the host activity is finished.
        if (getArguments() != null) {
            checkStates = getArguments().getParcelableArrayList(EXTRA_ARRAY);
            hasSameCompany = getArguments().getBoolean(EXTRA_HAS_SAME);
        } else {
            ((Activity) context).finish();
        }
        TrackHelper.trackPage("select_claim_company");
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // The adapter gets this fragment as its click listener, so row and button clicks arrive in
        // onClick below.
        adapter = new CompanyClaimAdapter(context, this, hasSameCompany);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on initView having already created the adapter, and passes it the list read in
        // onCreate.
        adapter.setList(checkStates);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_continue:
                if (hasSameCompany) {
                    ((Activity) context).finish();
                } else {
                    startActivity(CreateCompanyInfoActivity.instance(context));
                }
                break;
            case R.id.tv_claim:
                // Resets claim data in the shared SubmitUrl before a new claim starts, so fields
                // from an earlier claim do not carry over.
                SubmitUrl.instance().clearClaim();
                // The clicked view's tag is expected to carry the CheckStateData of its row.
                CheckStateData checkState = (CheckStateData) view.getTag();
                claimCompany(checkState);
                break;
            default:
                break;
        }
    }

    private void claimCompany(CheckStateData checkState) {
        // bindUntilEvent drops the request when the fragment is destroyed, so onNext never runs
        // against a destroyed fragment; the scheduler switch delivers the result on the main
        // thread.
        ApiFactory.getCompanyAPI().preClaim(checkState.cid)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new FragmentSubscriber<Object>(this) {
                    @Override
                    public void onNext(Object data) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "认领" + checkState.name);
                        // The cid is stored in SubmitUrl only after the pre-claim succeeds; the
                        // later claim submission in FinanceRequireFragment reads it from there.
                        SubmitUrl.instance().cid = checkState.cid;
                        startActivity(NoBarContainerActivity.newInstance(context, ClaimCertainCompanyFragment.class.getName(), bundle));
                    }
                });
    }

    /**
     * Both MessageView callbacks show snackbars anchored on the list view.
     */
    @Override
    public void showSuccessInfo(String info) {
        TSnackbar.make(mRecyclerView, info, Prompt.SUCCESS).show();
    }

    @Override
    public void showErrorInfo(String info) {
        TSnackbar.make(mRecyclerView, info, Prompt.ERROR).show();
    }
}
