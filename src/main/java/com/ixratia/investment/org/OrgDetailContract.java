/*
 * Groups the presenter and view interfaces for an organization detail screen. The presenter
 * fetches detail data and a menu list by the organization uuid. The view receives them through
 * showOrgDetailData and menuListResp, also reports collect results, header editing and an error
 * page, and inherits the contact-status and loading-indicator callbacks.
 */
package com.ixratia.investment.org;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MvpPresenter;
import com.ixratia.investment.bean.MenuListBean;
import com.ixratia.investment.bean.OrgDetailAllData;
import com.ixratia.investment.feature.api2.contract.ContactStatusView;

public class OrgDetailContract {
    public interface OrgDetailPresenter extends MvpPresenter<OrgDetailView> {

        void getOrgDetailData(String mUuid);

        void getOrgMenuList(String mUuid);

    }

    public interface OrgDetailView extends ContactStatusView, LoadingIndicatorView {

        void showOrgDetailData(OrgDetailAllData data);

        void menuListResp(MenuListBean menuBean);

        void collectResult(boolean add);

        void editHeader();

        void showErrorPage(String msg);
    }

    /**
     * Passes the header's image view and its layout together, so the handler of a touch gets both
     * at once.
     */
    public interface OrgTouchListener {
        void onTouch(ImageView headerOpenImg, RelativeLayout headerLayout);
    }
}
