/*
 * Reports email input checks (empty, illegal, non-empty), then the update's success carrying the
 * email, or its failure.
 */
package com.ixratia.investment.mvp.contract;

public interface EmailUpdateView {
    void initData();

    void emailIsEmpty();

    void emailIsIllegal();

    void emailNotEmpty();

    void updateEmailSuccessed(String email);

    void updateEmailFailed(String content);
}
