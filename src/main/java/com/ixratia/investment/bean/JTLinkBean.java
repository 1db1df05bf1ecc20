/*
 * Image file metadata: names, paths, suffix and size, all stored as strings.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class JTLinkBean implements Serializable {
    public String imageFileName;
    public String imageName;
    public String imagePath;
    public String imageSize;
    public String imageStorePath;
    public String imageSuffix;
}
