/*
 * Two-wheel picker for a parent city and an area within it, both read from the local KrOrm store.
 * initData loads every CityParentBean and selects the first. Choosing a parent on the first wheel
 * calls changeDays(), which reloads the second wheel with the areas whose parentId matches and
 * selects the first of them. OK passes the current parent and area to the CityPickListener, and
 * any button closes the dialog.
 */
package com.ixratia.investment.widget.dialog;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.bean.CityInfoBean;
import com.ixratia.investment.bean.CityParentBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.project.profile.view.adapter.CityInfoAdapter;
import com.ixratia.investment.module.project.profile.view.adapter.CityParentAdapter;
import com.ixratia.investment.widget.wheel.TosAdapterView;
import com.ixratia.investment.widget.wheel.WheelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import rx.Observable;

public class CityDialog extends BaseDialogFragment implements View.OnClickListener {

    private WheelView parentWheel;//父城市列表
    private WheelView areaWheel;//子城市列表
    private CityParentAdapter parentAdapter;
    private CityInfoAdapter areaAdapter;
    /**
     * Set through setOnItemClickListener. With no listener, OK just closes the dialog.
     */
    CityPickListener listener;
    CityParentBean selectedParent;
    CityInfoBean selectedArea;
    String source;

    public static CityDialog newInstance() {
        return new CityDialog();
    }


    public static CityDialog newInstance(String source) {
        CityDialog dialog = new CityDialog();
        dialog.source = source;
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_city, container, false);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.ok).setOnClickListener(this);
        setupViews(view);
        return view;
    }

    private void setupViews(View view) {
        parentWheel = (WheelView) view.findViewById(R.id.parent_wv);
        areaWheel = (WheelView) view.findViewById(R.id.area_wv);

        parentAdapter = new CityParentAdapter();
        areaAdapter = new CityInfoAdapter();
        // initData is only queued here. selectedParent is set later in its subscriber, so nothing
        // below may rely on it yet.
        initData();

        parentWheel.setAdapter(parentAdapter);
        parentWheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                selectedParent = (CityParentBean) parent.getAdapter().getItem(position);
                changeDays();
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });

        areaWheel.setAdapter(areaAdapter);
        areaWheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                selectedArea = (CityInfoBean) parent.getAdapter().getItem(position);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });
        // Loads areas for parent id 101 directly, since selectedParent may still be null while the
        // parent query runs.
        changeDays(101);
    }

    /**
     * Passes 0, which makes changeDays(int) query by selectedParent.id, so selectedParent must be
     * set before this call.
     */
    public void changeDays() {
        changeDays(0);
    }

    private void initData() {
        // The query runs inside map, so it follows whatever schedulers
        // RxSchedulers.switchSchedulers applies. The results then reach the adapter in the
        // subscriber.
        Observable.just(null)
                .map(o -> KrOrm.INSTANCE.queryAll(CityParentBean.class)).compose(RxSchedulers.switchSchedulers())
                .subscribe(list -> {
                    parentAdapter.setList(list);
                    // The selection is reset before the empty check, so an empty table leaves
                    // selectedParent null.
                    parentWheel.setSelection(0);
                    if (parentAdapter.getCount() == 0) {
                        return;
                    }
                    selectedParent = parentAdapter.getItem(0);
                }, error -> {
                    Logger.e(error.toString());
                });

    }

    public CityDialog setOnItemClickListener(CityPickListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only OK notifies the listener. selectedArea may be null when the chosen parent has no
        // areas.
        if (v.getId() == R.id.ok) {
            if (listener != null) {
                listener.onItemClickListener(selectedParent, selectedArea);
            }

        }
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * A positive cityId takes priority over the selection: changeDays(101) queries parentId 101,
     * while changeDays(0) with a selected parent whose id is 5 queries parentId 5. An empty result
     * clears selectedArea, so OK then reports null for the area.
     */
    public void changeDays(int cityId) {
        Observable.just(null)
                .map(o ->
                        KrOrm.INSTANCE.getQueryByWhereValueGroup(CityInfoBean.class, "parentId", cityId > 0 ? cityId : selectedParent.id, "id"))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(list -> {
                    areaAdapter.setList(list);
                    if (areaAdapter.getCount() == 0) {
                        selectedArea = null;
                        return;
                    }
                    selectedArea = areaAdapter.getItem(0);
                }, error -> {
                    Logger.e(error.toString());
                });

    }


    public void showDialog(FragmentManager manager) {
        manager.beginTransaction().add(this, CityDialog.class.getName()).commitAllowingStateLoss();
    }

    /**
     * Receives the parent and area that are current when OK is pressed. Either can be null if its
     * list was empty or is still loading.
     */
    public interface CityPickListener {
        void onItemClickListener(CityParentBean parent, CityInfoBean info);
    }
}
