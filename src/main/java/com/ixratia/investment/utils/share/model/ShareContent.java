package com.ixratia.investment.utils.share.model;

/**
 * Share data built field by field (title, url, description, type, bitmap and its size) or from
 * title / url / description / local image path; description is the shared text.
 */
public class ShareContent extends ShareInfo {

    public String description;
    public int type;
    public int bitmapWidth;
    public int bitmapHeight;

    public ShareContent() {
    }

    public ShareContent(String title, String url, String description, String bitmapLocalPath) {
        super(title, url, description, bitmapLocalPath);
        this.description = description;
    }

    public ShareContent setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        return this;
    }
}
