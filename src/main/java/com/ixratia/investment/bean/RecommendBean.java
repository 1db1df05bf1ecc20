/*
 * Models a paged recommendation response as nested serializable beans. RecommendBean carries the
 * status code, messages and success flag, and its ResultBean carries the paging numbers.
 * ResultBean's DataBean holds the list of TableDataBean rows, each describing one listed record
 * with logo, descriptions, financing and investment phases and amounts, industries and tags. All
 * state is plain fields behind getters and setters and nothing is computed, so a reader reaches a
 * row through getResult().getData().getTableData() and must check each step for null.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements Serializable {

    /**
     * Boxed Integer and Boolean fields stay null when a value is absent; unboxing a null getCode()
     * or getSuccess() into int or boolean throws NullPointerException.
     */
    private Integer code;
    private String description;
    private String message;
    private ResultBean result;
    /**
     * A Boolean object, not a primitive: it has three states, true, false or null when the value
     * never arrived.
     */
    private Boolean success;

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    /**
     * May return null; check it before calling getData on the result.
     */
    public ResultBean getResult() {
        return result;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Replaces the whole paging block; passing null leaves the response without data.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Paging block of the response: current page, page size and total count, plus the data holder.
     */
    public static class ResultBean implements Serializable {

        /**
         * Boxed like the outer fields, so any of the three paging numbers can be null.
         */
        private Integer currentPage;
        private DataBean data;
        private Integer pageSize;
        private Integer total;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public DataBean getData() {
            return data;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getTotal() {
            return total;
        }

        public void setCurrentPage(Integer currentPage) {
            this.currentPage = currentPage;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Wrapper whose only content is the list of rows.
         */
        public static class DataBean implements Serializable {
            private List<TableDataBean> tableData;

            public List<TableDataBean> getTableData() {
                return tableData;
            }

            /**
             * Stores the caller's list itself, so later changes to that list show through
             * getTableData.
             */
            public void setTableData(List<TableDataBean> tableData) {
                this.tableData = tableData;
            }

                /**
                 * One row, Serializable like its outer types. Java serialization of a whole
                 * response therefore also writes every row and the JTLogoBean, JTFundBean and
                 * JTInfoBean values it holds, so those types must be serializable too.
                 */
                public static class TableDataBean implements Serializable{

                    private String id;
                    private JTLogoBean logo;
                    /**
                     * record_type, is_financing and is_investment are kept as raw strings; no
                     * method here converts them to flags or enums.
                     */
                    private String record_type;
                    private String short_description;
                    /**
                     * has_bp is a primitive int, so an absent value reads as 0 rather than null,
                     * unlike the boxed fields of the outer classes.
                     */
                    private int has_bp;
                    private String is_financing;
                    private String is_investment;
                    private String investmentStatus;
                    /**
                     * The last and current amounts share the JTFundBean type, each paired with its
                     * own phase string.
                     */
                    private JTFundBean last_investment_amount;
                    private String last_investment_phase;
                    private JTFundBean investment_amount;
                    private String investment_phase;
                    private String name;
                    /**
                     * industry and tags use the same JTInfoBean element type and may be null when
                     * unset; the getters return the stored list itself.
                     */
                    private List<JTInfoBean> industry;
                    private List<JTInfoBean> tags;
                    private String recommendContent;

                    public String getId() {
                        return id;
                    }

                    public JTLogoBean getLogo() {
                        return logo;
                    }

                    public String getRecord_type() {
                        return record_type;
                    }

                    public String getShort_description() {
                        return short_description;
                    }

                    public int getHas_bp() {
                        return has_bp;
                    }

                    public String getIs_financing() {
                        return is_financing;
                    }

                    public String getIs_investment() {
                        return is_investment;
                    }

                    public String getInvestmentStatus() {
                        return investmentStatus;
                    }

                    public JTFundBean getLast_investment_amount() {
                        return last_investment_amount;
                    }

                    public String getLast_investment_phase() {
                        return last_investment_phase;
                    }

                    public JTFundBean getInvestment_amount() {
                        return investment_amount;
                    }

                    public String getInvestment_phase() {
                        return investment_phase;
                    }

                    public String getName() {
                        return name;
                    }

                    public List<JTInfoBean> getIndustry() {
                        return industry;
                    }

                    public List<JTInfoBean> getTags() {
                        return tags;
                    }

                    public String getRecommendContent() {
                        return recommendContent;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setLogo(JTLogoBean logo) {
                        this.logo = logo;
                    }

                    public void setRecord_type(String record_type) {
                        this.record_type = record_type;
                    }

                    public void setShort_description(String short_description) {
                        this.short_description = short_description;
                    }

                    public void setHas_bp(int has_bp) {
                        this.has_bp = has_bp;
                    }

                    public void setIs_financing(String is_financing) {
                        this.is_financing = is_financing;
                    }

                    public void setIs_investment(String is_investment) {
                        this.is_investment = is_investment;
                    }

                    public void setInvestmentStatus(String investmentStatus) {
                        this.investmentStatus = investmentStatus;
                    }

                    public void setLast_investment_amount(JTFundBean last_investment_amount) {
                        this.last_investment_amount = last_investment_amount;
                    }

                    public void setLast_investment_phase(String last_investment_phase) {
                        this.last_investment_phase = last_investment_phase;
                    }

                    public void setInvestment_amount(JTFundBean investment_amount) {
                        this.investment_amount = investment_amount;
                    }

                    public void setInvestment_phase(String investment_phase) {
                        this.investment_phase = investment_phase;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setIndustry(List<JTInfoBean> industry) {
                        this.industry = industry;
                    }

                    public void setTags(List<JTInfoBean> tags) {
                        this.tags = tags;
                    }

                    public void setRecommendContent(String recommendContent) {
                        this.recommendContent = recommendContent;
                    }

                    /**
                     * Single-field holder for a name string.
                     */
                    public static class IndustryBean {
                        /**
                         * name : IT/数码
                         */

                        private String name;

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }

                    /**
                     * Amount details as separate strings plus a boxed Integer value; value may be
                     * null, and no conversion between the fields happens here.
                     */
                    public static class LastInvestmentAmountBean {

                        private String currency;
                        private String equivalentMoney;
                        private String num;
                        private Integer value;
                        /**
                         * value_usd is a string while value is an Integer, so the two cannot be
                         * compared without parsing.
                         */
                        private String value_usd;

                        public String getCurrency() {
                            return currency;
                        }

                        public String getEquivalentMoney() {
                            return equivalentMoney;
                        }

                        public String getNum() {
                            return num;
                        }

                        public Integer getValue() {
                            return value;
                        }

                        public String getValue_usd() {
                            return value_usd;
                        }

                        public void setCurrency(String currency) {
                            this.currency = currency;
                        }

                        public void setEquivalentMoney(String equivalentMoney) {
                            this.equivalentMoney = equivalentMoney;
                        }

                        public void setNum(String num) {
                            this.num = num;
                        }

                        public void setValue(Integer value) {
                            this.value = value;
                        }

                        public void setValue_usd(String value_usd) {
                            this.value_usd = value_usd;
                        }
                    }
            }
        }
    }
}
