/*
 * One investment record keyed by id. It carries the phase twice, as an int code and as text, plus
 * an int auditState.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class InvestHistory implements Serializable {

    public int id;
    public int uid;
    public int companyId;
    public String companyLogo;
    public String companyName;
    public String investTime;
    public int investPhase;
    public String investPhaseText;
    public int auditState;
}
