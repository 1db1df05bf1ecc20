/*
 * Shareholder view callbacks. Members arrive as a ShareHolderDataReference and changes as a
 * JTResultDataReference.
 */
package com.ixratia.investment.feature.api2.contract;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.ShareHolderDataReference;

public interface ShareHolderView extends MvpView, MessageView
{

    void member(ShareHolderDataReference data);

    void change(JTResultDataReference data);

}
