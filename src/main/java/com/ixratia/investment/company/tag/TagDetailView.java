/*
 * Display contract for a tag detail screen that combines the base view, message and loading
 * indicator contracts. It receives the tag header detail result and the followed tags result
 * separately, and can show an error page.
 */
package com.ixratia.investment.company.tag;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.FollowedTagData;
import com.ixratia.investment.bean.JTResultDataReference;

public interface TagDetailView extends MvpView, MessageView, LoadingIndicatorView {
    void queryTagHeaderDetailResult(JTResultDataReference jtResultDataReference);
    void queryFollowedTagsResult(FollowedTagData followedTagData);
    void showErrorPage(String msg);
}
