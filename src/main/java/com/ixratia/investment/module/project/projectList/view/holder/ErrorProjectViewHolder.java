/*
 * Renders an error item for the project list, choosing between a generic error line and a
 * no-network line by checking connectivity at bind time. It also shows a count line and a filter
 * control wired to the constructor's listener. The extra methods set a separate retry listener,
 * set the retry area's visibility, or hide the count and filter.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.utils.NetworkUtils;

public class ErrorProjectViewHolder extends BaseLayoutViewHolder<CharSequence> {
  @BindView(R.id.tv_retry) TextView tv_retry;
  @BindView(R.id.tv_filter) View tv_filter;
  @BindView(R.id.tv_totalCount) TextView tv_totalCount;
  @BindView(R.id.tv_error) TextView tv_error;
  @BindView(R.id.tv_error_no_net) TextView tv_error_no_net;
  @BindView(R.id.tv_retry_container) View tv_retry_container;

  public ErrorProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
    super(context, R.layout.layout_error_project, parent, clickListener);
  }

  public void hideFilterContainer() {
    tv_totalCount.setVisibility(View.GONE);
    tv_filter.setVisibility(View.GONE);
  }

  public void setRetryListener(final View.OnClickListener listener) {
    // A null listener leaves any earlier retry listener in place.
    if (listener == null) return;
    tv_retry.setOnClickListener(listener);

  }

  @Override
  public void bind(CharSequence charSequence) {

    tv_filter.setOnClickListener(itemClickListener);

    charSequence = TextUtils.isEmpty(charSequence) ? "暂未找到结果" : charSequence;
    tv_totalCount.setText(charSequence);

    // Connectivity is read on every bind, so rebinding after the network changes switches which of
    // the two lines is visible.
    if (NetworkUtils.hasInternet()) {
      tv_error.setVisibility(View.VISIBLE);
      tv_error_no_net.setVisibility(View.GONE);
      tv_error.setText("您当前访问的页面出错了");
    } else {
      tv_error.setVisibility(View.GONE);
      tv_error_no_net.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Sets the retry area's visibility first, then runs the normal bind. The one-argument bind
   * leaves that visibility as it was.
   */
  public void bind(CharSequence charSequence, boolean showRightRetry) {
    tv_retry_container.setVisibility(showRightRetry ? View.VISIBLE : View.GONE);
    this.bind(charSequence);

  }
}
