package com.ixratia.investment.bean;

// M1-SKELETON
public class InviteUsersBean {
}
