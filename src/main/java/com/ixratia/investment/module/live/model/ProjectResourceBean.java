/*
 * Serializable record of a resource's converted URL with its width and height.
 */
package com.ixratia.investment.module.live.model;

import java.io.Serializable;

public class ProjectResourceBean implements Serializable {
    public int id;
    public int height;
    public int width;
    public int resourceId;
    public String resourceConvertUrl;
}
