/*
 * A scrolling message holding content, a type code and an optional user id.
 */
package com.ixratia.investment.module.live.model;

import java.io.Serializable;

public class LiveScrollMessageBean implements Serializable {
    public String content;
    public int type;
    public String userId;
    
    /**
     * Sets only content and type; userId stays null until it is assigned directly.
     */
    public LiveScrollMessageBean(String content,int type){
        this.content = content;
        this.type = type;
    }
    
    
}
