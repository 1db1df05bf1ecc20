/*
 * Shows SecondFieldData items in an end-side DrawerLayout, hosted as a fragment over the activity
 * content, and reports the item the user picks. show adds the fragment, the first layout pass
 * opens the drawer, and the drawer-closed callback dismisses the fragment. The close button, back
 * press and item click all exit by closing the drawer through dismissFilter. drawerOpened, set by
 * the drawer callbacks, keeps clicks inert until the opening finishes. An item click notifies the
 * registered listener, posts a CallResult on the default EventBus and sends a click tracking
 * event.
 */
package com.welrorix.data.tags.fragment;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.welrorix.data.tags.adapter.SlideDomainAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WholeDomainDialog extends RxDialogFragment implements View.OnClickListener, FragmentBackHandler,
        ScreenAutoTracker {

    private View rootView;
    private DrawerLayout drawerLayout;
    private ImageView closeButton;
    private RecyclerView domainRecyclerView;

    private SlideDomainAdapter adapter;
    private List<SecondFieldData> domainList = new ArrayList<>();

    private DomainItemClickListener itemClickListener;
    private boolean drawerOpened = false;

    /**
     * Adds the fragment into android.R.id.content, tagged with the class name, rather than showing
     * a dialog window. If it is already added, it is first dismissed and removed so it attaches
     * again; any failure is only printed.
     */
    public void show(FragmentManager manager) {
        try {
            if (isAdded()) {
                dismissAllowingStateLoss();
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            manager.beginTransaction().add(android.R.id.content, this, WholeDomainDialog.class.getName())
                .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        WrapContentLinearLayoutManager wrapLayouManager = new WrapContentLinearLayoutManager(getContext(),
            LinearLayoutManager.VERTICAL,
            false);
        domainRecyclerView.setLayoutManager(wrapLayouManager);
        // This fragment is the click listener handed to the adapter; onClick handles
        // slide_root_view views whose tag holds the item.
        adapter = new SlideDomainAdapter(getContext(), this);
        domainRecyclerView.setAdapter(adapter);

        adapter.refreshData(domainList);
    }

    private void initListener() {
        closeButton.setOnClickListener(this);
        // The drawer is locked closed, so code opens it once the first layout pass is done. The
        // listener removes itself, so the drawer opens only once per registration.
        drawerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                drawerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                drawerLayout.openDrawer(GravityCompat.END, true);
            }
        });

        // Closing the drawer by any route dismisses the whole fragment.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            @SensorsDataInstrumented
            public void onDrawerClosed(View drawerView) {
                dismissAllowingStateLoss();
                drawerOpened = false;
                SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView);
            }

            @Override
            @SensorsDataInstrumented
            public void onDrawerOpened(View drawerView) {
                drawerOpened = true;
                SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView);
            }
        });
    }

    /**
     * Marks only the item at position as selected, and a position outside the list deselects every
     * item. The shared list is changed in place and then pushed to the adapter.
     */
    public void changeSelectStatus(int position) {
        if (domainList == null) return;
        for (int i = 0; i < domainList.size(); i++) {
            if (i == position) {
                domainList.get(i).setSelected(true);
            } else {
                domainList.get(i).setSelected(false);
            }
        }
        if (adapter == null) return;
        adapter.refreshData(domainList);
    }

    public void dismissFilter() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    public DomainItemClickListener getListClickCallBack() {
        return itemClickListener;
    }

    /**
     * Consumes the back press while the drawer is open and closes it, which then dismisses the
     * fragment; otherwise the host handles it.
     */
    @Override
    public boolean onBackPressed() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.END)) {
            dismissFilter();
            return true;
        }
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Ignored until the drawer has finished opening.
                if (drawerOpened) dismissFilter();
                break;

            case R.id.slide_root_view:
                SecondFieldData secondFieldData = (SecondFieldData) v.getTag();
                // A click without an item tag, or before the drawer is fully open, does nothing
                // except the auto-track call at the end.
                if (secondFieldData == null || !drawerOpened) {
                    break;
                }
                if (itemClickListener != null) itemClickListener.onItemListClick(secondFieldData);
                EventBus.getDefault().post(new CallResult(1248, secondFieldData.getPosition()));
                // Tracking errors are printed and do not stop the drawer from closing.
                try {
                    JSONObject jb = new JSONObject();
                    jb.put("$url", getScreenUrl());
                    jb.put("$element_id", "first_industry_tag");
                    jb.put("$element_content", "点击领域");
                    TrackHelper.setViewProperties(v, jb);
                    TrackHelper.trackClick(jb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissFilter();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view tree is inflated once and kept in rootView, so a recreated view reuses it with
        // its list and adapter; initListener runs on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_whole_domains, container, false);
            drawerLayout = rootView.findViewById(R.id.drawer_domain_layout);
            domainRecyclerView = rootView.findViewById(R.id.rv_domains);
            closeButton = rootView.findViewById(R.id.iv_close);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            TextView labelText = rootView.findViewById(R.id.tv_label);
            TextPaint tp = labelText.getPaint();
            tp.setFakeBoldText(true);
            initData();
        }
        initListener();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TrackHelper.trackViewScreen(getScreenUrl());
    }

    /**
     * Copies the items into this dialog's own list, so it can be called before the view exists and
     * initData shows them later.
     */
    public void setDomainList(List<SecondFieldData> domainList) {
        this.domainList.clear();
        this.domainList.addAll(domainList);
        if (adapter != null) adapter.refreshData(this.domainList);
    }

    public void setFragmentCallBack(DomainItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface DomainItemClickListener {
        void onItemListClick(SecondFieldData data);
    }

    @Override
    public String getScreenUrl() {
        // Page URL used by the screen view in onViewCreated and by the click event properties.
        return "welrorix://ranking/field/all_fields_zk";
    }

    @Nullable
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
