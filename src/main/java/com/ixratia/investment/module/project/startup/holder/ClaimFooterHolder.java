/*
 * Footer row of a claim list with a title line and a continue button, both sent to the list's
 * shared click listener. The constructor fixes which wording bind applies: a duplicate-name
 * warning (已存在同名项目) with a button to go back and re-enter, or a "none of these is my project"
 * prompt with a continue button. setBackText turns the row into a single back button by hiding the
 * title.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class ClaimFooterHolder extends BaseLayoutViewHolder<String> {

    @BindView(R.id.bt_continue)
    TextView bt_continue;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set once in the constructor and read on every bind, so a holder never switches between the
     * two wordings.
     */
    private boolean duplicateName;

    public ClaimFooterHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener,
            boolean duplicateName) {
        super(context, R.layout.holder_claim_footer, parent, onClickListener, false);
        this.duplicateName = duplicateName;
    }

    /**
     * Call this after bind, because bind overwrites the button text. It does not restore the
     * title's visibility. It returns early while the views are still unbound, and a null or empty
     * text falls back to 返回 (Back).
     */
    public void setBackText(String text) {
        if (tv_title == null) {
            return;
        }
        tv_title.setVisibility(View.GONE);
        if (TextUtils.isEmpty(text)) {
            bt_continue.setText("返回");
        } else {
            bt_continue.setText(text);
        }
    }

    @Override
    public void bind(String strings) {
        bt_continue.setOnClickListener(itemClickListener);
        tv_title.setOnClickListener(itemClickListener);
        if (duplicateName) {
            tv_title.setText("已存在同名项目");
            bt_continue.setText("返回重新填写");
        } else {
            tv_title.setText("以上都不是我的项目");
            bt_continue.setText("继续填写信息");
        }
    }
}
