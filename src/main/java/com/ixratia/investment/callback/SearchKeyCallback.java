package com.ixratia.investment.callback;

import com.ixratia.investment.c.SearchEditListener;

/**
 * A search screen as seen by its key input, history and result parts (SearchEditListener).
 * Remembering a key is optional here: by default save stores nothing.
 */
public interface SearchKeyCallback extends SearchEditListener {

    @Override
    default void save(String content) {
    }
}
