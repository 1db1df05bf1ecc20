/*
 * Splits request outcomes into refresh callbacks and, in the nested interface, next-page
 * callbacks; NearActivityImpl chooses between them by page number.
 */
package com.ixratia.investment.module.discover.model.source;

public interface IPageDataBack<T> {
    void requestRefreshSuccess(T t);

    void requestRefreshFail(String msg);

    interface RequestNextPage<T> {
        void requestNextSuccess(T t);

        void requestNextFail(String msg);
    }
}
