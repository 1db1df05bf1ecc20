/*
 * Lets the user view, rename, delete and create collection tags. On create it attaches a
 * PackagePresenter whose start() loads the tag list, which comes back through initList; a pull on
 * the refresh header calls start() again. The delete and rename dialogs build a ModifySetBean,
 * turn it into JSON and send it through modifyPackageSet, while new tags go through addNewPackage.
 * The success callbacks addPackage and modifySuccess reload the list and set dataChanged. When the
 * user leaves by the toolbar back button, the done button or the hardware back key, a true
 * dataChanged makes the activity post the current list on EventBus as a CallResult with code 1221
 * before it finishes.
 */
package com.ixratia.investment.module.profile.investor.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ModifySetBean;
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.bean.PackageModifyBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.collect.presenter.PackagePresenter;
import com.ixratia.investment.module.collect.view.PackageView;
import com.ixratia.investment.module.profile.investor.view.adapter.EditCollectAdapter;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.ixratia.investment.widget.refresh.WelroRixClassicsHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * 收藏项目 tag 编辑
 */
public class EditCollectActivity extends BaseActivity implements View.OnClickListener, PackageView {



    /**
     * These view fields are filled by EditCollectActivity_ViewBinding's constructor and set back
     * to null by its unbind, so they can only be used while the activity is bound.
     */
    @BindView(R.id.rv_tags)
    RecyclerView rvTag;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_title)
    RelativeLayout titleLayout;
    @BindView(R.id.item_add_view)
    RelativeLayout addPackageLayout;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_next)
    TextView toolbar_next;

    /**
     * Holds the very list object that initList received, and the adapter is given the same object.
     * Item clicks index into it by adapter position, so it must stay the list the adapter shows.
     * It is null until the first load.
     */
    private List<PackageBean> packages;
    private EditCollectAdapter adapter;

    private PackagePresenter presenter;
    /**
     * Set on every item child click before any dialog opens. The delete and rename confirm
     * listeners read it later, so it decides which tag a request acts on.
     */
    private PackageBean selectedPackage;
    /**
     * Becomes true only in the add and modify success callbacks and is never reset, so one success
     * is enough to make leaving post the list.
     */
    private boolean dataChanged;

    public static Intent getIntent(Context context) {
        return new Intent(context, EditCollectActivity.class);
    }

    @Override
    public void addPackage(PackageBean entity) {
        dismissLoadDialog();
        presenter.start();
        dataChanged = true;
    }

    @Override
    public void initList(List<PackageBean> packageBeanList, boolean hasMore) {
        smartRefreshLayout.finishRefresh();
        packages = packageBeanList;
        adapter.setNewData(packages);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F5F5F5"), true);
        toolbar_title.setText("收藏标签");
        toolbar_next.setText("完成");
        toolbar_next.setTextColor(ResourceUtils.getColor(R.color.main_color));
        titleLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_F5F5F5));

        // The presenter is created and attached before the refresh setup, because the refresh
        // listener calls start() on it.
        presenter = new PackagePresenter();
        presenter.attachView(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvTag.setLayoutManager(layoutManager);
        // packages is still null at this point, so the adapter starts empty and gets its data
        // later through setNewData in initList.
        adapter = new EditCollectAdapter(packages);
        rvTag.setAdapter(adapter);

        // Only full reloads are possible here: autoRefresh starts the first load and any later
        // pull reloads everything.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.autoRefresh(0);
        WelroRixClassicsHeader jingRefreshHeader = new WelroRixClassicsHeader(this);
        jingRefreshHeader.setPrimaryColorId(R.color.transparent);
        smartRefreshLayout.setRefreshHeader(jingRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.start();
            }

        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on packages being the adapter's list, so that position maps to the tapped
                // tag.
                selectedPackage = packages.get(position);
                if (R.id.iv_delete == view.getId()) {
                    showDeleteDialog();
                } else if (R.id.iv_edit == view.getId()) {
                    showEditDialog(false);
                }
            }
        });

    }

    /**
     * Shared by rename and delete. Both are sent through modifyPackageSet, so one callback closes
     * the loading dialog, reloads and marks the data as changed.
     */
    @Override
    public void modifySuccess() {
        dismissLoadDialog();
        presenter.start();
        dataChanged = true;
    }

    @OnClick({R.id.item_add_view, R.id.toolbar_back, R.id.toolbar_next})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
            case R.id.toolbar_next:
                // Posts whatever list packages holds at that moment. If a reload is still running,
                // that can be the list from before the last change.
                if (dataChanged) {
                    EventBus.getDefault().post(new CallResult(1221, packages));
                }
                finish();
                break;
            case R.id.item_add_view:
                // 新建标签窗口
                showEditDialog(true);
                break;
            default:
                break;
        }
        // The tracking call runs after every branch, including finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (dataChanged) {
                    EventBus.getDefault().post(new CallResult(1221, packages));
                }
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showErrorPage(String message, boolean hasData) {
        if (hasData) {
            smartRefreshLayout.finishRefresh(0);
            // Clears only when the list holds items, so an empty list is left alone.
            if (!AppUtils.isListEmpty(packages)) {
                packages.clear();
            }
            View emptyView = ResourceUtils.inflate(this, R.layout.layout_empty_item_holder);
            TextView textView = emptyView.findViewById(R.id.tv_empty);
            textView.setText(message);
            adapter.setEmptyView(emptyView);
        } else {
            dismissLoadDialog();
            TopToastUtils.showMessage(message);
        }
    }

    /**
     * 显示删除标签窗口
     */
    private void showDeleteDialog() {
        // Without a tapped tag there is nothing to delete.
        if (selectedPackage == null) {
            return;
        }
        new CommonMessagePop(this,
                "是否删除“" + selectedPackage.getPackageName() + "”标签",
                "删除后该标签的项目将全部删除",
                null,
                "删除",
                null,
                false,
                R.color.color_FA5151,
                0,
                null,
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        showLoadDialog();
                        // A delete request: deleteList holds only the selected tag's id and
                        // saveList is set to null explicitly.
                        ModifySetBean modifySetBean = new ModifySetBean();
                        modifySetBean.setDeleteList(Collections.singletonList(selectedPackage.getId()));
                        modifySetBean.setSaveList(null);
                        String requestStr = JsonUtils.toJson(modifySetBean);
                        presenter.modifyPackageSet(requestStr);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).showPopupWindow();
    }

    /**
     * 编辑和新建标签窗口
     */
    private void showEditDialog(boolean isNew) {
        // Renaming needs a tapped tag, but creating a new tag does not.
        if (!isNew) {
            if (selectedPackage == null) {
                return;
            }
        }
        // The title and the prefilled content depend on isNew: a new tag starts with an empty
        // field, while a rename starts with the current tag name.
        BasePopupWindow window = new CommonMessagePop(this,
                isNew ? "新建标签" : "重命名标签",
                isNew ? "" : selectedPackage.getPackageName(),
                "请输入名称",
                "确定",
                null,
                true,
                R.color.main_color,
                0,
                null,
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        showLoadDialog();
                        // The entered name is read from the clicked view's tag and cast to String.
                        String packageName = (String) v.getTag();
                        if (!isNew) {
                            // A rename request: saveList holds one PackageModifyBean with the
                            // selected id and the new name, and deleteList is not set.
                            PackageModifyBean modifyBean = new PackageModifyBean(selectedPackage.getId(), packageName);
                            ModifySetBean modifySetBean = new ModifySetBean();
                            modifySetBean.setSaveList(Collections.singletonList(modifyBean));
                            String requestStr = JsonUtils.toJson(modifySetBean);
                            presenter.modifyPackageSet(requestStr);
                        } else {
                            // New tags use a separate presenter call, whose success comes back
                            // through addPackage rather than modifySuccess.
                            presenter.addNewPackage(packageName);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

        window.showPopupWindow();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_edit_collect;
    }
}
