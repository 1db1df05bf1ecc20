/*
 * Shows a load-failure page whose message depends on connectivity and offers a retry listener on
 * both the retry text and the whole container.
 */
package com.ixratia.investment.base.list.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

/**
 * @description 加载错误
 */
public class ErrorViewHolder extends BaseViewHolder<String> {

    /**
     * Only value setGravity acts on.
     */
    public static final int GRAVITY_CENTER = 1;

    @BindView(R.id.tv_retry)
    TextView tv_retry;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_error_no_net)
    TextView tv_error_no_net;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    public ErrorViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.layout_error, parent);
    }

    @Override
    public void bind(String data) {
        // With a connection the passed message is shown; without one the fixed no-network view is
        // shown and data is ignored.
        if (NetworkUtils.hasInternet()) {
            tv_error.setVisibility(View.VISIBLE);
            tv_error_no_net.setVisibility(View.GONE);
            tv_error.setText(data);
        } else {
            tv_error.setVisibility(View.GONE);
            tv_error_no_net.setVisibility(View.VISIBLE);
        }
    }

    public void setBottomPadding() {
        if (ll_error != null) {
            // Replaces all padding with 200 dp at the bottom only.
            ll_error.setPadding(0, 0, 0, ViewUtils.dp(200));
        }
    }

    public void setGravity(int gravity) {
        if (gravity == GRAVITY_CENTER) {
            ll_error.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }

    public void setRetryListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, so earlier listeners stay attached.
        if (onClickListener == null) {
            return;
        }
        tv_retry.setOnClickListener(onClickListener);
        // The whole container also retries, so a tap anywhere on the page triggers it.
        rl_error.setOnClickListener(onClickListener);
    }

    public void setViewHeight(int height) {
        if (ll_error != null) {
            ll_error.setMinimumHeight(height);
        }
    }
}
