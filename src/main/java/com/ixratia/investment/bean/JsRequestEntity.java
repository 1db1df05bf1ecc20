package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A request the web page asks the app to make: url, method, body; hide closes the loading dialog.
 */
public class JsRequestEntity implements Serializable {

    public String url;
    public String method;
    public String body;
    public boolean hide;

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String getBody() {
        return body;
    }

    public boolean isHide() {
        return hide;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
