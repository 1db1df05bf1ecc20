/*
 * Callbacks for a picture upload: the upload signature data, the uploaded file, or a failure
 * message.
 */
package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;

public interface IUploadPic {
	void getSignatureDataSuccess(UpLoadFormApiData data);

	void upLoadFileSuccess(UploadFile data);

	void upLoadFileFailure(String msg);
}
