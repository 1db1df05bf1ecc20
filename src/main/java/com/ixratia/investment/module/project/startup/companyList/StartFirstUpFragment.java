/*
 * Bottom pop that shows three images and two buttons, and either button closes it and forwards the
 * click. ProjectStartUpListFragment adds it and sets itself as the listener, so a tap on
 * tv_wanted_finance reaches that fragment's onClick, while iv_close matches no case there and only
 * closes the pop. The images load through Glide once the view exists.
 */
package com.ixratia.investment.module.project.startup.companyList;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixratia.investment.R;
import com.bumptech.glide.Glide;

/**
 * 从底部弹出的提示页，点击后关闭并转发点击事件。
 */
public class StartFirstUpFragment extends Fragment implements View.OnClickListener {

    private ImageView imageOne, imageTwo, imageThree;
    /**
     * Null until setOnClickListener is called, and then clicks only close the pop.
     */
    private View.OnClickListener clickListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.dialog_startup_pop, container, false);
        imageOne = (ImageView) view.findViewById(R.id.imageView_one);
        imageTwo = (ImageView) view.findViewById(R.id.imageView_two);
        imageThree = (ImageView) view.findViewById(R.id.imageView_three);
        view.findViewById(R.id.tv_wanted_finance).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }

    /**
     * Uses the same animations as the show transaction, and commitAllowingStateLoss lets the
     * removal go ahead even after the activity's state has been saved.
     */
    public void dismissAllowingStateLoss() {
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.bottom_in, R.anim.bottom_out, R.anim.bottom_in, R.anim.bottom_out)
                .remove(this)
                .commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(getContext()).load(R.drawable.pic_start_one).dontAnimate().into(imageOne);
        Glide.with(getContext()).load(R.drawable.pic_start_two).dontAnimate().into(imageTwo);
        Glide.with(getContext()).load(R.drawable.pic_start_three).dontAnimate().into(imageThree);
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before forwarding, so the pop is already on its way out when the listener
        // runs.
        dismissAllowingStateLoss();
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
