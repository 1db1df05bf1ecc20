/*
 * Bottom dialog that lists the founder's projects, marks the current one, and reports the chosen
 * project when confirmed. getInstance passes the current id and the list to the constructor.
 * initDialogView builds the adapter and layout manager, then initView marks the selection and
 * fills the list. Tapping an unselected row selects it, and confirm hands the choice to the
 * listener and dismisses. onActivityCreated moves the window to the bottom with a transparent
 * background, and onResume stretches it to full screen width.
 */
package com.welrorix.data.tags.fragment;

import com.annimon.stream.Stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.MainEntrepreneurProjectBean;
import com.ixratia.investment.module.live.ui.view.MaxCountLinearLayoutManager;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.utils.AppUtils;
import com.welrorix.data.tags.adapter.ProjectSelectAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 创始人项目切换 Dialog
 */
public class MainEntrepreneurProjectCutDialogFragment extends BaseDialogFragment implements View.OnClickListener, ScreenAutoTracker {

    /**
     * When the system recreates the dialog through this constructor, projects stays null and
     * selectedId 0, so initView shows no list.
     */
    public MainEntrepreneurProjectCutDialogFragment() {

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_entrepreneur_project_select;
    }

    @BindView(R.id.project_select_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The beans are shared with the caller, and initView changes their selected flags in place.
     */
    private List<MainEntrepreneurProjectBean> projects;
    /**
     * 0 means no project is marked, and the flags are left as they came in.
     */
    private int selectedId;
    private ProjectSelectAdapter adapter;
    /**
     * Null until the user taps an unselected row, so confirming without a tap passes null to the
     * listener.
     */
    private MainEntrepreneurProjectBean selectedProject;

    public MainEntrepreneurProjectCutDialogFragment(int selectedId, List<MainEntrepreneurProjectBean> projects) {
        this.selectedId = selectedId;
        this.projects = projects;
    }



    public static MainEntrepreneurProjectCutDialogFragment getInstance(int selectedId, List<MainEntrepreneurProjectBean> projects) {
        return new MainEntrepreneurProjectCutDialogFragment(selectedId, projects);

    }

    @Override
    protected void initDialogView() {
        // Passing this as the listener is how taps on project rows reach the
        // project_set_item_root_view case of onClick.
        adapter = new ProjectSelectAdapter(context,this);
        MaxCountLinearLayoutManager linearLayoutManager = new MaxCountLinearLayoutManager(context);
        linearLayoutManager.setMaxCount(3);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initView();
    }

    private void initView() {
        // With a null list the adapter is never attached to the recycler view.
        if (projects == null) {
            return;
        }
        //标记当前选中的项目
        if (projects != null && projects.size() > 0 && selectedId != 0) {
            Stream.of(projects).forEach(it -> {
                if (selectedId == it.id) {
                    it.selected = true;
                } else {
                    it.selected = false;
                }
            });
        }
        // The adapter is attached after the flags are set, so the first draw already shows the
        // current selection.
        mRecyclerView.setAdapter(adapter);
        adapter.addList(projects);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // super.onActivityCreated runs on every path; the window changes happen only when the
        // dialog and its window exist.
        if (activityFinished()) {
            super.onActivityCreated(savedInstanceState);
            return;
        }
        if (getDialog() == null || getDialog().getWindow() == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener, confirm does nothing and the dialog stays open.
                if(selectDoneListener != null){
                    selectDoneListener.OnSelectDone(selectedProject);
                    this.dismiss();
                }
                break;
            case R.id.project_set_item_root_view:
                if(view.getTag() instanceof MainEntrepreneurProjectBean){
                    MainEntrepreneurProjectBean item = (MainEntrepreneurProjectBean) view.getTag();
                    // Tapping the row that is already selected is ignored, so selectedProject
                    // changes only on a new choice.
                    if(item != null && !item.selected){
                        adapter.selectItemData(item);
                        selectedProject = item;
                    }
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        skipWindowLayout = true;
        setBottomTouchDismiss(true);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public interface OnSelectDoneListener {
        void OnSelectDone(MainEntrepreneurProjectBean selectedProject);
    }

    private OnSelectDoneListener selectDoneListener;

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activityFinished()) {
            return;
        }
        // Sets full screen width with height wrapping the content on every resume.
        getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    public  MainEntrepreneurProjectCutDialogFragment setOnSelectDoneDismissListener(OnSelectDoneListener listener){
        this.selectDoneListener = listener;
        return this;
    }

    @Override
    public RxPresenter providePresenter() {
        return null;
    }
}
