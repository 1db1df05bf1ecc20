/*
 * Groups the project-detail screen's contracts: the view callbacks, a presenter-side interface
 * bound to that view, and a touch callback. The view inherits loading-indicator and contact-status
 * callbacks. It handles follow, collect and uncollect results, tag and header edits, stock info,
 * apply and claim actions that take Bundles, tag add and cancel tied to a View item, feedback,
 * progress color, and company content and relations.
 */
package com.ixratia.investment.feature.api2.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MvpPresenter;
import com.ixratia.investment.bean.CompanyProfile;
import com.ixratia.investment.bean.JTResultDataDetail;
import com.ixratia.investment.bean.JTResultStockData;
import com.ixratia.investment.bean.SearchTagInfo;

public class ProjectDetailContract {
    public interface ProjectDetailView extends LoadingIndicatorView, ContactStatusView {
        void cannotEditInfo();

        void focus(boolean isFollowed);

        void collectResult(boolean success);

        void tagEdit(String tag);

        void editHeader();

        void editIntroduce();

        /**
         * changeTab goes with the stock result, so the view can tell whether loading it should
         * also switch tabs.
         */
        void getStockInfoResp(JTResultStockData.MainBean result, boolean changeTab);

        void applyProject(Bundle bundle);

        void claimProject(Bundle bundle);

        /**
         * Tag add and cancel both pass the View item that was acted on, so the view can update
         * that element directly.
         */
        void add(SearchTagInfo tagData, View item);

        void cancel(SearchTagInfo tagData, View item);

        void feedbackSuccess();

        void showProgressColor(boolean cannotBack);

        void showCompany(JTResultDataDetail data);

        void showErrorPage(String message);

        void bpClick();

        void upLoadBp();

        /**
         * Two flags go with the profile, one for margin and one for refresh, so the caller picks
         * how the relation block is shown.
         */
        void showCompanyRelation(CompanyProfile profile, boolean isNeedMargin, boolean isNeedRefresh);

        void showContent(JTResultDataDetail companyReport);

        void unCollectResult(boolean success);
    }

    /**
     * Presenter-side contract bound to ProjectDetailView through MvpPresenter; processArguments
     * takes an Intent.
     */
    public interface ProjectDetailArgsView extends MvpPresenter<ProjectDetailView> {
        void processArguments(Intent intent);
    }

    /**
     * Touch callback that receives an ImageView and a RelativeLayout.
     */
    public interface TouchListener {
        void onTouch(ImageView imageView, RelativeLayout rl);
    }
}
