package com.ixratia.investment.module.me.common.view.contract;

/**
 * Name editing: empty and over-long input each get their own hook.
 */
public interface AccountNameView {
    void initData();

    void nameIsEmpty();

    void nameIs2Long();

    void contentNotEmpty();

    void updateNameFailed(String message);

    void updateNameSuccessed(String data);
}
