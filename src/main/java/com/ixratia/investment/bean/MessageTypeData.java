/*
 * Plain public fields: a type code, ids and two long timestamps.
 */
package com.ixratia.investment.bean;

public class MessageTypeData {

    public int type;
    public long chatUid;
    public long createdAt;
    public long updatedAt;
    public int id;
}
