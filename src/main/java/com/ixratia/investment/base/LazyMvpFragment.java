/*
 * Base fragment that ties a presenter to the view, binds views and an EventBus subscription to the
 * view's lifetime, and turns resume and pause into lazy hooks. onCreate creates and attaches the
 * presenter. onCreateView inflates or reuses the root view, binds it and registers for events, and
 * onDestroyView undoes the binding and the registration. The userVisible flag is the shared state:
 * the first onResume after each view creation runs onLazyInit and onLazyLoad and pushes visibility
 * down to visible child fragments of this type, while onPause runs onLazyHide and pushes
 * invisibility down. Loading dialogs and investor checks go to the host when it is a BaseActivity.
 */
package com.ixratia.investment.base;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.event.CallResult;
import com.trello.rxlifecycle.components.support.RxFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * @des 基类的Fragment, 实现MVP
 */
public abstract class LazyMvpFragment<P extends RxPresenter> extends RxFragment implements MvpView {
    /**
     * Static, so every LazyMvpFragment instance shares one timestamp of the last click that
     * isFastDoubleClick accepted. It starts at 0, so the first call to the no-argument check
     * returns false.
     */
    private static long lastClickTime;
    protected BasePresenter viewAttacher;
    protected P presenter;

    protected View rootView = null;
    private boolean loaded;
    protected Unbinder unbinder;
    /**
     * Read by showLoadDialog and by child fragments through isParentInvisible. It changes through
     * setUserVisible and is also set directly at the end of onResume.
     */
    protected boolean userVisible = false; // 对用户可见

    /**
     * 派发可见事件
     */
    private void dispatchUserVisible(boolean userVisible) {
        // Only children that are this type, are not hidden and have a true user-visible hint
        // receive the change, so a tab page that is not selected keeps its own state.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof LazyMvpFragment
                    && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                ((LazyMvpFragment) fragment).setUserVisible(userVisible);
            }
        }
    }

    /**
     * The equality guard makes repeated calls no-ops. A child that its parent's dispatch has
     * already made visible therefore does not run onLazyInit and onLazyLoad again from its own
     * onResume.
     */
    private void setUserVisible(boolean visible) {
        if (userVisible == visible) {
            return;
        }
        userVisible = visible;
        // The hooks run before the children are told, so a parent's onLazyLoad starts ahead of its
        // visible children's.
        if (userVisible) {
            onLazyInit();
            onLazyLoad();
            dispatchUserVisible(true);
        } else {
            onLazyHide();
            dispatchUserVisible(false);
        }
    }


    /**
     * True only when the parent is a LazyMvpFragment whose userVisible is false; any other parent,
     * or no parent, counts as visible.
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LazyMvpFragment) {
            LazyMvpFragment mvpFragment = (LazyMvpFragment) parentFragment;
            return !mvpFragment.isUserVisible();
        }
        return false;
    }

    private boolean isUserVisible() {
        return userVisible;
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
     * False when there is no host activity or it is not a BaseActivity; otherwise the host's
     * answer is returned unchanged.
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
     * Delivered on the main thread, and only between onCreateView and onDestroyView, since
     * registration follows the view. The whole result is logged as JSON. Only code 1268 carrying a
     * FocusStatusBean with a non-empty userCode reaches onFocusStatusChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        Log.i("eventBusListener: Lazy", JSON.toJSONString(result));
        if (result.code == 1268 && result.values instanceof FocusStatusBean) {
            FocusStatusBean statusBean = (FocusStatusBean) result.values;
            if (!TextUtils.isEmpty(statusBean.userCode)) {
                onFocusStatusChanged(statusBean);
            }
        }
    }

    /**
     * Called from onCreateView right after ButterKnife binding, so bound fields are ready here. It
     * runs again each time the view is recreated.
     */
    protected void initBoundViews(Bundle savedInstanceState) {

    }

    protected void onFocusStatusChanged(FocusStatusBean status) {

    }
    // endregion

    // region 快速点击
    public boolean isFastDoubleClick() {
        // Returns true, without moving the timestamp, when less than 2000 ms have passed since the
        // last accepted click. Example: a click accepted at 10000, then a call at 11500 gives 1500
        // and is rejected; a call at 12100 gives 2100, is accepted and stores 12100.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Same check with a window the caller chooses. It shares lastClickTime with the no-argument
     * form, so the two windows affect each other.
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
        // Only the null check on the activity guards the cast, so whenever an activity is present
        // the context must be a BaseActivity.
        return getActivity() != null && ((BaseActivity) getContext()).needLogin();
    }

    /**
     * 实现LazyFragment
     */
    protected void onVisibilityChanged(boolean visible) {

    }

    /**
     * Called by setUserVisible(true) on the first onResume after the view is created, and when a
     * visible parent of this type dispatches visibility.
     */
    protected void onLazyInit() {

    }

    /**
     * Runs on each onPause where userVisible was true, and when a parent of this type dispatches
     * invisibility.
     */
    protected void onLazyHide() {

    }

    protected void onLazyLoad() {

    }

    /**
     * Skipped when the activity is gone or finishing, when the host already shows the dialog, or
     * when this fragment is not user-visible, so a paused page never raises a dialog.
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
        // providePresenter must return a non-null presenter, because attachView is called on it at
        // once; it is detached in onDestroy.
        presenter = providePresenter();
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept after the view is destroyed. A recreated view reuses the same
        // layout instance, and only the binding, initBoundViews and registration are repeated.
        if (rootView == null) {
            rootView = inflater.inflate(provideLayoutId(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initBoundViews(savedInstanceState);
        // EventBus throws when a subscriber registers twice, so this check lets a reused fragment
        // pass through onCreateView again.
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
        // The presenter detaches before the framework's own teardown. Afterwards LeakCanary
        // watches this fragment, when the application supplies a watcher, so a lingering reference
        // to it gets reported.
        presenter.detachView();
        super.onDestroy();
        if (getContext() != null) {
            RefWatcher refWatcher = KrApplication.getRefWatcher(getContext());
            if (refWatcher != null) {
                refWatcher.watch(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        viewAttacher.detachView();
        super.onDestroyView();
        // Resetting loaded makes the first onResume after a new view run the lazy hooks again.
        loaded = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The lazy hide and its dispatch to children fire before the plain visibility callback.
        setUserVisible(false);
        onVisibilityChanged(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 对于默认tab和 间隔checked的tab 需要对隐藏状态更新
        if (!loaded) {
            setUserVisible(true);
            loaded = true;
        }
        onVisibilityChanged(true);
        userVisible = true;
    }
    // endregion

    /**
     * 是否处理返回事件
     *
     * @return false不处理
     */
    public boolean onBackPressed() {
        return true;
    }
}
