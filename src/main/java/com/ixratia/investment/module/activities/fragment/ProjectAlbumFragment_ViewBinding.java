/*
 * Connects ProjectAlbumFragment to its layout: the constructor finds the web view and its frame
 * container by id in the source view and stores them in the fragment's fields, and unbind clears
 * those fields again.
 */
package com.ixratia.investment.module.activities.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.module.project.profile.view.PagerCompatibleWebView;

public class ProjectAlbumFragment_ViewBinding implements Unbinder {
    private ProjectAlbumFragment target;

    @UiThread
    public ProjectAlbumFragment_ViewBinding(ProjectAlbumFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.lb_webview, "field 'mWebView'", PagerCompatibleWebView.class);
        target.mWebContentRl = Utils.findRequiredViewAsType(source, R.id.web_rl, "field 'mWebContentRl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectAlbumFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.mWebContentRl = null;
    }
}
