// Stand-in for the Getui push SDK (not served by any registry here): a pass-through message (payload and target package).
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;
    private String pkgName;

    public GTTransmitMessage() {
    }

    public GTTransmitMessage(byte[] payload, String pkgName) {
        this.payload = payload;
        this.pkgName = pkgName;
    }

    public byte[] getPayload() { return payload; }
    public void setPayload(byte[] payload) { this.payload = payload; }
    public String getPkgName() { return pkgName; }
    public void setPkgName(String pkgName) { this.pkgName = pkgName; }
}
