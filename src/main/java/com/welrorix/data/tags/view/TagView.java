package com.welrorix.data.tags.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;

/**
 * 描述：热点标签
 */
public interface TagView extends MessageView, MvpView {


}
