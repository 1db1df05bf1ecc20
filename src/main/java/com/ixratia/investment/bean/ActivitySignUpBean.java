/*
 * Sign-up response: the activity id plus the list of submitted form fields.
 */
package com.ixratia.investment.bean;

import java.util.List;

// 报名提交后的 response,内含字段
public class ActivitySignUpBean {

    public String actId;
    public List<fieldBean> fieldsContent;

    public static class fieldBean {

        public String controlType;
        public String field;
        /**
         * Typed as Object, so check the runtime type before casting.
         */
        public Object fieldContent;
        public String fieldName;
        public String id;
        public String showName;
    }
}
