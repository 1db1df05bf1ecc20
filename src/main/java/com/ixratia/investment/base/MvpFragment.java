/*
 * Base fragment with the same presenter, view binding, event and host-delegation plumbing as the
 * lazy variant, but a simpler visibility model. onCreate creates and attaches the presenter.
 * onCreateView inflates once and reuses the root, binds views, calls initView and registers for
 * events. onDestroyView unbinds, unregisters and hands the fragment to LeakCanary. onResume calls
 * onLazyInit only on the first resume after each view creation, tracked by the loaded flag that
 * onDestroyView clears. This class never calls onLazyLoad or onLazyHide, and never assigns
 * userVisible.
 */
package com.ixratia.investment.base;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.event.CallResult;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 基类的Fragment, 实现MVP
 */
public abstract class MvpFragment<P extends RxPresenter> extends RxFragment implements MvpView {
    /**
     * Static and separate from LazyMvpFragment's timestamp, so all MvpFragment instances share one
     * last-accepted click time, starting at 0.
     */
    private static long lastClickTime;
    protected BasePresenter viewAttacher;
    protected P presenter;

    protected View rootView = null;
    private boolean loaded;
    protected Unbinder unbinder;
    /**
     * This class never assigns the flag, so it stays false unless a subclass sets it, and
     * showLoadDialog shows nothing until then.
     */
    protected boolean userVisible = false; // 对用户可见

    /**
     * True only when the parent is an MvpFragment whose userVisible is false; any other parent, or
     * none, counts as visible.
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof MvpFragment) {
            MvpFragment mvpFragment = (MvpFragment) parentFragment;
            return !mvpFragment.isUserVisible();
        }
        return false;
    }

    private boolean isUserVisible() {
        return this.userVisible;
    }

    public abstract int provideLayoutId();

    protected abstract P providePresenter();

    // region 证书相关
    protected boolean checkCertifiedInvestor() {
        // Passes -1 as the type to the host's check.
        return certifiedInvestor(-1);
    }

    public boolean activityFinished() {
        return getActivity() == null || getActivity().isFinishing();
    }

    /**
     * Returns the host BaseActivity's answer; false with no host or with a host of another type.
     */
    protected boolean certifiedInvestor(int type) {
        if (getActivity() == null) {
            return false;
        }
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).certifiedInvestor(type);
        }
        return false;
    }

    public void dismissLoadDialog() {
        if (activityFinished()) {
            return;
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoadDialog();
        }
    }

    /**
     * Delivered on the main thread while registered, that is between onCreateView and
     * onDestroyView. Only code 1268 results carrying a FocusStatusBean with a non-empty userCode
     * are forwarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        if (result.code == 1268 && result.values instanceof FocusStatusBean) {
            FocusStatusBean statusBean = (FocusStatusBean) result.values;
            if (!TextUtils.isEmpty(statusBean.userCode)) {
                onFocusStatusChanged(statusBean);
            }
        }
    }

    /**
     * Runs right after ButterKnife binding in each onCreateView, so bound fields are usable here.
     */
    protected void initView(Bundle savedInstanceState) {

    }

    protected void onFocusStatusChanged(FocusStatusBean status) {

    }
    // endregion

    // region 快速点击
    public boolean isFastDoubleClick() {
        // Rejects a click within 2000 ms of the last accepted one without moving the timestamp.
        // Example: a click accepted at 5000, then calls at 6999 and 7000 give 1999 (rejected) and
        // 2000 (accepted, stores 7000).
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Same rule with a window the caller supplies, sharing the same timestamp.
     */
    public boolean isFastDoubleClick(long durationTime) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < durationTime) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    // endregion

    // region 加载状态
    public boolean isShowingLoadDialog() {
        if (activityFinished()) {
            return false;
        }
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).isShowingLoadDialog();
        }
        return false;
    }

    protected boolean needLogin() {
        // Guarded only by the activity null check, so a present host must be a BaseActivity or the
        // cast fails.
        return getActivity() != null && ((BaseActivity) getContext()).needLogin();
    }

    /**
     * 实现LazyFragment
     */
    protected void onVisibilityChanged(boolean visible) {

    }

    protected void onLazyInit() {

    }

    protected void onLazyHide() {

    }

    protected void onLazyLoad() {

    }

    /**
     * Returns early when the host is gone or finishing, when the host already shows the dialog, or
     * while userVisible is false.
     */
    public void showLoadDialog() {
        if (activityFinished()) {
            return;
        }
        if (isShowingLoadDialog()) {
            return;
        }
        if (!userVisible) {
            return;
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadDialog();
        }
    }
    // endregion

    // region 生命周期
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached once here and detached in onDestroyView.
        viewAttacher = new BasePresenter();
        viewAttacher.attachView();
        // providePresenter must not return null, because attachView is called on it immediately;
        // it is detached in onDestroy.
        presenter = providePresenter();
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root survives view destruction and is reused; binding, initView and
        // registration repeat for each view.
        if (rootView == null) {
            rootView = inflater.inflate(provideLayoutId(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView(savedInstanceState);
        // EventBus throws on a second registration of the same subscriber, so this check lets the
        // instance pass through onCreateView again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        viewAttacher.detachView();
        super.onDestroyView();
        // Clearing loaded lets the first onResume of the next view call onLazyInit again.
        loaded = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Here the fragment is handed to LeakCanary when its view is destroyed, not in onDestroy.
        if (getContext() != null) {
            RefWatcher refWatcher = KrApplication.getRefWatcher(getContext());
            if (refWatcher != null) {
                refWatcher.watch(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onVisibilityChanged(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 对于默认tab和 间隔checked的tab 需要对隐藏状态更新
        if (!loaded) {
            onLazyInit();
            loaded = true;
        }
        onVisibilityChanged(true);
    }
    // endregion

    public boolean onBackPressed() {
        return true;
    }
}
