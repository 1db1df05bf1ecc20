// Stand-in for the Getui push SDK (not served by any registry here): no push connection; initialize and the alias calls
// only keep their state (the bound alias) in memory.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        initialized = true;
    }

    /** Keeps the alias; no server is told. Always accepted. */
    public synchronized boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    /** Drops the alias when it is the one bound; returns whether it was. */
    public synchronized boolean unBindAlias(Context context, String alias, boolean isSeft) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
            return true;
        }
        return false;
    }

    /** Not an SDK call: the alias last bound (null when none), for tests. */
    public synchronized String getBoundAlias() {
        return alias;
    }

    /** Not an SDK call: whether initialize ran, for tests. */
    public boolean isInitialized() {
        return initialized;
    }
}
