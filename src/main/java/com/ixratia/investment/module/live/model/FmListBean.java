/*
 * An entry keyed by user code that holds a list of FmType records. Both classes implement
 * Serializable, so Java serialization can write the whole tree, provided the lists themselves are
 * serializable.
 */
package com.ixratia.investment.module.live.model;

import java.io.Serializable;
import java.util.List;

public class FmListBean implements Serializable {

    public String userCode;
    public List<FmType> fmTypes;
    
    public static class FmType implements Serializable{
        public List<String> fmPath;
        public String fmType;
        public String id;
        public boolean use;
    }
    
}
