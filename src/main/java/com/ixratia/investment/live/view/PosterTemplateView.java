/*
 * Contract for choosing a poster template: the template list, or an error or empty-state message.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.module.live.model.PosterTemplateBean;

import java.util.List;

public interface PosterTemplateView extends MvpView,MessageView {
    void queryPoster(List<PosterTemplateBean> list);
    void showErrorPage(String msg);
    void showEmptyPage(String msg);
}
