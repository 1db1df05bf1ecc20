/*
 * Footer row of the company claim list. It shows a title and a button whose texts are chosen from
 * the nameDuplicate flag, and both views send clicks to the same listener as the company rows.
 */
package com.ixratia.investment.module.project.startup.submit.claim.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

class ClaimFooterHolder extends BaseViewHolder<String> {

    @BindView(R.id.bt_continue)
    TextView bt_continue;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Set once in the constructor and read on every bind, so one holder always shows the same pair
     * of texts.
     */
    private boolean nameDuplicate;

    ClaimFooterHolder(Context context, ViewGroup parent, View.OnClickListener clickListener,
                      boolean nameDuplicate) {
        super(context, R.layout.holder_claim_footer, parent, clickListener, false);
        this.nameDuplicate = nameDuplicate;
    }

    @Override
    public void bind(String bean) {
        bt_continue.setOnClickListener(clickListener);
        tv_title.setOnClickListener(clickListener);
        if (nameDuplicate) {
            tv_title.setText("已存在同名项目");
            bt_continue.setText("返回重新填写");
        } else {
            tv_title.setText("以上都不是我的项目");
            bt_continue.setText("继续填写信息");
        }
    }
}
