/*
 * Carries a word id with a ccid and an optional name; the three constructors allow empty, full or
 * name-less creation.
 */
package com.ixratia.investment.bean;

public class WorkBenchBroadCastInfo {

    public int wordId;
    public String ccid;
    public String name;

    public WorkBenchBroadCastInfo() {
    }

    public WorkBenchBroadCastInfo(int wordId, String ccid, String name) {
        this.wordId = wordId;
        this.ccid = ccid;
        this.name = name;
    }

    /**
     * With this constructor, name stays null.
     */
    public WorkBenchBroadCastInfo(int wordId, String ccid) {
        this.wordId = wordId;
        this.ccid = ccid;
    }
}
