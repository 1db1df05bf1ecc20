// Stand-in for the Geetest OneLogin SDK (not served by any registry here): auth-page theme. No auth page is shown here, so the
// builder only accepts the settings.
package com.geetest.onelogin.config;

public class OneLoginThemeConfig {

    private OneLoginThemeConfig() {
    }

    public static class Builder {
        public Builder setDialogTheme(boolean isDialog, int width, int height, int x, int y, boolean isBottom, boolean isWebViewDialog) { return this; }
        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setLogoImgView(String path, int width, int height, boolean hidden, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setAuthNavReturnImgView(String path, int width, int height, boolean hidden, int offsetX) { return this; }
        public Builder setAuthNavReturnImgView(String path, int width, int height, boolean hidden, int offsetX, int offsetY) { return this; }
        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden, String webNavText, int webNavColor, int webNavSize) { return this; }
        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setLogBtnLayout(String checkedBg, String uncheckedBg, int width, int height, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setPrivacyCheckBox(String uncheckedImg, String checkedImg, boolean checked, int width, int height) { return this; }
        public Builder setPrivacyLayout(int width, int offsetBottomY, int offsetY, int offsetX, boolean isTextCenter) { return this; }
        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) { return this; }
        public Builder setPrivacyTextView(String launch, String and, String comma, String end) { return this; }
        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2, String name3, String url3) { return this; }
        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean isLight) { return this; }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
