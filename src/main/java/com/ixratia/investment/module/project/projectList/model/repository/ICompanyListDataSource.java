/*
 * Contract for loading one page of the company list as an observable, with a flag marking a
 * refresh.
 */
package com.ixratia.investment.module.project.projectList.model.repository;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.module.project.projectList.model.Company;

import rx.Observable;

public interface ICompanyListDataSource {
    Observable<ApiResponse<Company>> loadCompanyList(boolean isRefreshing);

}
