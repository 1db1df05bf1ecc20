/*
 * Aggregates an investor's full profile: basic info, organization, investment preference, history,
 * resume lists and awards. Nested beans and lists are plain public references with no defaults, so
 * each is null until assigned.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class InvestorData implements Serializable {
    public int attachUid;
    public InvestorBasic basic;
    public List<EducationResumesBean> educationResumes;
    public List<CommonTag> enterFocus;
    public List<FavoriteComBean> favoriteCom;
    public int favoriteComCount;
    public int identity;
    public String[] identityRoles;
    public List<InvestHistory> investHistories;
    public InvestorPreference investPreference;
    public InvestorOrg org;
    public List<PersonResumesBean> personResumes;
    public boolean register;
    public List<UserAwardVosBean> userAwardVos;
}
