/*
 * Marker view that combines MessageView and MvpView and adds no methods.
 */
package com.ixratia.investment.org;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;

public interface OrgFilterView extends MessageView, MvpView {
}
