/*
 * Serializable message holder that pairs a text content with a RyExtra custom parameter. Both are
 * public fields, so the getters and setters are not the only way to read or change them.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class RyMsg implements Serializable {
    public String content;
    public RyExtra customParam;
    
    public String getContent() {
        return content;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public RyExtra getCustomParam() {
        return customParam;
    }
    
    public void setCustomParam(RyExtra customParam) {
        this.customParam = customParam;
    }
}
