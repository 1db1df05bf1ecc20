package com.ixratia.investment.service;

import com.igexin.sdk.PushService;

/**
 * 个推服务
 */
public class GeTuiPushService extends PushService {
}
