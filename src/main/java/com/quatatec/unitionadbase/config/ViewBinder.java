package com.quatatec.unitionadbase.config;

/**
 * Layout and view ids of a self-rendered native ad.
 */
public class ViewBinder {
    private int layoutId, titleId, sourceId, descriptionTextId, mainImageId, logoLayoutId, callToActionId, iconImageId,
            groupImage1Id, groupImage2Id, groupImage3Id;

    public int getLayoutId() { return layoutId; }

    public int getTitleId() { return titleId; }

    public int getSourceId() { return sourceId; }

    public int getDescriptionTextId() { return descriptionTextId; }

    public int getMainImageId() { return mainImageId; }

    public int getLogoLayoutId() { return logoLayoutId; }

    public int getCallToActionId() { return callToActionId; }

    public int getIconImageId() { return iconImageId; }

    public int getGroupImage1Id() { return groupImage1Id; }

    public int getGroupImage2Id() { return groupImage2Id; }

    public int getGroupImage3Id() { return groupImage3Id; }
}
