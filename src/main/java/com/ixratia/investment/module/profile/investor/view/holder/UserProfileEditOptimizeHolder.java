/*
 * Shows one profile-completion tip as a list row. The base class inflates
 * item_user_profile_optimize, and UserProfileEditOptimizeHolder_ViewBinding assigns the fields.
 * bind copies the tip's name and reason into the two text views and makes the shadow root the
 * click target.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.UserCompleteTipData;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.dd.ShadowLayout;

/**
 * 用户优化信息控件
 */

public class UserProfileEditOptimizeHolder extends BaseLayoutViewHolder<UserCompleteTipData> {

    @BindView(R.id.optimize_root_view)
    ShadowLayout optimize_root_view;
    @BindView(R.id.tv_title_optimize)
    MediumBoldTextView tv_title_optimize;
    @BindView(R.id.tv_optimize_brief)
    TextView tv_optimize_brief;

    public UserProfileEditOptimizeHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.item_user_profile_optimize, parent, itemClickListener);
    }

    @Override
    public void bind(UserCompleteTipData data) {
        // A null tip leaves the views untouched, so a reused row keeps whatever it showed before.
        if(data == null){
            return;
        }
        // The tip rides on the view's tag so the shared listener can tell which tip was tapped.
        optimize_root_view.setTag(data);
        optimize_root_view.setOnClickListener(itemClickListener);
        tv_title_optimize.setText(data.name);
        tv_optimize_brief.setText(data.reason);
    }
}
