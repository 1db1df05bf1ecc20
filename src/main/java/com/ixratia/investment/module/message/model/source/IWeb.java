package com.ixratia.investment.module.message.model.source;

import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;

/**
 * Callbacks from WebImpl: the upload form data, the uploaded file, or a failure message.
 */
public interface IWeb {
	void onFailure(String s);

	void onSuccess(UpLoadFormApiData data);

	void loadFileSuccess(UploadFile data);
}
