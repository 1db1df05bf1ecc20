/*
 * Holds a start time, an end time and a type, each as a private string behind a plain getter and
 * setter.
 */
package com.ixratia.investment.bean;

public class SVIPBean{
    
    /**
     * Kept as raw text: no date format is enforced, so any parsing or comparison happens in
     * callers.
     */
    private String svipEndTime;
    private String svipStartTime;
    private String type;
    
    public String getSvipEndTime() {
        return svipEndTime;
    }
    
    public void setSvipEndTime(String svipEndTime) {
        this.svipEndTime = svipEndTime;
    }
    
    public String getSvipStartTime() {
        return svipStartTime;
    }
    
    public void setSvipStartTime(String svipStartTime) {
        this.svipStartTime = svipStartTime;
    }
    
    public String getType() {
        return type;
    }
    
    public void setType(String type) {
        this.type = type;
    }
}
