package com.ixratia.investment.discover.theme;

/**
 * What ThemePresenter reports back to the theme pages: the unread count, and the result of
 * subscribing a theme or following a company.
 */
public interface ThemeCallback {

    void unReadCount(int unReadCount);

    void focus(boolean focus);

    void focusCompany(boolean focus);
}
