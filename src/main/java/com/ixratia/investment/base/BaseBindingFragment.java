/*
 * Base fragment that builds its view in one of two ways. When provideLayoutId returns a positive
 * id, it inflates that layout and binds it with ButterKnife. Otherwise it inflates its generic
 * ViewBinding type by reflection. It then calls onViewInflated and initDataWithViews and registers
 * itself on the default EventBus. onCreate creates and attaches a BasePresenter, and onDestroyView
 * detaches it, unbinds the views and unregisters from EventBus. Loading dialogs, permission
 * requests, login and investor checks are handed to the hosting BaseActivity. Visibility flags
 * driven by setUserVisibleHint and onViewCreated decide whether showLoadDialog acts.
 */
package com.ixratia.investment.base;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.mvp.PermissionCallback;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.event.CallResult;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBindingFragment<T extends ViewBinding> extends RxFragment {
    protected static final int REQUEST_PERMISSION_CODE = 33334;
    protected View rootView;
    /**
     * Static, so the double-click window is shared by every instance of every subclass, and a tap
     * in one fragment can block a tap in another.
     */
    private static long lastClickTime;
    protected BasePresenter presenter;
    /**
     * Set once setUserVisibleHint has run with a view present. After that, onViewCreated no longer
     * marks the fragment visible itself.
     */
    private boolean visibilityInitialized;
    private boolean fragmentVisible;
    public boolean visibleState;
    protected Unbinder unbinder;
    protected T binding;

    /**
     * Called from onCreate, so a re-created fragment starts out not visible until a hint or
     * onViewCreated marks it visible.
     */
    private void resetVisibilityFlags() {
        visibilityInitialized = false;
        fragmentVisible = false;
    }

    protected void setVisibleState(boolean visibleState) {
        this.visibleState = visibleState;
    }

    public boolean activityFinished() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false when there is no activity or the host is not a BaseActivity. Otherwise the
     * host decides for the given type.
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
     * Passes on only events with code 1268 whose values is a FocusStatusBean with a non-empty
     * userCode, and ignores all others. Delivery happens on the main thread while the fragment is
     * registered, between onCreateView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult event) {
        if (event.code == 1268 && event.values instanceof FocusStatusBean) {
            FocusStatusBean result = (FocusStatusBean) event.values;
            if (!TextUtils.isEmpty(result.userCode)) {
                onFocusStatusChanged(result);
            }
        }
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(true)
                .init();
    }

    public void initImmersionBarView(View view) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .titleBar(view)
                .init();
    }

    protected void initDataWithViews(Bundle savedInstanceState) {
    }

    protected boolean isCertifiedInvestor() {
        return certifiedInvestor(-1);
    }

    /**
     * Returns true if less than 2000 ms have passed since the last accepted click. The timestamp
     * is updated only on an accepted click, so rapid taps do not extend the window: a tap at 0 ms
     * is accepted, at 1500 rejected, at 2100 accepted.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 2000L) {
            return true;
        }

        lastClickTime = time;
        return false;
    }

    /**
     * Same check with a window in milliseconds chosen by the caller. It shares lastClickTime with
     * the two-second version.
     */
    public boolean isFastDoubleClick(long mmill) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < mmill) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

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
        if (getActivity() == null) {
            return false;
        }
        return ((BaseActivity) getContext()).needLogin();
    }

    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh presenter is created and attached on every onCreate, and onDestroyView detaches
        // it.
        presenter = new BasePresenter();
        presenter.attachView();
        resetVisibilityFlags();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        int layoutId = provideLayoutId();
        if (layoutId > 0) {
            // The inflated view is kept in rootView and reused if onCreateView runs again, but
            // ButterKnife binds it anew each time.
            if (rootView == null) {
                rootView = inflater.inflate(provideLayoutId(), viewGroup, false);
            }
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            // no layout id: inflate the generic ViewBinding type through its static inflate method
            Class cls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // On any reflective failure or a null binding, no view is returned, and
            // onViewInflated, initDataWithViews and EventBus registration are all skipped.
            try {
                Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (T) method.invoke(null, inflater, viewGroup, false);
                if (binding == null) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        // Views are bound before onViewInflated, which runs before initDataWithViews; registration comes
        // last, so events only arrive once views exist.
        onViewInflated();
        initDataWithViews(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Returns the layout-id root or, on the ViewBinding path, the binding's root.
        return layoutId > 0 ? rootView : binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Undoes what onCreateView set up: presenter, ButterKnife bindings and EventBus
        // registration. unbinder is non-null only on the layout-id path.
        presenter.detachView();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getContext() != null) {
            // Hands the destroyed fragment to LeakCanary's RefWatcher, which reports it if it
            // stays reachable afterwards.
            RefWatcher refWatcher = KrApplication.getRefWatcher(getContext());
            if (refWatcher != null) {
                refWatcher.watch(this);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    protected void onViewInflated() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers a fragment that was already visible before its view existed. setUserVisibleHint
        // returned early in that case, so visibilityInitialized is still false here.
        if (!visibilityInitialized && getUserVisibleHint()) {
            setVisibleState(true);
            fragmentVisible = true;
        }
    }

    protected void onFocusStatusChanged(FocusStatusBean event) {
    }

    public abstract int provideLayoutId();

    /**
     * Forwards to the host BaseActivity with REQUEST_PERMISSION_CODE, and does nothing while the
     * activity is missing or finishing.
     */
    public void requestPermissions(PermissionCallback callback, String... permissions) {
        if (activityFinished()) {
            return;
        }
        ((BaseActivity) getActivity()).requestPermission(callback, REQUEST_PERMISSION_CODE, permissions);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // rootView is assigned only on the layout-id path of onCreateView. Before that view
        // exists, and for ViewBinding layouts, the hint leaves the visibility flags untouched.
        if (rootView == null) {
            return;
        }
        visibilityInitialized = true;
        if (isVisibleToUser) {
            setVisibleState(true);
            fragmentVisible = true;
        } else if (fragmentVisible) {
            setVisibleState(false);
            fragmentVisible = false;
        }
    }

    /**
     * Shows nothing if the activity is missing or finishing, a dialog is already up, or the
     * fragment is not currently visible, so a hidden fragment cannot show one.
     */
    public void showLoadDialog() {
        if (activityFinished() || isShowingLoadDialog()) {
            return;
        }
        if (!isFragmentVisible()) {
            return;
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadDialog();
        }
    }
}
