/*
 * Contract for the start-live screen: existing live info, the user's projects, an uploaded slide
 * file with its local path, and a confirmation once the live starts.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.module.live.model.LiveInfoResp;
import com.ixratia.investment.module.live.model.LiveOwnProjectBean;
import com.ixratia.investment.module.live.model.UploadStartLivePPtBean;

import java.util.List;

public interface LiveStartView extends MvpView,MessageView {
    void queryLiveInfoResp(LiveInfoResp data);
    void queryOwnProjectResp(List<LiveOwnProjectBean> data);
    void uploadLiveFile(UploadStartLivePPtBean data,String filePath);
    void startLiveResp();
    /**
     * Overrides a supertype declaration with the same signature and adds no behaviour.
     */
    @Override
    void showErrorInfo(String errorMsg);

}
