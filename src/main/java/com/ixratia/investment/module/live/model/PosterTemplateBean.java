package com.ixratia.investment.module.live.model;

/**
 * One poster template from queryPosterTemplate: the image the poster is drawn on.
 */
public class PosterTemplateBean {

    private String resourceUrl;

    public String getResourceUrl() {
        return resourceUrl;
    }
}
