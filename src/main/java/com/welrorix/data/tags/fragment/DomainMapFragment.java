/*
 * Shows an industry list together with the company data for the selected industry in one
 * RecyclerView. The list comes from the parent DictionaryFragment, and the details are fetched
 * through IndustryPresenter. onViewInflated creates the adapter and the presenter. The first time
 * the fragment becomes visible, setVisibleState loads everything; after that it only moves the
 * highlight to match the parent's selected position. selectedIndex, industryList and firstLoad are
 * shared by the visibility callback, the adapter's industry listener and the parent's change
 * stream. Failures end in a banner message and the adapter's error row, and a click on that row
 * loads again.
 */
package com.welrorix.data.tags.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.IndustryMappingVirtual;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.tracking.TrackHelper;
import com.welrorix.data.tags.DictionaryFragment;
import com.welrorix.data.tags.adapter.CompanyAdapter;
import com.welrorix.data.tags.presenter.IndustryPresenter;
import com.welrorix.data.tags.view.CompanyListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DomainMapFragment extends BaseBindingFragment implements View.OnClickListener, CompanyListView, ScreenAutoTracker {

    @BindView(R.id.rv_map)
    RecyclerView rvMap;

    private CompanyAdapter adapter;
    private IndustryPresenter presenter;
    /**
     * Set to true in onViewInflated, then cleared the first time the fragment becomes visible, so
     * the full load happens only once per inflation.
     */
    private boolean firstLoad;
    /**
     * Stays null until loadIndustryData receives a list, and both selection-sync paths do nothing
     * while it is null.
     */
    private List<SecondFieldData> industryList;
    /**
     * The position in industryList that currently carries the selected flag, kept equal to the
     * parent's selected industry position.
     */
    private int selectedIndex;

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvMap.setLayoutManager(linearLayoutManager);
        adapter = new CompanyAdapter(getContext(), this);
        adapter.setErrorRetryListener(this);
        rvMap.setAdapter(adapter);
        // The state is reset here, before any visibility callback, so the first call to
        // setVisibleState takes its full-load path.
        selectedIndex = 0;
        firstLoad = true;
        presenter = new IndustryPresenter(this);
        // Runs last because it registers a listener on the adapter created just above.
        initListener();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.domain_map_layout;
    }

    @Override
    public void listData(List<CompanyItem> list) {
        // The presenter calls this with the company items for the requested industry, which also
        // ends the loading dialog opened before the request.
        dismissLoadDialog();
        adapter.updateData(list);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // A click that needs login is still reported to the analytics helper before returning,
        // just as every other click is at the end of the method.
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_field_root_view: {
                IndustryMappingVirtual virtual = (IndustryMappingVirtual) v.getTag();
                if (virtual != null) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "ckzly");
                }
            }
            break;
            // A retry first switches the adapter back to its loading row, then asks the parent
            // again for the industry list.
            case R.id.ll_error:
            case R.id.tv_retry:
                adapter.setLoading(true);
                adapter.notifyDataSetChanged();
                loadIndustryData();
                break;
            case R.id.rl_error_root_view: {
                // Fetches again the field data for the industry name the presenter last used,
                // without reloading the list itself.
                showLoadDialog();
                presenter.getFieldData(presenter.getIndustryName());
            }
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showErrorInfo(String msg) {
        // Skips the UI work once the host activity is finishing, because a late presenter callback
        // can arrive after the screen is gone.
        if (activityFinished()) return;
        dismissLoadDialog();
        TopToastUtils.showMessage(msg);
    }

    private void initListener() {
        DictionaryFragment fragment = ((DictionaryFragment) getParentFragment());
        // Without a parent no listeners are registered at all, so industry picks and parent
        // changes are not handled.
        if (fragment == null) return;
        // an industry was picked in the list
        adapter.setIndustryObservable(industryMappingVirtual -> {
            showLoadDialog();
            // The picked position is stored here and sent to the parent, so that the other tabs
            // and later visibility checks see the same selection.
            this.selectedIndex = industryMappingVirtual.getPosition();
            fragment.setSelectIndustryPosition(industryMappingVirtual.getPosition());
            presenter.getFieldData(industryMappingVirtual.getLabelName());
        });
        // the parent fragment changed the selected industry
        fragment.industryModifyObservable().subscribe(secondFieldData -> {
            // Acts only while visible, on a real change and after the list has loaded. For
            // example, with selectedIndex 0 and the parent choosing 3, item 0 is cleared, item 3
            // is marked, selectedIndex becomes 3, and the adapter redraws the industry row.
            if (isFragmentVisible() && secondFieldData != null && secondFieldData.getPosition() != selectedIndex && industryList != null) {
                industryList.get(selectedIndex).setSelected(false);
                industryList.get(secondFieldData.getPosition()).setSelected(true);
                selectedIndex = secondFieldData.getPosition();
                CompanyItem companyItem = new CompanyItem(22, industryList);
                adapter.updateIndustryData(companyItem);
            }
        });
    }

    private void loadIndustryData() {
        DictionaryFragment fragment = ((DictionaryFragment) getParentFragment());
        if (fragment == null) return;
        // The industry list is received here; a null list and a thrown error both fall through to
        // the error state.
        fragment.industryObservable(false).subscribe(list -> {
            if (list != null) {
                adapter.setLoading(false);
                // For a non-empty list, the entry at selectedIndex is marked and its field data
                // requested. For an empty list the industry row is drawn with no fields fetched.
                if (list.size() > 0) {
                    SecondFieldData secondFieldData = list.get(selectedIndex);
                    secondFieldData.setSelected(true);
                    presenter.getFieldData(secondFieldData.getLabelName());
                }
                this.industryList = list;
                CompanyItem companyItem = new CompanyItem(22, list);
                adapter.updateIndustryData(companyItem);
            } else {
                resetVisibilityFlags();
            }
        }, throwable -> {
            Logger.d(throwable.getMessage());
            resetVisibilityFlags();
        });
    }

    /**
     * Shows an error message chosen by network availability and puts the adapter into its error state.
     */
    private void resetVisibilityFlags() {
        dismissLoadDialog();
        String errorMessage = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
        showErrorInfo(errorMessage);
        // Besides showing the banner, puts the same text on the adapter's error row, which is the
        // row whose retry click calls loadIndustryData again.
        adapter.setError(true, errorMessage);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        if (isVisibleToUser && getParentFragment() instanceof DictionaryFragment) {
            DictionaryFragment fragment = ((DictionaryFragment) getParentFragment());
            int position = fragment.getSelectIndustryPosition();
            // On the first visible call, the parent's position is copied into selectedIndex before
            // loading, so loadIndustryData marks and fetches that entry.
            if (firstLoad) {
                firstLoad = false;
                selectedIndex = position;
                showLoadDialog();
                loadIndustryData();
            } else {
                // Later visible calls only move the highlight and do not fetch field data. For
                // example, going from 2 to 5 clears item 2 and marks item 5.
                if (selectedIndex != position && industryList != null && industryList.size() != 0) {
                    industryList.get(selectedIndex).setSelected(false);
                    industryList.get(position).setSelected(true);
                    selectedIndex = position;
                    CompanyItem companyItem = new CompanyItem(22, industryList);
                    adapter.updateIndustryData(companyItem);
                }
            }
        }
    }

    @Override
    public String getScreenUrl() {
        // This screen URL is also passed to TrackHelper in onClick.
        return "welrorix://ranking/lytp";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
