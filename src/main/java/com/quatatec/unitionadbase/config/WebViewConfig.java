package com.quatatec.unitionadbase.config;

public class WebViewConfig {
    private String statusBarColor;
    private String titleBarColor;
    private String titleTextViewColor;
    private boolean statusBarDarkFont;
    private int backImageViewRes;

    public String getStatusBarColor() { return statusBarColor; }

    public void setStatusBarColor(String statusBarColor) { this.statusBarColor = statusBarColor; }

    public String getTitleBarColor() { return titleBarColor; }

    public void setTitleBarColor(String titleBarColor) { this.titleBarColor = titleBarColor; }

    public String getTitleTextViewColor() { return titleTextViewColor; }

    public void setTitleTextViewColor(String titleTextViewColor) { this.titleTextViewColor = titleTextViewColor; }

    public boolean isStatusBarDarkFont() { return statusBarDarkFont; }

    public void setStatusBarDarkFont(boolean statusBarDarkFont) { this.statusBarDarkFont = statusBarDarkFont; }

    public int getBackImageViewRes() { return backImageViewRes; }

    public void setBackImageViewRes(int backImageViewRes) { this.backImageViewRes = backImageViewRes; }
}
