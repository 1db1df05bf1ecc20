/*
 * Screen callbacks for setup, a loading indicator, the uploaded picture's URL and fetched company
 * data, all driven by a presenter.
 */
package com.ixratia.investment.companydata;

import android.view.View;

import com.ixratia.investment.bean.CompanyDataData;

public interface CompanyDataView {
    public void initView();

    public void initData();

    public void initListener();

    public void loading(boolean show);

    public void sendPicPath(String path);

    public void companyData(CompanyDataData data);

    public View getContextView();

}
