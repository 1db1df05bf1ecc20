/*
 * Binds the nine chat-screen views into the ChatActivity fields after the base class has bound its
 * own views, and clears them again on unbind. bind extends the base binding step by step, and
 * createUnbinder hands the base class an unbinder whose unbindViews nulls these fields after the
 * base fields are cleared.
 */
package com.ixratia.investment.module.message.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class ChatActivity$$ViewBinder<T extends ChatActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each field is looked up by its layout id and cast to the field's type. A required lookup fails
   * when the id is missing from the inflated layout, and the quoted string names the field in that
   * failure.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast relies on super.bind returning the unbinder built by createUnbinder below, so the
    // result must stay a ViewBinderUnbinder.
    ChatActivity$$ViewBinder.ViewBinderUnbinder unbinder = (ChatActivity$$ViewBinder.ViewBinderUnbinder) super.bind(finder, target, source);
    target.mChatTitleTv = finder.castView(finder.findRequiredView(source, R.id.chat_title_tv, "field 'mChatTitleTv'"), R.id.chat_title_tv, "field 'mChatTitleTv'");
    target.mChatMore = finder.castView(finder.findRequiredView(source, R.id.chat_more, "field 'mChatMore'"), R.id.chat_more, "field 'mChatMore'");
    target.mBack = finder.castView(finder.findRequiredView(source, R.id.back, "field 'mBack'"), R.id.back, "field 'mBack'");
    target.mChatTitleRl = finder.castView(finder.findRequiredView(source, R.id.chat_title_rl, "field 'mChatTitleRl'"), R.id.chat_title_rl, "field 'mChatTitleRl'");
    target.mChatListRv = finder.castView(finder.findRequiredView(source, R.id.chat_list, "field 'mChatListRv'"), R.id.chat_list, "field 'mChatListRv'");
    target.mChatSrl = finder.castView(finder.findRequiredView(source, R.id.chat_srl, "field 'mChatSrl'"), R.id.chat_srl, "field 'mChatSrl'");
    target.mChatEdit = finder.castView(finder.findRequiredView(source, R.id.chat_edit, "field 'mChatEdit'"), R.id.chat_edit, "field 'mChatEdit'");
    target.mChatSendQuick = finder.castView(finder.findRequiredView(source, R.id.chat_send_quick, "field 'mChatSendQuick'"), R.id.chat_send_quick, "field 'mChatSendQuick'");
    target.mChatQuickRv = finder.castView(finder.findRequiredView(source, R.id.chat_quick_rv, "field 'mChatQuickRv'"), R.id.chat_quick_rv, "field 'mChatQuickRv'");
    return unbinder;
  }

  /**
   * Returning this subclass is what makes unbindViews below run for ChatActivity targets, so these
   * fields get cleared and not only the base ones.
   */
  @Override protected ChatActivity$$ViewBinder.ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ChatActivity$$ViewBinder.ViewBinderUnbinder<>(target);
  }

  protected static class ViewBinderUnbinder<T extends ChatActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
    protected ViewBinderUnbinder(T target) {
      super(target);
    }

    /**
     * The base views are cleared first, then the nine fields bound in bind are set to null so the
     * activity does not keep references to the released views.
     */
    @Override protected void unbindViews(T target) {
      super.unbindViews(target);
      target.mChatTitleTv = null;
      target.mChatMore = null;
      target.mBack = null;
      target.mChatTitleRl = null;
      target.mChatListRv = null;
      target.mChatSrl = null;
      target.mChatEdit = null;
      target.mChatSendQuick = null;
      target.mChatQuickRv = null;
    }
  }
}
