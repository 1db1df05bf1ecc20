/*
 * Callbacks the followed-company presenter uses to report finished batch read, unfollow and delete
 * actions, and to close the dialog.
 */
package com.ixratia.investment.watchcabin.observe.view;

import com.ixratia.investment.bean.ObserCompany;

import java.util.List;

public interface ObserveCompanyView {


    void read(List<ObserCompany> readData);

    void unfocus(List<ObserCompany> unfocusData);

    void delete(List<ObserCompany> deleteList);

    void dismissDialog();
}
