/*
 * A single shared instance that forwards each call to the matching static GlideImageLoader method.
 * The null checks and load options therefore all come from GlideImageLoader.
 */
package com.ixratia.investment.config.imageloder;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/**
 * Instance-style front of GlideImageLoader (ImageLoader.instance().displayImage(...)).
 */
public class ImageLoader {

    /**
     * Created eagerly when the class loads; instance() always returns this same object.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader instance() {
        return INSTANCE;
    }

    public void displayImage(Context context, String url, ImageView imageView) {
        GlideImageLoader.displayImage(context, url, imageView);
    }

    /** Circular avatar. */
    public void displayImageAvatar(Context context, String url, ImageView imageView) {
        GlideImageLoader.displayImageAvatar(context, url, imageView);
    }

    /** Circular avatar, loaded with the fragment's context. */
    public void displayImageAvatar(Fragment fragment, String url, ImageView imageView) {
        // A fragment that is not attached returns a null context here, and GlideImageLoader then
        // skips the load.
        GlideImageLoader.displayImageAvatar(fragment.getContext(), url, imageView);
    }

    public void disCenterCrop(Context context, String url, ImageView imageView) {
        GlideImageLoader.disCenterCrop(context, url, imageView);
    }
}
