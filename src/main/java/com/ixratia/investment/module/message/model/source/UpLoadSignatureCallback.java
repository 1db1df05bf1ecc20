/*
 * Receives the reply to UpLoadPicImpl.getSignatureData and clears isLoading so upLoadFile can run.
 * It then hands the body's data to getSignatureDataSuccess.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.module.web.model.UpLoadFormApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpLoadSignatureCallback implements Callback<UpLoadFormApi> {

    final UpLoadPicImpl outer;

    UpLoadSignatureCallback(final UpLoadPicImpl outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(Call<UpLoadFormApi> call, Response<UpLoadFormApi> response) {
        outer.isLoading = false;
        // Failures at this stage also go through upLoadFileFailure.
        if (response == null || response.body() == null || !(response.body()
                instanceof UpLoadFormApi)) {
            outer.mIUploadPic.upLoadFileFailure("上传失败");
            return;
        }
        UpLoadFormApi data = response.body();
        // No code field is checked, so any body of this type counts as success.
        outer.mIUploadPic.getSignatureDataSuccess(data.data);
    }

    @Override
    public void onFailure(Call<UpLoadFormApi> call, Throwable t) {
        // isLoading is reset before reporting, so a retry started from the listener is not
        // blocked.
        outer.isLoading = false;
        outer.mIUploadPic.upLoadFileFailure("网络异常,请检查网络");
    }
}
