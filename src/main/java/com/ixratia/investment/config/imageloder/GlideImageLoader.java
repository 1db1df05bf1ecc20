/*
 * Static Glide helpers that each check the context and view first and return without loading when
 * either is null. The shared placeholder() options carry the placeholder into the circle, rounded
 * and corner transforms. Several public methods only forward to another one: displayImageInfo to
 * the plain load, disCenterCrop to disCenterCropDefault, displayChatCompanyAvatar to
 * displayCircleImage, and displayImageAvatar to displayCircleImage with no placeholder.
 */
package com.ixratia.investment.config.imageloder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static Glide helpers: plain, centre-cropped, circular and rounded-corner loads of URLs or
 * drawable resources, with an optional placeholder (also shown on error).
 */
public class GlideImageLoader {

    /**
     * Every public loader calls this guard first, so a null context or a null view makes the call
     * a silent no-op instead of a Glide failure.
     */
    private static boolean invalid(Context context, ImageView view) {
        return context == null || view == null;
    }

    /**
     * A resource id of 0 means no placeholder: the options stay empty, and Glide then shows
     * nothing while loading or after an error.
     */
    private static RequestOptions placeholder(int placeholderRes) {
        RequestOptions options = new RequestOptions();
        // A non-zero id is used for both the placeholder and the error image, so a failed load
        // leaves the placeholder in place.
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        return options;
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        if (invalid(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView, int placeholderRes) {
        if (invalid(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).apply(placeholder(placeholderRes)).into(imageView);
    }

    /** Centre-cropped with all corners rounded by radius pixels. */
    public static void displayImage(Context context, String url, ImageView imageView, int placeholderRes, int radius) {
        if (invalid(context, imageView)) {
            return;
        }
        RequestOptions options = placeholder(placeholderRes);
        // The crop runs before the rounding so the corners are cut on the cropped frame. With
        // radius 0 or below, the image is only centre-cropped with square corners; for example,
        // radius 0 takes the centerCrop() branch.
        options = radius > 0 ? options.transform(new CenterCrop(), new RoundedCorners(radius)) : options.centerCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /** Loads the image as is (fit into the view by its scale type). */
    public static void displayImageInfo(Context context, String url, ImageView imageView) {
        displayImage(context, url, imageView);
    }

    public static void disCenterCropDefault(Context context, String url, ImageView imageView) {
        if (invalid(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void disCenterCrop(Context context, String url, ImageView imageView) {
        disCenterCropDefault(context, url, imageView);
    }

    public static void displayCircleImage(Context context, String url, ImageView imageView, int placeholderRes) {
        if (invalid(context, imageView)) {
            return;
        }
        // The circle crop is added after the placeholder options, so the placeholder and error
        // image stay on the request while the loaded image is made round.
        Glide.with(context).load(url).apply(placeholder(placeholderRes).transform(new CircleCrop())).into(imageView);
    }

    public static void displayChatCompanyAvatar(Context context, String url, ImageView imageView, int placeholderRes) {
        displayCircleImage(context, url, imageView, placeholderRes);
    }

    /** A drawable resource cropped to a circle. */
    public static void displayNativeCircleAvatar(Context context, int resId, ImageView imageView) {
        if (invalid(context, imageView)) {
            return;
        }
        Glide.with(context).load(resId).apply(new RequestOptions().transform(new CircleCrop())).into(imageView);
    }

    public static void displayDrawable(Context context, int resId, ImageView imageView) {
        if (invalid(context, imageView)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    /** Circular avatar from a URL. */
    public static void displayImageAvatar(Context context, String url, ImageView imageView) {
        // Passing 0 loads the avatar with no placeholder and no error image.
        displayCircleImage(context, url, imageView, 0);
    }

    /**
     * Rounded corners of radius pixels; each flag says whether that corner (left-top, right-top,
     * left-bottom, right-bottom) is rounded; the others stay square.
     */
    public static void displayRoundCornerImage(Context context, String url, ImageView imageView, int placeholderRes,
                                               int radius, boolean leftTop, boolean rightTop,
                                               boolean leftBottom, boolean rightBottom) {
        if (invalid(context, imageView)) {
            return;
        }
        CornerTransform transform = new CornerTransform(context, radius);
        // The corner flags are set before the transform is applied to the request.
        transform.setNeedCorner(leftTop, rightTop, leftBottom, rightBottom);
        Glide.with(context).load(url).apply(placeholder(placeholderRes).transform(transform)).into(imageView);
    }
}
