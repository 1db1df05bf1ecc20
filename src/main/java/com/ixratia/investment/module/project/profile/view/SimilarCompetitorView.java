/*
 * Screen contract that receives a project's similar-competitor list, adding setContent to the
 * shared MVP and message view methods.
 */
package com.ixratia.investment.module.project.profile.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.CompanySimilarCompetitorData;

import java.util.List;

public interface SimilarCompetitorView extends MvpView, MessageView {

    void setContent(List<CompanySimilarCompetitorData> similarCompetitorDataList);

}
