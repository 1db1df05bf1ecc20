/*
 * Groups small listener interfaces for view start, stop and progress updates in a holder class
 * that cannot be instantiated.
 */
package com.ixratia.investment.module.live.ui.view;

import android.view.View;

public class ViewCallbacks {
    private ViewCallbacks(){}

    public interface OnStartListener{
        void onStart();
    }

    public interface OnStopListener{
        void onStop();
    }

    public interface ViewUpdateListener<V extends View> {
        void update(V view, float progress);
    }
}
