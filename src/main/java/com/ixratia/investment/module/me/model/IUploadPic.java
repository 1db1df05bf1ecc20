/*
 * Listener for the two-step image upload in UpLoadPicImpl: signature form data, then upload
 * result, with one shared failure callback.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;

public interface IUploadPic {
    void getSignatureDataSuccess(UpLoadFormApiData mFormApiData);

    void upLoadFileSuccess(UploadFile uploadFile);

    void upLoadFileFailure(String msg);
}
