/*
 * Shows a tip over the screen that highlights one element. An image is placed at a given left and
 * top offset with the element's width, and a bubble image is centred horizontally on the element's
 * midpoint. The offsets and width travel in the argument bundle from instance, are read in
 * onCreate, and are applied in bindViews when the view is inflated. Back presses and outside taps
 * do not close it; a tap on the bubble does.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.utils.ViewUtils;

public class LocationTipDialog extends BaseDialogFragment {

    /**
     * Argument keys for the pixel offsets and width; instance writes them and onCreate reads them.
     */
    public static final String KEY_LOCATION_X = "LOCATION_X";
    public static final String KEY_LOCATION_Y = "LOCATION_Y";
    public static final String KEY_LOCATION_WIDTH = "LOCATION_WIDTH";
    private int locationX;
    private int locationY;
    private int locationWidth;

    private void bindViews(View view) {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        ImageView ivBG = view.findViewById(R.id.iv_tc);
        ImageView cutOut = view.findViewById(R.id.iv_tc2);
        // The highlight image takes the element's width and sits at its left and top offsets as
        // margins inside its LinearLayout parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(locationWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(locationX, locationY, 0, 0);
        cutOut.setLayoutParams(lp);
        LinearLayout.LayoutParams bubbleLp = new LinearLayout.LayoutParams(ViewUtils.dp(240 + 6),
                ViewUtils.dp(94 + 8));
        // The bubble is dp(246) wide, and its left margin is the element's centre minus dp(123),
        // half that width, so it is centred on the element. With x 300 and width 200 the centre is
        // 400, and the margin is 400 - dp(123).
        bubbleLp.setMargins(locationX + locationWidth / 2 - ViewUtils.dp(123), ViewUtils.dp(7), 0, 0);
        ivBG.setLayoutParams(bubbleLp);
        ivBG.setOnClickListener(v -> dismissDialog());
    }

    public static LocationTipDialog instance(int locationX, int locationY, int locationWidth) {
        LocationTipDialog dialog = new LocationTipDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_LOCATION_X, locationX);
        bundle.putInt(KEY_LOCATION_Y, locationY);
        bundle.putInt(KEY_LOCATION_WIDTH, locationWidth);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setOnShowListener(null);
        getDialog().setOnCancelListener(null);
        getDialog().setOnDismissListener(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topAligned = true;
        bottomStyle = false;
        if (getArguments() != null) {
            locationX = getArguments().getInt(KEY_LOCATION_X);
            locationY = getArguments().getInt(KEY_LOCATION_Y);
            locationWidth = getArguments().getInt(KEY_LOCATION_WIDTH);
            // Bundle.getInt gives 0 for a missing key, so a missing value or a real zero for any
            // of the three closes the dialog at once. This includes an element at the very left or
            // top edge.
            if (locationX == 0 || locationY == 0 || locationWidth == 0) {
                dismissDialog();
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fl, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Exceptions from removing and re-showing this fragment are printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(FragmentManager manager) {
        // Each guard returns silently, so repeated calls while the dialog is showing, added or
        // removing do nothing; the class name is used as the tag.
        if (isShowing()) {
            return;
        }
        if (manager == null) {
            return;
        }
        if (isAdded() || isVisible() || isRemoving()) {
            return;
        }
        show(manager, LocationTipDialog.class.getName());
    }
}
