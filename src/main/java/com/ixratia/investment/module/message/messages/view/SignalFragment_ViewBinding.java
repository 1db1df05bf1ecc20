/*
 * Connects SignalFragment's annotated fields to views in the inflated layout and routes clicks on
 * three of them to its onClick. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type. It keeps the clickable views so that unbind can clear their
 * listeners. unbind undoes all of this once, then lets the base binding release its own fields.
 */
package com.ixratia.investment.module.message.messages.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class SignalFragment_ViewBinding extends BaseListFragment_ViewBinding {
  /**
   * This is non-null from construction until unbind, and null means the bindings are already
   * cleared.
   */
  private SignalFragment target;

  /**
   * Kept only so that unbind can detach the click listener set on this view; the other two view
   * fields work the same way.
   */
  private View viewTvTagsCount;

  private View viewIvAllRead;

  private View viewTagsMoreTxt;

  @UiThread
  public SignalFragment_ViewBinding(final SignalFragment target, View source) {
    // The base binding runs first, so the list fragment's own fields are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tags_count, "field 'tvTagsCount' and method 'onClick'");
    target.tvTagsCount = Utils.castView(view, R.id.tv_tags_count, "field 'tvTagsCount'", TextView.class);
    viewTvTagsCount = view;
    // DebouncingOnClickListener filters rapid repeat clicks, then passes the clicked view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_read, "field 'ivAllRead' and method 'onClick'");
    target.ivAllRead = Utils.castView(view, R.id.iv_all_read, "field 'ivAllRead'", ImageView.class);
    viewIvAllRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handlers are only looked up and cast, and a missing id fails with the
    // quoted field name.
    target.viewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'viewLineH'");
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.headerEdit = Utils.findRequiredViewAsType(source, R.id.header_edit, "field 'headerEdit'", TextView.class);
    target.headerTxt = Utils.findRequiredViewAsType(source, R.id.header_txt, "field 'headerTxt'", TextView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tags_more_txt, "field 'tagsMoreTxt' and method 'onClick'");
    target.tagsMoreTxt = Utils.castView(view, R.id.tags_more_txt, "field 'tagsMoreTxt'", TextView.class);
    viewTagsMoreTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.ivTopLine = Utils.findRequiredViewAsType(source, R.id.iv_top_line, "field 'ivTopLine'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SignalFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagsCount = null;
    target.ivAllRead = null;
    target.viewLineH = null;
    target.headerTitle = null;
    target.headerEdit = null;
    target.headerTxt = null;
    target.rlHeader = null;
    target.tagsMoreTxt = null;
    target.rlFooter = null;
    target.ivTopLine = null;
    target.rlContent = null;

    // The listeners are removed so the kept views no longer call back into the fragment.
    viewTvTagsCount.setOnClickListener(null);
    viewTvTagsCount = null;
    viewIvAllRead.setOnClickListener(null);
    viewIvAllRead = null;
    viewTagsMoreTxt.setOnClickListener(null);
    viewTagsMoreTxt = null;

    // The base binding is released last, after this class's fields are cleared.
    super.unbind();
  }
}
