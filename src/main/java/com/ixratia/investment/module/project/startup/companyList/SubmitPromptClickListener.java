/*
 * Adapts a SubmitPromptHandler to View.OnClickListener by passing each click's view to
 * handleClick, and newListener is the public way to build one because the constructor is private.
 */
package com.ixratia.investment.module.project.startup.companyList;

import android.view.View;

final class SubmitPromptClickListener implements View.OnClickListener {
  private final SubmitPromptHandler handler;

  private SubmitPromptClickListener(SubmitPromptHandler handler) {
    this.handler = handler;
  }

  @Override public void onClick(View view) {
    handler.handleClick(view);
  }

  private static View.OnClickListener create(SubmitPromptHandler handler) {
    return new SubmitPromptClickListener(handler);
  }

  public static View.OnClickListener newListener(SubmitPromptHandler handler) {
    return new SubmitPromptClickListener(handler);
  }
}
