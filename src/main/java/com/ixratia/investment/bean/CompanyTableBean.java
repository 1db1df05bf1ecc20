package com.ixratia.investment.bean;

import java.util.List;

public class CompanyTableBean {

    /**
     * id : 1100001de6bf4a24??
     * logo : {}
     * name : ZARA （中国）商贸有限公司??
     * reg_capital : {"sign":"drop","value":94.15}??
     * reg_status : 存续（在营、开业、在册）??
     * short_description : 西班牙服装品牌，产品线涵盖男装、女装、儿童服装、鞋类 、香水等??
     * legal_represent_name : xx??
     * security_code : 各种code..??
     * establish_date : 1245214242189
     * tags : [{"name": 标签1}, {"name": 标签2}]
     */

    public String id;
    /**
     * logo and reg_capital are objects, as the {} and {"sign","value"} samples above show.
     */
    public JTLogoBean logo;
    public String name;
    public JTFundBean reg_capital;
    public String reg_status;
    public String short_description;
    public String legal_represent_name;
    public String security_code;
    /**
     * Held as a long to fit the 13-digit number in the sample above.
     */
    public long establish_date;
    /**
     * Each tag is an object with a name, as in the sample.
     */
    public List<JTInfoBean> tags;
}
