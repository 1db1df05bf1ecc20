/*
 * Listener with three no-argument actions: fast, focus and shield.
 */
package com.ixratia.investment.c;

public interface FastFocusShieldListener {
    void fast();

    void focus();

    void shield();
}
