/*
 * Serializable holder for the lock-screen interface response, carrying an app id, a sid, an
 * integer status, a search operating id and a list of lock-screen operate strings.
 */
package com.quatatec.unitionadbase.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 锁屏接口返回数据
 * <p>
 */
public class LockOperationBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes;
     * changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 7065315227091335166L;

    private String appId;

    private String sid;

    /**
     * Status is a primitive, so it reads 0 when the response never sets it.
     */
    private int status;

    private String searchOperatingId;

    /**
     * The setter keeps the list it is given and the getter returns that same reference, so changes
     * through either side show up in this bean.
     */
    private List<String> lockScreenOperates;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSearchOperatingId() {
        return searchOperatingId;
    }

    public void setSearchOperatingId(String searchOperatingId) {
        this.searchOperatingId = searchOperatingId;
    }

    public List<String> getLockScreenOperates() {
        return lockScreenOperates;
    }

    public void setLockScreenOperates(List<String> lockScreenOperates) {
        this.lockScreenOperates = lockScreenOperates;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
