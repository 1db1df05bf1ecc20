/*
 * Shows a centred dialog that cannot be cancelled by back or outside taps, with a title, content
 * and time passed in through fragment arguments, plus share, save and cancel buttons. show stores
 * a click listener and displays the fragment. onClick dismisses on cancel or when no listener is
 * set. Otherwise it remembers the clicked view and calls ViewUtils.saveThemeView with the header,
 * the scroll view and this fragment as callback. saveFinish then hands the remembered view to the
 * listener and dismisses, while saveError shows the message. showLoadDialog and dismissLoadDialog
 * manage a separate, reusable loading dialog.
 */
package com.ixratia.investment.widget.dialog;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 分享图片弹框
 */
public class SharePicFragment extends BaseDialogFragment implements View.OnClickListener, ViewUtils.SaveBmpCallback {

    /**
     * Argument keys written by instance and read back in onCreate.
     */
    private static final String TITLE_KEY = "SHARE_TITLE";
    private static final String CONTENT_KEY = "SHARE_CONTENT";
    private static final String TIME_KEY = "SHARE_TIME";
    @BindView(R.id.iv_top_img)
    ImageView ivTopImg;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_friend_hub)
    TextView tvFriendHub;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_text_to)
    LinearLayout llTextTo;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    Unbinder unbinder;
    View.OnClickListener clickListener;
    private String title;
    private String content;
    private String time;
    /**
     * Created lazily by showLoadDialog and cleared by dismissLoadDialog, so each show after a
     * dismiss uses a new instance.
     */
    private LoadingDialog loadingDialog;
    /**
     * Held between onClick and saveFinish so the listener receives the button that started the
     * save.
     */
    private View clickedView;

    private void initView() {
        // Back and outside taps are disabled, so the cancel button or a finished save closes the
        // dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        scrollView.setVerticalScrollBarEnabled(false);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvTime.setText(time);
    }

    /**
     * Values go into arguments rather than fields so they survive fragment re-creation; a null
     * value reaches setText unchanged.
     */
    public static SharePicFragment instance(String title, String content, String time) {
        SharePicFragment sharePicFragment = new SharePicFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(CONTENT_KEY, content);
        bundle.putString(TIME_KEY, time);
        sharePicFragment.setArguments(bundle);
        return sharePicFragment;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Dropped after dismissal; saveFinish therefore calls the listener before dismissDialog.
        clickListener = null;
    }

    public void dismissLoadDialog() {
        // Skipped while the activity is gone or finishing, which leaves loadingDialog untouched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            // If the loading dialog is still attached after its own dismiss, it is also removed
            // from the activity's fragment manager, allowing state loss.
            if (loadingDialog.isAdded() && getActivity() != null) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(loadingDialog)
                        .commitAllowingStateLoss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void loadBitmap(int code, boolean loadSuccess) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    @OnClick({R.id.tv_wechat, R.id.tv_friend_hub, R.id.tv_save, R.id.tv_cancel})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Cancel always closes; the other buttons close without saving when no listener is set.
        if (clickListener == null || view.getId() == R.id.tv_cancel) {
            dismissDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The listener is not called here; it runs from saveFinish once the save reports back.
        clickedView = view;
        ViewUtils.saveThemeView(this, rlHeader, scrollView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreate; without arguments the three strings stay null.
        if (getArguments() != null) {
            title = getArguments().getString(TITLE_KEY);
            content = getArguments().getString(CONTENT_KEY);
            time = getArguments().getString(TIME_KEY);
        }
        super.onCreate(savedInstanceState);
        bottomStyle = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_share_pic, container, false);
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings and their click listeners; the view fields are null afterwards.
        unbinder.unbind();
    }

    @Override
    public void saveError(String errorMsg) {
        TopToastUtils.showMessage(errorMsg);
    }

    @Override
    public void saveFinish() {
        // When the activity is gone or finishing, neither the listener nor the dismiss runs.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        clickListener.onClick(clickedView);
        dismissDialog();
    }

    @Override
    public void show(FragmentManager supportFragmentManager, String tag) {
        try {
            // Removes any earlier instance in its own transaction before showing; failures are
            // printed, and the dialog is not shown.
            supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(supportFragmentManager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoadDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.instance();
        }
        // The loading dialog is shown on the activity's fragment manager, not on a manager
        // belonging to this fragment.
        loadingDialog.show(getActivity().getSupportFragmentManager());
    }

    public void show(FragmentManager manager, View.OnClickListener pListener) {
        // Stored before the guards, so a repeat call while showing still replaces the listener.
        clickListener = pListener;
        if (isShowing()) {
            return;
        }
        if (manager == null) {
            return;
        }
        if (!isAdded() && !isVisible() && !isRemoving()) {
            show(manager, SharePicFragment.class.getName());
        }
    }
}
