/*
 * Pairs the company-detail screen's view callbacks with a presenter-side interface that takes an
 * Intent through processArguments. The view inherits loading-indicator and contact-status
 * callbacks from its parents. It then receives the company profile, collect and uncollect results,
 * edit and business-plan actions, AI score results, and several paged lists. Each paged list
 * callback carries total, index and last next to its data, so the view can place that page within
 * the whole list.
 */
package com.ixratia.investment.feature.api2.contract;

import android.content.Intent;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MvpPresenter;
import com.ixratia.investment.bean.AiScoreBean;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.bean.CompanyProfile;
import com.ixratia.investment.bean.CompanyReportData;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.LightWordBean;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.bean.ProjectCollectUserBean;

import java.util.List;

public class CompanyDetailContract {

    public interface CompanyDetailView extends LoadingIndicatorView, ContactStatusView {
        void cannotEditInfo();

        /**
         * Collecting and uncollecting report back through separate callbacks, each with only a
         * success flag.
         */
        void collectResult(boolean success);

        void unCollectResult(boolean success);

        void editHeader();

        void editIntroduce();

        void upLoadBp();

        void tagEdit(String tag);

        void updateCompanyDetail(CompanyProfile companyProfile);

        /**
         * Base project info arrives together with a CompanyProfile, so both can be applied in one
         * step.
         */
        void getBaseProjectInfoResp(BaseProjectInfoBean data, CompanyProfile companyProfile);

        void getProjectLightStatus(LightWordBean data);

        void showAiChat();

        /**
         * Same-project, finance-history, member and live lists share the same paging triple of
         * total, index and last.
         */
        void sameProject(JTResultDataReference data, int total, int index, int last);

        void getCompanyNewsResp(List<CompanyReportData> data, int total);

        void financeHistoryResp(JTResultDataReference data, int total, int index, int last);

        void member(List<ProjectCollectUserBean> data, int total, int index, int last);

        void getLiveResp(List<LiveBean.DataBean> data, int total, int index, int last);

        void getAiScoreResp(AiScoreBean data);

        /**
         * The start-score result arrives as the raw ApiResponse with a wildcard type, not as an
         * unwrapped bean.
         */
        void getStartScoreResp(ApiResponse<?> data);

        void bpClick();

        void showErrorPage(String string);
    }

    /**
     * Presenter-side contract bound to CompanyDetailView through MvpPresenter, whatever its name
     * suggests; processArguments takes an Intent.
     */
    public interface CompanyDetailArgsView extends MvpPresenter<CompanyDetailView> {
        void processArguments(Intent intent);
    }
}
