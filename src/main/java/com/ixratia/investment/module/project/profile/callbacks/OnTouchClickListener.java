package com.ixratia.investment.module.project.profile.callbacks;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Receives a profile header's image and content container each time the header row is bound.
 */
public interface OnTouchClickListener {

    void onTouch(ImageView image, RelativeLayout container);
}
