/*
 * Reports intro input checks (empty, non-empty, introIs2Long), then the update's success carrying
 * the intro, or its failure.
 */
package com.ixratia.investment.mvp.contract;

public interface IntroUpdateView {
    void initData();

    void introIsEmpty();

    void introNotEmpty();

    void updateIntroSuccessed(String intro);

    void updateIntroFailed(String content);

    void introIs2Long();
}
