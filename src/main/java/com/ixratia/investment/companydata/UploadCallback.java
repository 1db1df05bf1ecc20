/*
 * Receives the results of a two-step upload: onSuccess carries signed form data, loadFileSuccess
 * the uploaded file, and the failure methods a message.
 */
package com.ixratia.investment.companydata;

import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;

public interface UploadCallback {
    public void onSuccess(UpLoadFormApiData formApiData);

    public void onFailure(String hint);

    public void loadFileSuccess(UploadFile uploadFile);

    public void loadFileFailure(String hint);
}
