/*
 * Carries one ad's data: ids, image and download URLs, a deep link, app details, and many arrays
 * of tracking URLs. The non-static inner Builder writes straight into the enclosing slot's fields.
 * Each setter returns returnThis, so chained calls keep the subclass builder's type, and build is
 * left to subclasses. The getters hand back the stored references, and dUrl and imageUrls can also
 * be replaced after construction through the slot's own setters.
 */
package com.lanledex.sdk.core.ad;

/**
 * 基础广告
 **/
public class BaseAdSlot implements AdDnSlot {

    protected String appId;
    protected String posId;

    /**
     * Arrays here and below are stored as the reference passed in, so later changes to the
     * caller's array show through the getters.
     */
    protected String[] imageUrls;
    /**
     * Defaults to 0 when never set, which equals XNConstants.interactionType_url.
     */
    protected int interactionType;
    protected String[] dUrl;
    protected String appName;
    protected String deep_link;
    protected String[] dn_active;
    protected String[] monitorUrl;
    protected String[] responUrl;
    protected String[] clickUrl;
    protected String[] dn_start;
    protected String[] dn_succ;
    protected String[] dn_inst_start;
    protected String[] dn_inst_succ;
    protected String[] dp_start;
    protected String[] dp_fail;
    protected String[] dp_succ;
    protected String clickid;
    protected String fromLogo;
    protected String packageName;
    /**
     * Boxed, so downNum, score and comments stay null when unset, while the int fields default to
     * 0. Callers that unbox them must check for null.
     */
    protected Integer downNum;
    protected Float score;
    protected Integer comments;
    /**
     * Defaults to 0 if the builder never sets it.
     */
    protected int adPatternType;


    /**
     * Being an inner class, a builder can only be created from an existing BaseAdSlot instance.
     * Every setter changes that instance directly, so its fields already hold the values before
     * build is called.
     */
    public abstract class Builder<T extends Builder, K extends BaseAdSlot> {
        /**
         * Subclasses return this, typed as their own builder, so the setters below can be chained
         * without casts.
         */
        protected abstract T returnThis();

        /**
         * Each concrete builder decides which BaseAdSlot subtype to return.
         */
        public abstract K build();

        /**
         * Every setter overwrites the enclosing slot's field, null included, and then returns
         * returnThis().
         */
        public T setAppId(String appId) {
            BaseAdSlot.this.appId = appId;
            return returnThis();
        }

        public T setPosId(String posId) {
            BaseAdSlot.this.posId = posId;
            return returnThis();
        }

        public T setImageUrls(String[] imageUrls) {
            BaseAdSlot.this.imageUrls = imageUrls;
            return returnThis();
        }

        public T setInteractionType(int interactionType) {
            BaseAdSlot.this.interactionType = interactionType;
            return returnThis();
        }

        public T setDUrl(String[] dUrl) {
            BaseAdSlot.this.dUrl = dUrl;
            return returnThis();
        }

        public T setAppName(String appName) {
            BaseAdSlot.this.appName = appName;
            return returnThis();
        }

        public T setDeepLink(String deep_link) {
            BaseAdSlot.this.deep_link = deep_link;
            return returnThis();
        }

        public T setMonitorUrl(String[] monitorUrl) {
            BaseAdSlot.this.monitorUrl = monitorUrl;
            return returnThis();
        }

        public T setResponUrl(String[] responUrl) {
            BaseAdSlot.this.responUrl = responUrl;
            return returnThis();
        }

        public T setClickUrl(String[] clickUrl) {
            BaseAdSlot.this.clickUrl = clickUrl;
            return returnThis();
        }

        public T setDn_start(String[] dn_start) {
            BaseAdSlot.this.dn_start = dn_start;
            return returnThis();
        }

        public T setDn_succ(String[] dn_succ) {
            BaseAdSlot.this.dn_succ = dn_succ;
            return returnThis();
        }

        public T setDn_inst_start(String[] dn_inst_start) {
            BaseAdSlot.this.dn_inst_start = dn_inst_start;
            return returnThis();
        }

        public T setDn_inst_succ(String[] dn_inst_succ) {
            BaseAdSlot.this.dn_inst_succ = dn_inst_succ;
            return returnThis();
        }

        public T setDn_active(String[] dn_active) {
            BaseAdSlot.this.dn_active = dn_active;
            return returnThis();
        }

        public T setDp_start(String[] dp_start) {
            BaseAdSlot.this.dp_start = dp_start;
            return returnThis();
        }

        public T setDp_fail(String[] dp_fail) {
            BaseAdSlot.this.dp_fail = dp_fail;
            return returnThis();
        }

        public T setDp_succ(String[] dp_succ) {
            BaseAdSlot.this.dp_succ = dp_succ;
            return returnThis();
        }

        public T setClickid(String clickid) {
            BaseAdSlot.this.clickid = clickid;
            return returnThis();
        }

        public T setFromLogo(String fromLogo) {
            BaseAdSlot.this.fromLogo = fromLogo;
            return returnThis();
        }

        public T setPackageName(String packageName) {
            BaseAdSlot.this.packageName = packageName;
            return returnThis();
        }

        public T setDownNum(Integer downNum) {
            BaseAdSlot.this.downNum = downNum;
            return returnThis();
        }

        public T setScore(Float score) {
            BaseAdSlot.this.score = score;
            return returnThis();
        }

        public T setComments(Integer comments) {
            BaseAdSlot.this.comments = comments;
            return returnThis();
        }

        public T setAdPatternType(int adPatternType) {
            BaseAdSlot.this.adPatternType = adPatternType;
            return returnThis();
        }


    }

    @Override
    public String[] getDn_active() {
        return new String[0];
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    @Override
    public int getInteractionType() {
        return interactionType;
    }

    @Override
    public String[] getdUrl() {
        return dUrl;
    }

    /**
     * Replaces the download URL array after construction. The builder's setDUrl writes the same
     * field.
     */
    @Override
    public void setdUrl(String[] dUrl) {
        this.dUrl = dUrl;
    }

    /**
     * Overwrites the same field as the builder's setImageUrls, so whichever call runs last wins.
     */
    @Override
    public void setImageUrls(String[] imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getDeep_link() {
        return deep_link;
    }

    @Override
    public String[] getMonitorUrl() {
        return monitorUrl;
    }

    public String[] getResponUrl() {
        return responUrl;
    }

    @Override
    public String[] getClickUrl() {
        return clickUrl;
    }


    @Override
    public String[] getDn_start() {
        return dn_start;
    }

    @Override
    public String[] getDn_succ() {
        return dn_succ;
    }

    @Override
    public String[] getDn_inst_start() {
        return dn_inst_start;
    }


    @Override
    public String[] getDp_start() {
        return dp_start;
    }

    @Override
    public String[] getDn_inst_succ() {
        return dn_inst_succ;
    }

    @Override
    public String[] getDp_fail() {
        return dp_fail;
    }

    @Override
    public String[] getDp_succ() {
        return dp_succ;
    }

    @Override
    public String getClickid() {
        return clickid;
    }

    public String getFromLogo() {
        return fromLogo;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns null when the builder never set a value.
     */
    public Integer getDownNum() {
        return downNum;
    }

    public Float getScore() {
        return score;
    }

    public Integer getComments() {
        return comments;
    }

    /**
     * Returns 0 when never set, because the field is a primitive int.
     */
    public int getAdPatternType() {
        return adPatternType;
    }
}
