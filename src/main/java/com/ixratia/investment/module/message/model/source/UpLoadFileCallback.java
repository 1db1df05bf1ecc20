/*
 * Ends the upload started by UpLoadPicImpl.upLoadFile. It clears isLoading on every path so
 * another request can start, then passes any non-null body to upLoadFileSuccess.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.module.web.model.UploadFile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpLoadFileCallback implements Callback<UploadFile> {

    final UpLoadPicImpl outer;

    UpLoadFileCallback(final UpLoadPicImpl outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(Call<UploadFile> call, Response<UploadFile> response) {
        outer.isLoading = false;
        if (response == null || response.body() == null) {
            outer.mIUploadPic.upLoadFileFailure("上传失败");
            return;
        }
        // No code field is checked here, so the listener receives the body as the server sent it.
        outer.mIUploadPic.upLoadFileSuccess(response.body());
    }

    @Override
    public void onFailure(Call<UploadFile> call, Throwable t) {
        outer.isLoading = false;
        // Every failure, cancelled or not, reports the same message.
        outer.mIUploadPic.upLoadFileFailure("上传失败");
    }
}
