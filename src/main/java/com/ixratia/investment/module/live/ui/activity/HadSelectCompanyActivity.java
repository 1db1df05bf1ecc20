/*
 * Shows the already selected companies passed in the "data" extra and lets the user drop entries.
 * startSelectCompany packs the list into the intent, initOnCreate reads it back and feeds a
 * SelectCompanyAdapter, and each item click removes that entry locally and posts an EventBus
 * CallResult carrying its position, so a subscriber can drop the same index from its own
 * selection.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.SelectCompanyList;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.live.adapter.SelectCompanyAdapter;
import com.ixratia.investment.module.live.adapter.SelectCompanyLoadMoreAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HadSelectCompanyActivity extends BaseActivity implements View.OnClickListener, SelectCompanyLoadMoreAdapter.SelectCompanyItemClickListener {

    @BindView(R.id.rv_header)
    RecyclerView rvUsers;
    private SelectCompanyAdapter adapter;
    private List<SelectCompanyList>  selectedCompanies;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_had_select_company;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        selectedCompanies = (List<SelectCompanyList>) getIntent().getSerializableExtra("data");
        // With a null or empty list the screen stays blank and adapter is never created.
        if (AppUtils.isListEmpty(selectedCompanies)) return;
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        rvUsers.setLayoutManager(manager);
        adapter = new SelectCompanyAdapter(this, this, selectedCompanies);
        rvUsers.setAdapter(adapter);
        adapter.setSelectUsers(selectedCompanies);
    }

    public static void startSelectCompany(Context context, List<SelectCompanyList> list) {
        Intent intent = new Intent(context, HadSelectCompanyActivity.class);
        // The list's runtime class must implement Serializable or this cast throws
        // ClassCastException.
        intent.putExtra("data", (Serializable) list);
        context.startActivity(intent);
    }

    @OnClick({R.id.toolbar_back,})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemClickListener(SelectCompanyList selectUser, int position) {
        // Removal by position keeps the local list, the adapter animation and the posted event on
        // the same index; for position 2 the third entry goes and the event carries 2.
        selectedCompanies.remove(position);
        adapter.notifyItemRemoved(position);
        EventBus.getDefault().post(new CallResult("EVENT_SELECT_COMPANY_REMOVE", position));
    }
}
