package com.ixratia.investment.org.detail;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

/**
 * Raw Func1 singleton: runs OrgMemberPresenter.markCommunicated on the response and returns the
 * same object. The input must be an ApiResponse or the cast throws.
 */
public final class MarkCommunicatedFunc implements Func1 {

  public static final MarkCommunicatedFunc INSTANCE = new MarkCommunicatedFunc();

  private MarkCommunicatedFunc() {
  }

  @Override
  public Object call(Object o) {
    ApiResponse response = (ApiResponse) o;
    OrgMemberPresenter.markCommunicated(response);
    return response;
  }

}
