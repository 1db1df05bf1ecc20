/*
 * Base fragment that inflates its layout once and keeps the root view for later onCreateView
 * calls. Each time, it binds views through ButterKnife and ViewBinders, then runs initView and
 * then initData. It unbinds in onDestroyView, and in onDestroy it hands itself to the
 * application's RefWatcher when one exists. A visibility flag is pushed through setVisibleToUser,
 * either from setUserVisibleHint once a view exists or from onViewCreated when no hint came since
 * onCreate.
 */
package com.ixratia.investment.base;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.internal.ViewBinders;
import butterknife.Unbinder;

import com.ixratia.investment.app.KrApplication;
import com.squareup.leakcanary.RefWatcher;
import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {

    protected Unbinder unbinder;
    public Context context;
    public boolean visibleToUser;
    protected View rootView;
    private boolean visibleNotified;
    /**
     * True once setUserVisibleHint ran with a view present, which lets onViewCreated skip its own
     * visible notification.
     */
    private boolean hintReceived;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 复用已创建的根布局
        if (rootView == null) {
            // rootView is never cleared in this class, so a second onCreateView on the same
            // instance returns the first inflated view and only rebinds it.
            rootView = inflater.inflate(provideLayoutId(), container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        ViewBinders.bind(this, rootView);
        initView();
        initData(savedInstanceState);
        return rootView;
    }

    public abstract int provideLayoutId();

    protected void initView() {

    }

    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RefWatcher refWatcher = KrApplication.getRefWatcher(context);
        if (refWatcher != null) {
            refWatcher.watch(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are ignored here, and onViewCreated reads
        // getUserVisibleHint instead.
        if (rootView != null) {
            hintReceived = true;
            if (isVisibleToUser) {
                setVisibleToUser(true);
                visibleNotified = true;
            } else if (visibleNotified) {
                setVisibleToUser(false);
                visibleNotified = false;
            }
        }
    }

    protected void setVisibleToUser(boolean visible) {
        visibleToUser = visible;
    }

    private void resetFlags() {
        hintReceived = false;
        visibleNotified = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears both flags so each new creation starts with no remembered hint.
        resetFlags();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!hintReceived && getUserVisibleHint()) {
            setVisibleToUser(true);
            visibleNotified = true;
        }
    }
}
