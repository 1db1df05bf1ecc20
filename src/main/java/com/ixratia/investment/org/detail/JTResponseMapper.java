/*
 * Wraps OrgDataPresenter.fillCommunicateState as one shared, stateless RxJava Func1, so a map step
 * can fill each row's communication flag from local storage.
 */
package com.ixratia.investment.org.detail;

import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.bean.JTResultDataReference;

import rx.functions.Func1;

public final class JTResponseMapper implements Func1<JTApiResponse, JTApiResponse<JTResultDataReference>> {

  public static final JTResponseMapper INSTANCE = new JTResponseMapper();

  private JTResponseMapper() {
  }

  @Override
  public JTApiResponse<JTResultDataReference> call(JTApiResponse jtApiResponse) {
    return OrgDataPresenter.fillCommunicateState(jtApiResponse);
  }
}
