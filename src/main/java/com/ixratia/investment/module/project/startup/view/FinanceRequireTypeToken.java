/*
 * Subclasses Gson's TypeToken to capture the generic type List<Phase>, and keeps the
 * FinanceRequireFragment passed to its constructor.
 */
package com.ixratia.investment.module.project.startup.view;

import com.ixratia.investment.bean.Phase;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class FinanceRequireTypeToken extends TypeToken<List<Phase>> {
  final FinanceRequireFragment fragment;

  FinanceRequireTypeToken(FinanceRequireFragment fragment) {
    this.fragment = fragment;
  }
}
