/*
 * Shows the section title row, with a settings icon and a dot that appears when UserManager
 * reports a system message to show.
 */
package com.ixratia.investment.module.observation.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.utils.UserManager;

public class ObserTitleViewHolder extends BaseLayoutViewHolder<String> {

    @BindView(R.id.tv_title_text)
    TextView      tvTitleText;
    @BindView(R.id.iv_whole_setting)
    ImageView     ivWholeSetting;
    @BindView(R.id.tv_dot)
    TextView      tvDot;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;

    /**
     * Kept here because this holder's base constructor call takes no listener; only the settings
     * icon uses it.
     */
    View.OnClickListener clickListener;

    public ObserTitleViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_title_text, parent);
        this.clickListener = clickListener;
    }

    @Override
    public void bind(String title) {
        // A null title leaves the previous title in place.
        if (title == null) {return;}
        tvTitleText.getPaint().setFakeBoldText(true);
        tvTitleText.setText(title);

        ivWholeSetting.setOnClickListener(clickListener);
        // The dot reflects UserManager state at bind time, so it changes only when the row is
        // bound again.
        tvDot.setVisibility(UserManager.getInstance().showSystemMsgDot() ? View.VISIBLE : View.GONE);
    }
}
