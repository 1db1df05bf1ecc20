/*
 * Shows the zone-number list that ZoneListPresenter loads, with no load-more, and marks the entry
 * that matches the code passed in. startFragment opens the list inside AreaCodeActivity and passes
 * the current code as an argument. Tapping a row posts a CallResult with id 1262 and the row's
 * number on the default EventBus, then closes the host activity.
 */
package com.ixratia.investment.module.login.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ZoneNumberEntity;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.login.presenter.ZoneListPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AreaCodeFragment extends BaseListFragment<List<ZoneNumberEntity>, ZoneNumberEntity, ZoneListPresenter> implements
    View.OnClickListener {

    public static final String ARG_SELECTED_AREA_CODE = "SELECTED_AREA_CODE";

    public static void startFragment(Context context, String selectedAreaCode) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SELECTED_AREA_CODE, selectedAreaCode);
        context.startActivity(AreaCodeActivity.newInstance(context, bundle));
    }

    public String selectedAreaCode;

    @Override
    protected void onPrepare() {
        super.onPrepare();
        // createAdapter reads this flag, so the adapter is built with load-more turned off.
        unNeedLoadMore = true;
        if (getArguments() != null) {
            selectedAreaCode = getArguments().getString(ARG_SELECTED_AREA_CODE);
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ZoneNumberEntity> createAdapter() {
        AreaCodeAdapter adapter = new AreaCodeAdapter(getContext(), this);
        this.adapter = adapter;
        adapter.loadMoreEnabled = !unNeedLoadMore;
        return adapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The adapter receives this fragment as its click listener. Only views with id ll_content
        // are handled, and the entity comes from the view's tag.
        if (v.getId() == R.id.ll_content) {
            if (v.getTag() instanceof ZoneNumberEntity) {
                ZoneNumberEntity entity = (ZoneNumberEntity) v.getTag();
                EventBus.getDefault().post(new CallResult(1262, entity.getNum()));
            }
            // The host is closed even when the tag is not a ZoneNumberEntity. The cast requires
            // the fragment to be hosted by AreaCodeActivity.
            if (getActivity() != null && !getActivity().isFinishing()) {
                ((AreaCodeActivity) getActivity()).dismissView();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public ZoneListPresenter providePresenter() {
        return new ZoneListPresenter();
    }

    @Override
    public void showContent(List<ZoneNumberEntity> zoneNumberEntities, boolean clean) {
        if (!TextUtils.isEmpty(selectedAreaCode) && zoneNumberEntities != null && zoneNumberEntities.size() > 0) {
            // The stored code may carry a plus sign. For example, "+86" becomes "86" and is
            // compared with String.valueOf(entity.getNum()). Only the first match is marked, and
            // the loop then breaks.
            String areaCode = selectedAreaCode.replace("+", "");
            for (ZoneNumberEntity entity : zoneNumberEntities) {
                if (areaCode.equals(String.valueOf(entity.getNum()))) {
                    entity.selected = true;
                    break;
                }
            }
        }
        super.showContent(zoneNumberEntities, clean);
    }
}
