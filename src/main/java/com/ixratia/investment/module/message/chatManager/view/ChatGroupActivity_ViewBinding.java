/*
 * Binds nine views of ChatGroupActivity by resource id onto its fields and clears them again on
 * unbind. The constructor first chains to the base binding, so base-class views are bound before
 * these, then resolves each id under a root view with a required type check. unbind reverses this,
 * nulling these fields before delegating to the base, and a second unbind fails.
 */
package com.ixratia.investment.module.message.chatManager.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ChatGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChatGroupActivity activity;

  @UiThread
  public ChatGroupActivity_ViewBinding(ChatGroupActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    ChatGroupActivity activity = this.activity;
    // The activity reference doubles as the bound flag: null means unbind already ran, so a second
    // call throws instead of doing nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.ivBack = null;
    activity.tvTitle = null;
    activity.ivMore = null;
    activity.etChatEdit = null;
    activity.cbEmotion = null;
    activity.cbAddition = null;
    activity.mRecyclerView = null;
    activity.mRefreshLayout = null;
    activity.fl_bottom_container = null;

    super.unbind();
  }

  @UiThread
  public ChatGroupActivity_ViewBinding(ChatGroupActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // Each lookup throws, naming the field in the message, if the id is missing under source or
    // the view found is not of the given class.
    activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    activity.etChatEdit = Utils.findRequiredViewAsType(source, R.id.et_chat_edit, "field 'etChatEdit'", EditText.class);
    activity.cbEmotion = Utils.findRequiredViewAsType(source, R.id.cb_emotion, "field 'cbEmotion'", CheckBox.class);
    activity.cbAddition = Utils.findRequiredViewAsType(source, R.id.cb_addition, "field 'cbAddition'", CheckBox.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.chat_swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    activity.fl_bottom_container = Utils.findRequiredViewAsType(source, R.id.fl_bottom_container, "field 'fl_bottom_container'", FrameLayout.class);
  }
}
