/*
 * Share parameters from a web page: title, description, image, path, button text, URL and user
 * name.
 */
package com.ixratia.investment.bean;

public class  WebWeiXinShare  {

    public String shareTitle;
    public String shareDesc;
    public String shareImg;
    public String krtou;
    public String path;
    public String shareButton;
    public String shareUrl;
    public String userName;
}
