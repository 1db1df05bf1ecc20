package com.ixratia.investment.module.project.projectList.model.repository;

import com.ixratia.investment.base.ApiResult;
import com.ixratia.investment.module.project.projectList.model.Company;

import rx.Observable;

/**
 * In CompanyListRepository, true restarts from ts 0 and false continues from the last cursor.
 */
public interface ICompanyListDataSource {
    Observable<ApiResult<Company>> loadCompanyList(boolean isRefreshing);

}
