/*
 * Project relation callbacks. Member, change and same-project data each arrive as a
 * JTResultDataReference.
 */
package com.ixratia.investment.feature.api2.contract;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.JTResultDataReference;

public interface ProjectRelationView extends MvpView, MessageView {
    void member(JTResultDataReference data);

    void change(JTResultDataReference data);

    void sameProject(JTResultDataReference data);
}
