/*
 * Binds the five header views of ChatEntreHeaderViewHolder by resource ID under the given root,
 * and nulls them again on unbind. A missing or wrongly typed view makes the constructor throw, and
 * a second unbind throws too.
 */
package com.ixratia.investment.module.message.chat.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ChatEntreHeaderViewHolder_ViewBinding implements Unbinder {
  private ChatEntreHeaderViewHolder target;

  @UiThread
  public ChatEntreHeaderViewHolder_ViewBinding(ChatEntreHeaderViewHolder target, View source) {
    this.target = target;

    target.mLogoImg = Utils.findRequiredViewAsType(source, R.id.chat_entre_logo, "field 'mLogoImg'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.chat_entre_name, "field 'mNameTv'", TextView.class);
    target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.chat_entre_brief, "field 'mBriefTv'", TextView.class);
    target.mTagsTv = Utils.findRequiredViewAsType(source, R.id.chat_entre_tags, "field 'mTagsTv'", TextView.class);
    // mContentLl is the view that bind later tags with the card data.
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.chat_entre_ll, "field 'mContentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatEntreHeaderViewHolder target = this.target;
    // target is nulled by the first unbind, so this check fires on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoImg = null;
    target.mNameTv = null;
    target.mBriefTv = null;
    target.mTagsTv = null;
    target.mContentLl = null;
  }
}
