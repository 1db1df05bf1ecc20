package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * type is 0 unless it is set, which the note maps to no contact record.
 */
public class CompanyContactType implements Serializable {

    /**
     * type : 1
     */

    public int type;//状态 0无通联记录 1待回复 2待处理 3我已回复 4联系上了 5没联系上
}
