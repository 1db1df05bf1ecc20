// Stand-in for Alibaba Cloud HttpDNS (not served by any registry here): keeps the pre-resolve hosts; has no resolved address
// for any host, so lookups answer null and callers use the system resolver.
package com.alibaba.sdk.android.httpdns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HttpDnsService {
    private final String accountId;
    private final List<String> preResolveHosts = new ArrayList<>();

    HttpDnsService(String accountId) {
        this.accountId = accountId;
    }

    public synchronized void setPreResolveHosts(ArrayList<String> hosts) {
        preResolveHosts.clear();
        if (hosts != null) {
            preResolveHosts.addAll(hosts);
        }
    }

    /** No HttpDNS server here: there is never a resolved IP, so the answer is null. */
    public String getIpByHostAsync(String host) {
        return null;
    }

    /** Not an SDK call: the hosts last given to setPreResolveHosts, for tests. */
    public synchronized List<String> getPreResolveHosts() {
        return Collections.unmodifiableList(new ArrayList<>(preResolveHosts));
    }
}
