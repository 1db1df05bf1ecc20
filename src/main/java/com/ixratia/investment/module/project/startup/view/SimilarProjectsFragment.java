/*
 * Shows a list of companies passed in through arguments and lets the user either claim one or
 * continue. onCreate reads the list, the hasSame flag, the referrer and a mode from the arguments.
 * onViewInflated builds the adapter from hasSame and the mode, and onViewCreated fills it with the
 * list and registers for EventBus events, which onDestroyView unregisters. onClick handles the
 * claim and continue buttons; except when continue only closes the activity, it clears claim state
 * in SubmitUrl before opening CreateProjectInfoActivity. A CallResult event carrying either of two
 * codes closes the host activity.
 */
package com.ixratia.investment.module.project.startup.view;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.bean.CheckStateData;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.project.startup.adapter.CompanyClaimAdapter;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SimilarProjectsFragment extends BaseBindingFragment implements View.OnClickListener, MessageView, ScreenAutoTracker {
    @BindView(R.id.recyclerView_claim)
    RecyclerView mRecyclerView;


    private List<CheckStateData> claimList;
    private CompanyClaimAdapter adapter;
    /**
     * When true, the continue button only closes the activity instead of starting project
     * creation; the flag is also passed to the adapter.
     */
    private boolean hasSame;
    private String referrer;
    /**
     * Read from EXTRA_BACK_TEXT_TYPE with a default of 0 and copied into the adapter's mode.
     */
    private int backTextType;

    public static final String EXTRA_ARRAY = "extra_array";
    public static final String EXTRA_HAS_SAME = "extra_has_same";
    public static final String EXTRA_REFERRER = "extra_referrer";
    public static final String EXTRA_BACK_TEXT_TYPE = "EXTRA_BACK_TEXT_TYPE";

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_claim_company;
    }

    @Override
    protected void onViewInflated() {
        // Relies on onCreate having already read hasSame and backTextType, because the adapter
        // takes them when it is built; later changes to those fields do not reach it.
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        adapter = new CompanyClaimAdapter(getContext(), this, hasSame);
        adapter.mode = backTextType;
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // The referrer is added only when it is non-empty, so a missing extra yields an empty
        // properties object.
        if (!TextUtils.isEmpty(referrer)) {
            properties.put("$referrer", referrer);
        }
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://mine/my_com/com_infor/choose_com";
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.bt_continue:
                if (hasSame) {
                    ((Activity) getContext()).finish();
                } else {
                    SubmitUrl.instance().clearClaim();
                    startActivity(CreateProjectInfoActivity.instance(getContext()));
                }
                break;
            case R.id.tv_claim:
                // The tag is expected to hold the tapped item's CheckStateData.
                CheckStateData data = (CheckStateData) view.getTag();
                // A null tag or a cid that is not an integer makes tracking throw; the exception
                // is only printed, and the navigation below still runs.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "choose_com");
                    properties.put("current_company_id", Integer.parseInt(data.cid));
                    TrackHelper.setViewProperties(view, properties);
                    TrackHelper.trackClick(properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SubmitUrl.instance().clearClaim();
                // Each text falls back to "-" when data is null or the field is empty, and the id
                // falls back to 0. For example, a null tag opens the claim screen with four "-"
                // values and id 0.
                startActivity(CreateProjectInfoActivity.claimInstance(getActivity(),
                        data != null && !TextUtils.isEmpty(data.fullName) ? data.fullName : "-",
                        data != null && !TextUtils.isEmpty(data.brief) ? data.brief : "-",
                        data != null && !TextUtils.isEmpty(data.tags) ? data.tags : "-",
                        data != null && !TextUtils.isEmpty(data.name) ? data.name : "-",
                        data == null ? 0 : data.ccid == 0 ? 0 : data.ccid));
                break;
        }
        // Runs for every click, including ids not handled by the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the host activity is closed. If no context is attached yet, the method
        // just returns and leaves the fields at their defaults.
        if (getArguments() != null) {
            claimList = getArguments().getParcelableArrayList(EXTRA_ARRAY);
            hasSame = getArguments().getBoolean(EXTRA_HAS_SAME);
            referrer = getArguments().getString(EXTRA_REFERRER);
            backTextType = getArguments().getInt(EXTRA_BACK_TEXT_TYPE, 0);
        } else {
            if (getContext() == null) return;
            ((Activity) getContext()).finish();
        }
    }

    @Override
    public void onDestroyView() {
        // Guarded so that an unregister without a matching register does not reach EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToDo(CallResult callResult) {
        if (callResult == null) return;
        // Only these two codes are acted on, and other results are ignored; the isFinishing check
        // avoids calling finish on an activity that is already closing.
        if (callResult.code == 1058 || callResult.code == 1109) {
            if (getActivity() != null && !getActivity().isFinishing())
                getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must already exist here, since it is created in onViewInflated; claimList is
        // null when the arguments carried no list.
        adapter.setList(claimList);
        // The isRegistered check keeps a recreated view from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void showErrorInfo(String msg) {
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showSuccessInfo(String msg) {
        // Same top toast as for errors, but with the "success" style argument.
        TopToastUtils.showMessage(msg, "success");
    }
}
