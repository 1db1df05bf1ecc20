package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reasons to mark a recommendation as unwanted.
 */
public class UnLikeBean implements Serializable {

    public List<Type21Bean> type21;

    public List<Type21Bean> getType21() {
        return type21;
    }

    public String token;

    public String getToken() {
        return token;
    }

    /** A reason for not wanting a recommendation. */
    public static class Type21Bean implements Serializable {

        public String toolWeightKey;
        public String toolWeightValue;

        public String getToolWeightKey() {
            return toolWeightKey;
        }

        public String getToolWeightValue() {
            return toolWeightValue;
        }
    }
}
