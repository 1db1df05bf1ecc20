/*
 * Glide request listener that copies a successfully loaded drawable onto the owning
 * ProjectSetEditActivity's tvBackground as its background. Returning true from onResourceReady
 * tells Glide the resource was handled, so the target is not also given it. onLoadFailed returns
 * false, which leaves failure handling to Glide.
 */
package com.ixratia.investment.module.collect;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Drawable> {
    final ProjectSetEditActivity activity;

    ImageLoadListener(ProjectSetEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.tvBackground.setBackground(resource);
        return true;
    }
}
