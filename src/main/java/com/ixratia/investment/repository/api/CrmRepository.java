package com.ixratia.investment.repository.api;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.ColumnList;
import com.ixratia.investment.bean.ColumnListData;
import com.ixratia.investment.config.rx.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Project list columns from the API, delivered on the main thread.
 */
public class CrmRepository {

    public static Observable<List<ColumnListData>> getColumnListData() {
        return ApiFactory.getCompanyAPI().columnList()
                .map(ResponseHandler.<ColumnList>extractResponse())
                .map(columns -> columns == null || columns.data == null ? new ArrayList<ColumnListData>() : columns.data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
