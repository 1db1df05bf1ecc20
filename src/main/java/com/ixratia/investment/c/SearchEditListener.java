/*
 * Search box actions: run or save a query, set the text, cancel, or clear keys.
 */
package com.ixratia.investment.c;

public interface SearchEditListener {
    void searchStart(String content);

    void save(String content);

    void setEditText(String content);

    void cancel();

    void clearKey();
}
