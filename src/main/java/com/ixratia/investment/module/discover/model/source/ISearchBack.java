/*
 * Reports search outcomes, with the query key on success and the page number on failure.
 */
package com.ixratia.investment.module.discover.model.source;

import com.ixratia.investment.module.discover.model.SearchData;

public interface ISearchBack {
    void success(String key, SearchData data);

    void fail(int page, String msg);
}
