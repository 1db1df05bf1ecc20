/*
 * Serializable string fields describing an image: its file name, name, path, size, storage path
 * and suffix.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class JTLogoBean implements Serializable{
    public String imageFileName;
    public String imageName;
    public String imagePath;
    public String imageSize;
    public String imageStorePath;
    public String imageSuffix;
}
