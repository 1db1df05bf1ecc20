/*
 * Binds CardFragment's seven view fields to views under the fragment's root and sets them to null
 * on unbind. Each lookup throws at once if the id is missing or the view has another class. The
 * click on ll_card is not set up here; CardFragment registers itself as the listener in setView.
 */
package com.ixratia.investment.module.project.card.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  @UiThread
  public CardFragment_ViewBinding(CardFragment target, View source) {
    this.target = target;

    target.tv_card_brief = Utils.findRequiredViewAsType(source, R.id.tv_card_brief, "field 'tv_card_brief'", TextView.class);
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvCardAddress = Utils.findRequiredViewAsType(source, R.id.tv_card_address, "field 'tvCardAddress'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
    target.rlCardView = Utils.findRequiredViewAsType(source, R.id.rl_card_view, "field 'rlCardView'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardFragment target = this.target;
    // A second call throws, since target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once tv_card_brief is null, setView and setBriefAlpha return without doing any work.
    target.tv_card_brief = null;
    target.ll_card = null;
    target.tvCardTitle = null;
    target.tvCardAddress = null;
    target.tvCardTime = null;
    target.rlCardView = null;
    target.img = null;
  }
}
