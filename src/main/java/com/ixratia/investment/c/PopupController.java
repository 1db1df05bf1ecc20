/*
 * Popup contract: bind or remove its listeners and dismiss it.
 */
package com.ixratia.investment.c;

public interface PopupController {
    void removeListener();

    void bindListener();

    void dismiss();
}
