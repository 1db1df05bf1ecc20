/*
 * Shows a centered dialog that lists the user's project folders, lets the user select any number
 * of them, and can create a new folder in place. onCreateView reads the id argument into
 * currentId, sets up the list adapter and starts loadPackages. Each tap on a row goes through
 * onClick to togglePackage, which keeps selectedIds, the row's select flag and the confirm button
 * colour in step. The create link opens a GeneralEditDialog whose text goes to addPackage, and the
 * new folder is selected and put at the top. Confirm passes selectedIds and keepCurrentId to the
 * registered OnEditConfirmListener without dismissing the dialog itself. showDialog resets both
 * fields before each show, and requests live in a CompositeSubscription that onDestroyView
 * cancels.
 */
package com.ixratia.investment.widget.dialog;

import com.orhanobut.logger.Logger;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.collect.adapter.OptionProjectAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.subscriptions.CompositeSubscription;

public class CollectSetOptionsDialog extends RxDialogFragment implements View.OnClickListener {
    /**
     * Argument key for the package id given to getInstance; onCreateView reads it into currentId.
     */
    public static final String ARG_ID = "id";

    private TextView tvCreateSet;
    private Button btnConfirm;
    private RecyclerView rvProjects;
    private TextView tvTitle;
    private OptionProjectAdapter adapter;
    private OnEditConfirmListener editListener;
    /**
     * Ids of the selected folders in the order they were ticked; the listener receives this same
     * list object, not a copy.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    /**
     * Stays -1 when the fragment has no arguments.
     */
    private int currentId = -1;

    private CompositeSubscription subscriptions;
    /**
     * Set to false when the row whose id equals currentId is deselected; ticking it again does not
     * restore true, only showDialog does.
     */
    private boolean keepCurrentId = true;

    /**
     * Reads the row's flag before flipping it, so each branch acts on the old state: a selected
     * row loses its first matching id from selectedIds, an unselected row has its id appended. For
     * example, with [3, 7] selected, tapping row 7 leaves [3] and keeps the non-empty colour;
     * tapping row 3 then leaves [] and switches to the empty colour.
     */
    private void togglePackage(PackageBean packageBean) {
        if (packageBean.isSelect()) {
            if (currentId == packageBean.getId()) {
                keepCurrentId = false;
            }
            for (int i = 0; i < selectedIds.size(); i++) {
                if (selectedIds.get(i) == packageBean.getId()) {
                    selectedIds.remove(i);
                    break;
                }
            }
        } else {//选中
            selectedIds.add(packageBean.getId());
        }
        // The flip comes after the list update because the branch above must test the previous
        // state.
        packageBean.setSelect(!packageBean.isSelect());
        adapter.notifyDataSetChanged();

        // Only the text colour follows whether anything is selected; the enabled state is not
        // changed here.
        if (selectedIds.size() == 0) {
            btnConfirm.setTextColor(ViewUtils.getColor(R.color.color_777e99));
        } else {
            btnConfirm.setTextColor(ViewUtils.getColor(R.color.color_3E74CA));
        }
    }

    private void showCreateFolderDialog() {
        // The prompt closes as soon as text is submitted, before the create request finishes; the
        // child fragment manager ties it to this dialog.
        GeneralEditDialog dialog = new GeneralEditDialog.Builder().setTitle("新建项目夹").setHint("请输入项目夹名称").build();
        dialog.setCallBack(content -> {
            addPackage(content);
            dialog.dismiss();
        });
        dialog.showDialog(getChildFragmentManager());

    }

    /**
     * The id goes into the arguments bundle, so it survives fragment recreation and is read back
     * in onCreateView.
     */
    public static CollectSetOptionsDialog getInstance(int id) {
        CollectSetOptionsDialog fragment = new CollectSetOptionsDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    private void showErrorInfo(String msg) {
        // No toast once the host activity is gone or finishing; the toast itself uses the
        // application context.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toast.makeText(KrApplication.getBaseApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The window exists only after onCreateDialog, so sizing happens here: centered, screen
        // width less ViewUtils.dp(60), height wrapping the content.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = AppUtils.getScreenWidth(getContext()) - ViewUtils.dp(60);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_create_set:
                showCreateFolderDialog();
                break;
            case R.id.btn_confirm: //收藏按钮
                if (editListener != null) {
                    editListener.confirmEdit(selectedIds, keepCurrentId);
                }
                break;
            // The cast requires the tapped view's tag to be the row's PackageBean.
            case R.id.cb_package_name:
                togglePackage((PackageBean) v.getTag());
                break;
        }
        // Runs for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must come before super.onCreateDialog builds the dialog, or the style is not
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.dialog_alpha_style);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new composite for each view, because onDestroyView unsubscribes the old one, and an
        // unsubscribed CompositeSubscription unsubscribes anything added later straight away.
        subscriptions = new CompositeSubscription();
        View view = inflater.inflate(R.layout.dialog_collect_set_layout, container, false);
        tvCreateSet = (TextView) view.findViewById(R.id.tv_create_set);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        rvProjects = (RecyclerView) view.findViewById(R.id.rv_projects);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (getArguments() != null) {
            currentId = getArguments().getInt(ARG_ID);
        }

        tvTitle.getPaint().setFakeBoldText(true);
        btnConfirm.getPaint().setFakeBoldText(true);

        tvCreateSet.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false);
        rvProjects.setLayoutManager(layoutManager);
        adapter = new OptionProjectAdapter(getContext(), this);
        rvProjects.setAdapter(adapter);
        // The folder list is fetched again each time the view is created.
        loadPackages();
        return view;
    }

    @Override public void onDestroyView() {
        // Cancels pending requests so their callbacks do not update views of a destroyed layout.
        subscriptions.unsubscribe();
        super.onDestroyView();
    }

    public void setSetOptionsCallBack(OnEditConfirmListener listener) {
        this.editListener = listener;
    }

    /**
     * Lets one instance be shown again: if it is still added, it is dismissed and removed first.
     * State-loss commits allow this after the host saved its state, and any exception is printed
     * and swallowed, so a failed show gives no signal.
     */
    public void showDialog(FragmentManager fragmentManager) {
        try {
            if (isAdded()) {
                dismissAllowingStateLoss();
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
            // Reset before adding because the instance is reused and onCreateView reloads the rows
            // from the server.
            selectedIds.clear();
            keepCurrentId = true;
            fragmentManager.beginTransaction().add(this, GeneralEditDialog.class.getName()).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 创建项目夹
    private void addPackage(String packageName) {
        // The request body is JSON with the single field packageName.
        Map<String, Object> map = new HashMap<>();
        map.put("packageName", packageName);
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI().addPackage(AppUtils.createJsonRequestBody(map))
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(apiResponse -> {
                    // A code of 0 counts as success; any other code shows the server message as a
                    // toast.
                    if (apiResponse.code == 0) {
                        // The response data is taken as the new folder's id; Integer.parseInt
                        // throws if it is not a decimal integer.
                        PackageBean packageBean = new PackageBean(Integer.parseInt(apiResponse.data), 0, packageName);
                        // Toggled before it is inserted, so selectedIds and the bean's flag are
                        // already updated when addItemTop redraws the list.
                        togglePackage(packageBean);
                        adapter.addItemTop(packageBean);
                        EventBus.getDefault().post(new CallResult(1223));

                        //创建项目夹成功,按钮变成可点状态
                        btnConfirm.setTextColor(Color.parseColor("#3E74CA"));
                        // Re-enables confirm, which loadPackages disables when the list comes back
                        // empty.
                        btnConfirm.setEnabled(true);
                    } else {
                        showErrorInfo(apiResponse.msg);
                    }
                }, e -> {
                    // The message depends on connectivity at the moment of failure.
                    showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    Logger.e(e.toString());
                }));
    }

    private void loadPackages() {
        // Requests with arguments 1 and 50; an empty or null result greys out and disables confirm
        // until a folder is created.
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI().packageList(1, 50)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(apiListResponse -> {
                    if (apiListResponse.code == 0) {
                        // Unchecked cast: the response data is expected to be a BaseListBean
                        // holding PackageBean items.
                        List<PackageBean> data = ((BaseListBean) apiListResponse.data).data;
                        if (data == null || data.size() == 0) {
                            btnConfirm.setTextColor(Color.parseColor("#C2C7DD"));
                            btnConfirm.setEnabled(false);
                        }
                        adapter.addList(data, true);
                    } else {
                        showErrorInfo(apiListResponse.msg);
                    }

                }, throwable -> {
                    // Load failures are only logged; unlike addPackage, no toast is shown.
                    Logger.e(throwable.toString());
                }));
    }

    /**
     * params is the live selectedIds list of this dialog.
     */
    public interface OnEditConfirmListener {
        // keepCurrentPackage is false once the package given to getInstance has been deselected
        void confirmEdit(List<Integer> params, boolean keepCurrentPackage);
    }
}
