/*
 * Holds one page of list entries together with the page number, page size and total count, with
 * each entry a ListBean. The paging fields are Integer rather than int, so any of them stays null
 * when not set, and a caller that unboxes one into an int must check it first or get a
 * NullPointerException.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class AlbumBean {

    /**
     * Null until setList is called; the getter hands back the stored list itself.
     */
    private List<ListBean> list;
    private Integer pageNo;
    private Integer pageSize;
    private Integer total;

    public List<ListBean> getList() {
        return list;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One entry of the page; every field is a wrapper type or Object, so each one can be null, as
     * the sample collectStatus value above is.
     */
    public static class ListBean {
        /**
         * collectStatus : null
         * hotScore : 98.2
         * id : 123
         * intro : 全市场最新一级融资信息
         * isSelected : 1
         * name : 100%
         * projectNum : 10
         * type : 1
         */

        private Object collectStatus;
        /**
         * Holds a decimal such as the sample 98.2; null when unset.
         */
        private Double hotScore;
        private Integer id;
        private String intro;
        /**
         * Integer flag whose sample value is 1; this class gives no meaning to other values.
         */
        private Integer isSelected;
        private String name;
        private Integer projectNum;
        private Integer type;

        /**
         * Returned as plain Object, so a caller must check the runtime type, or null, before using
         * it.
         */
        public Object getCollectStatus() {
            return collectStatus;
        }

        public Double getHotScore() {
            return hotScore;
        }

        public Integer getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public Integer getIsSelected() {
            return isSelected;
        }

        public String getName() {
            return name;
        }

        public Integer getProjectNum() {
            return projectNum;
        }

        public Integer getType() {
            return type;
        }

        public void setCollectStatus(Object collectStatus) {
            this.collectStatus = collectStatus;
        }

        public void setHotScore(Double hotScore) {
            this.hotScore = hotScore;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIsSelected(Integer isSelected) {
            this.isSelected = isSelected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProjectNum(Integer projectNum) {
            this.projectNum = projectNum;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
