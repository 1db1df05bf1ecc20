/*
 * A paged query request: a module ID, page number and size, sort orders and filters, shaped like
 * the sample in the class comment.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class RequestStock implements Serializable {


    /**
     * moduleInfoId : stock.company
     * currentPage : 1
     * pageSize : 20
     * orders : [{"fieldName":"company_code","subFieldName":"","asc":"asc"}]
     * filters : [{"fieldName":"ipo_status","operator":"eq","fieldValues":["已上市"]}]
     */

    public String moduleInfoId;
    public Integer currentPage;
    public Integer pageSize;
    /**
     * Each order names a field, an optional sub-field and a direction string such as asc; each
     * filter names a field, an operator and the values it matches.
     */
    public List<OrdersDTO> orders;
    public List<FiltersDTO> filters;

    public static class OrdersDTO {
        /**
         * fieldName : company_code
         * subFieldName :
         * asc : asc
         */

        public String fieldName;
        public String subFieldName;
        public String asc;

    }

    public static class FiltersDTO {
        /**
         * fieldName : ipo_status
         * operator : eq
         * fieldValues : ["已上市"]
         */

        public String fieldName;
        public String operator;
        public List<String> fieldValues;


    }
}
