/*
 * Extra fields attached to a message through ChatInfo.extra: cid, file_bp and process.
 */
package com.ixratia.investment.module.message.model;

public class Extra {

    public String cid;
    public String file_bp;
    public int process;
}
