/*
 * Stateless raw Func1 singleton that runs ProjectMemberPresenter.attachUserStatus on a response
 * and returns that same object, so a map step keeps the stream's element.
 */
package com.ixratia.investment.company.detail;

import com.ixratia.investment.base.ApiResponse;

import rx.functions.Func1;

public final class ProjectMemberAttachFunc implements Func1 {
    public static final ProjectMemberAttachFunc INSTANCE = new ProjectMemberAttachFunc();

    private ProjectMemberAttachFunc() {
    }

    @Override
    public final Object call(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        ProjectMemberPresenter.attachUserStatus(apiResponse);
        return apiResponse;
    }
}
