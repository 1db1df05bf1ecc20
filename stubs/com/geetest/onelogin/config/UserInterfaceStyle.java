// Stand-in for the Geetest OneLogin SDK (not served by any registry here): status-bar text style of the auth page.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED, LIGHT, DARK
}
