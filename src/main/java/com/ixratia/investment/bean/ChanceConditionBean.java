/*
 * Holds four String arrays of filter options, address, phases, subTags and tags, behind getters
 * and setters, with sample values in the class comment. The getters return the stored arrays
 * themselves, not copies, so a caller that changes an element changes this bean. The setters
 * likewise keep the array they are passed, so later changes to that array show up here.
 */
package com.ixratia.investment.bean;

public class ChanceConditionBean {

    /**
     * address : ["北京市","上海市","广州市","深圳市","杭州市","南京市","苏州市","香港"]
     * phases : ["种子轮","天使轮","A轮","B轮","C轮","D轮","战略投资","Pre-IPO","上市公司","并购"]
     * subTags : ["MarTech 营销科技","OTO","加速器","共享经济","电商","企业服务","手机游戏","社区/社交","艺术文化","在线教育","在线旅游","在线医疗","智能硬件","本地生活","社会事务","其他"]
     * tags : ["从业者投界","财富课","独立见解","金融沙龙","投资人访谈户外沙龙","名家视点","深度观察","项目故事","最新项目"]
     */

    private String[] address;
    private String[] phases;
    private String[] subTags;
    private String[] tags;

    public String[] getAddress() {
        return address;
    }

    public void setAddress(String[] address) {
        this.address = address;
    }

    public String[] getPhases() {
        return phases;
    }

    public void setPhases(String[] phases) {
        this.phases = phases;
    }

    public String[] getSubTags() {
        return subTags;
    }

    public void setSubTags(String[] subTags) {
        this.subTags = subTags;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }
}
