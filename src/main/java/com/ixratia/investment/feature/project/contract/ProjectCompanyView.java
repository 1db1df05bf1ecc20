package com.ixratia.investment.feature.project.contract;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.JTResultDataReference;

/**
 * Company sections of a project page: main shareholders (member), business changes (change) and
 * the company info block.
 */
public interface ProjectCompanyView extends MvpView, MessageView {

    void member(JTResultDataReference data);

    void change(JTResultDataReference data);

    void addCompanyInfoView(JTResultDataReference resultBean);
}
