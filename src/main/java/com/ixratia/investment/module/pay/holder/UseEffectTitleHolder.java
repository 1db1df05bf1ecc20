/*
 * Row holder that inflates the use-effect title layout through its base class and shows a bean's
 * list title in the bound text view.
 */
package com.ixratia.investment.module.pay.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.UseEffectBean;

public class UseEffectTitleHolder extends BaseLayoutViewHolder<UseEffectBean> {

  @BindView(R.id.tv_title)
  TextView tv_title;

  public UseEffectTitleHolder(Context context, ViewGroup viewGroup, View.OnClickListener listener) {
    super(context, R.layout.view_use_effect_title, viewGroup, listener);
  }

  @Override
  public void bind(UseEffectBean t) {
    // With a null bean or an empty title the text is left unchanged, so a reused holder keeps the
    // previous row's title.
    if (t != null && !TextUtils.isEmpty(t.listTitle)) {
      tv_title.setText(t.listTitle);
    }
  }
}
