package com.quatatec.unitionadbase.model;

/**
 * Server-side style of a native ad; -1 (or null) leaves a value at the view's default.
 */
public class NativeCustomStyleModel {
    public String adBgCol, advTextCol, adTitleTextCol, adDescCol, adMarkSideCol, adMarkTextCol, adMarkBgCol, btnBgCol,
            btnSideCol, btnTextCol, btnSideArrowCol, viewsTextCol, releaseTextCol, adCloseImgSource, adPackSideCol;
    public int advTextSize = -1, adTitleTextSize = -1, adDescTextSize = -1, adDescTextBold, adMarkTextSize = -1,
            btnTextSize = -1, viewsTextSize = -1, releaseTextSize = -1, adPackSideSize = -1, isLamp;
    public float adBorderCornerUl = -1, adBorderCornerUr = -1, adBorderCornerDl = -1, adBorderCornerDr = -1,
            adMaterialCornerUl = -1, adMaterialCornerUr = -1, adMaterialCornerDl = -1, adMaterialCornerDr = -1,
            adMarkCornerUl = -1, adMarkCornerUr = -1, adMarkCornerDl = -1, adMarkCornerDr = -1;
}
