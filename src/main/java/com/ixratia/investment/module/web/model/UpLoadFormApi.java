/*
 * Response bean that adds an upload-form data payload to BaseBean's fields.
 */
package com.ixratia.investment.module.web.model;

import com.ixratia.investment.base.BaseBean;

public class UpLoadFormApi extends BaseBean {

    public UpLoadFormApiData data;

}
