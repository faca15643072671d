package com.quatatec.unitionadaction.lock.model;

/**
 * What the news lock screen needs: the Baidu content app id, the OAID, and whether only news is shown.
 */
public class InformationModel {
    private String baiDuInformationAppId, oAid;
    private boolean onlyShowLockInformation;

    public String getBaiDuInformationAppId() { return baiDuInformationAppId; }

    public String getOAid() { return oAid; }

    public boolean isOnlyShowLockInformation() { return onlyShowLockInformation; }
}
