/*
 * Connects CompanyAlbumView's grid field to its inflated child view and releases it again. The
 * lookup fails with the field name if rc_list is missing or is not a RecyclerView.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CompanyAlbumView_ViewBinding implements Unbinder {
    private CompanyAlbumView target;

    @UiThread
    public CompanyAlbumView_ViewBinding(CompanyAlbumView target) {
        // A custom view finds its children within itself, so the view acts as both target and
        // source.
        this(target, target);
    }

    @UiThread
    public CompanyAlbumView_ViewBinding(CompanyAlbumView target, View source) {
        this.target = target;

        target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rvAlbum'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyAlbumView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind() throw.
        this.target = null;

        target.rvAlbum = null;
    }
}
