/*
 * Offers three search choices and a cancel option in a dialog. Each choice starts
 * SearchPersonResumesActivity from a target fragment, so the result is delivered to that fragment
 * rather than to the dialog. showDialog must be used to display it, because it supplies the target
 * fragment. The view fields are bound through ButterKnife in onCreateView and released in
 * onDestroyView.
 */
package com.ixratia.investment.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.module.profile.investor.view.SearchPersonResumesActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchInfoDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * Kept from onCreateView so onDestroyView can release the bindings. Unbinding a second time
     * throws.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_org)
    TextView tvOrg;
    @BindView(R.id.tv_service_org)
    TextView tvServiceOrg;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * Set by showDialog and cleared in onDestroyView. While it is null, clicks only dismiss the
     * dialog.
     */
    private Fragment targetFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so the base fragment's bottomStyle flag is false by the time
        // the view is built.
        bottomStyle = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_search_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_org, R.id.tv_project, R.id.tv_service_org, R.id.tv_cancel})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Until showDialog has supplied a target fragment, and after onDestroyView clears it,
        // clicks only close the dialog and are recorded.
        if (targetFragment == null) {
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // The type argument passed to getIntent selects the search: 1 for tv_org, 0 for
        // tv_project, 2 for tv_service_org. Every search uses request code 999, so the target
        // fragment's onActivityResult receives that code.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismissDialog();
                break;
            case R.id.tv_org:
                //投资机构
                targetFragment.startActivityForResult(SearchPersonResumesActivity.getIntent(getActivity(), 1),
                        999);
                break;
            case R.id.tv_project:
                //项目
                targetFragment.startActivityForResult(SearchPersonResumesActivity.getIntent(getActivity(), 0),
                        999);
                break;
            case R.id.tv_service_org:
                //服务机构
                targetFragment.startActivityForResult(SearchPersonResumesActivity.getIntent(getActivity(), 2),
                        999);
                break;
        }

        // Reached by every case, so the dialog closes after any choice. For tv_cancel,
        // dismissDialog is called a second time.
        dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static SearchInfoDialog instance() {
        return new SearchInfoDialog();
    }

    public void showDialog(Fragment targetFragment, FragmentManager fragmentManager) {
        // The commit is only scheduled, not run at once, so the target fragment is stored before
        // the dialog's views exist and can be clicked.
        fragmentManager.beginTransaction().add(this, SearchInfoDialog.class.getName()).commitAllowingStateLoss();
        this.targetFragment = targetFragment;
    }


    @Override
    public void onDestroyView() {
        // Cleared before the base teardown and the unbind, so no click can reach a fragment that
        // is being torn down.
        targetFragment = null;
        super.onDestroyView();
        unbinder.unbind();
    }

}
