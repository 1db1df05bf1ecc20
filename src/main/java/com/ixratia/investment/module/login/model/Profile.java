/*
 * Wraps a ProfileData in data; CerImpl reads its code, msg and data after a profile request.
 */
package com.ixratia.investment.module.login.model;

import com.ixratia.investment.base.BaseBean;

public class Profile extends BaseBean {
    public ProfileData data;
}
