package com.ixratia.investment.module.project.startup.companyList;

import android.view.View;

/**
 * Receives the clicks that SubmitPromptClickListener forwards.
 */
interface SubmitPromptHandler {
  void handleClick(View view);
}
