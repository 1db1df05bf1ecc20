package com.ixratia.investment.org.detail;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

/**
 * Raw Func1 singleton: runs OrgHonorPresenter.assignIndex on the response and returns the same
 * object. The input must be an ApiResponse or the cast throws.
 */
public final class AssignHonorIndexFunc implements Func1 {

  public static final AssignHonorIndexFunc INSTANCE = new AssignHonorIndexFunc();

  private AssignHonorIndexFunc() {
  }

  @Override
  public Object call(Object o) {
    ApiResponse response = (ApiResponse) o;
    OrgHonorPresenter.assignIndex(response);
    return response;
  }

}
