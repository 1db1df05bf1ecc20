/*
 * Pairs the name of an uploaded presentation file with its URL, for StartLiveReq's
 * presentationUrls list. The accessors call these file name and file URL, while the fields are
 * name and presentationUrls.
 */
package com.ixratia.investment.module.live.model;

public class UploadStartLivePPtBean {
    private String name;
    private String presentationUrls;

    public UploadStartLivePPtBean() {
    }

    public String getFileName() {
        return name;
    }

    /**
     * Returns the presentationUrls field, which holds one URL despite its plural name.
     */
    public String getFileUrl() {
        return presentationUrls;
    }

    public void setFileName(String name) {
        this.name = name;
    }

    public void setFileUrl(String fileUrl) {
        this.presentationUrls = fileUrl;
    }

    public UploadStartLivePPtBean(String fileName, String fileUrl) {
        this.name = fileName;
        this.presentationUrls = fileUrl;

    }
}
