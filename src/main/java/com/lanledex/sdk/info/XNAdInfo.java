package com.lanledex.sdk.info;

import java.io.Serializable;

/**
 * One fetched ad as the SDK uses it; passed to XNFullScreenActivity as an extra.
 */
public class XNAdInfo implements Serializable {

    private String action_text;
    private String app_name;
    private String cache_time_ms;
    private String[] clickUrl;
    private String clickid;
    private Integer comments;
    private String content;
    private Integer creative_type;
    private String deep_link;
    private String[] dn_active;
    private String[] dn_inst_start;
    private String[] dn_inst_succ;
    private String[] dn_start;
    private String[] dn_succ;
    private Integer down_num;
    private String[] dp_fail;
    private String[] dp_start;
    private String[] dp_succ;
    private String ecpm;
    private String from;
    private String from_id;
    private String from_logo;
    private int height;
    private String icon;
    private String icon_title;
    private String[] monitorUrl;
    private String package_name;
    private String pid;
    private String[] responUrl;
    private Float score;
    private String[] srcUrls;
    private String subtitle;
    private int target_type;
    private String templateId;
    private String title;
    private String valid_play_ms;
    private String valid_show_ms;
    private String[] video_complete;
    private String video_cover;
    private String video_endcover;
    private long video_keep_time;
    private String[] video_mute;
    private String[] video_one_half;
    private String[] video_one_quarter;
    private String[] video_pause;
    private String[] video_replay;
    private String[] video_start;
    private String[] video_three_quarter;
    private String[] video_unmute;
    private int width;
    private String[] dUrl;

    public String getAction_text() {
        return action_text;
    }

    public void setAction_text(String action_text) {
        this.action_text = action_text;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getCache_time_ms() {
        return cache_time_ms;
    }

    public void setCache_time_ms(String cache_time_ms) {
        this.cache_time_ms = cache_time_ms;
    }

    public String[] getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String[] clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getClickid() {
        return clickid;
    }

    public Integer getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getCreative_type() {
        return creative_type;
    }

    public void setCreative_type(Integer creative_type) {
        this.creative_type = creative_type;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
    }

    public String[] getDn_active() {
        return dn_active;
    }

    public String[] getDn_inst_start() {
        return dn_inst_start;
    }

    public void setDn_inst_start(String[] dn_inst_start) {
        this.dn_inst_start = dn_inst_start;
    }

    public String[] getDn_inst_succ() {
        return dn_inst_succ;
    }

    public void setDn_inst_succ(String[] dn_inst_succ) {
        this.dn_inst_succ = dn_inst_succ;
    }

    public String[] getDn_start() {
        return dn_start;
    }

    public void setDn_start(String[] dn_start) {
        this.dn_start = dn_start;
    }

    public String[] getDn_succ() {
        return dn_succ;
    }

    public void setDn_succ(String[] dn_succ) {
        this.dn_succ = dn_succ;
    }

    public Integer getDown_num() {
        return down_num;
    }

    public String[] getDp_fail() {
        return dp_fail;
    }

    public String[] getDp_start() {
        return dp_start;
    }

    public String[] getDp_succ() {
        return dp_succ;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom_id() {
        return from_id;
    }

    public String getFrom_logo() {
        return from_logo;
    }

    public void setFrom_logo(String from_logo) {
        this.from_logo = from_logo;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon_title() {
        return icon_title;
    }

    public String[] getMonitorUrl() {
        return monitorUrl;
    }

    public void setMonitorUrl(String[] monitorUrl) {
        this.monitorUrl = monitorUrl;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPid() {
        return pid;
    }

    public String[] getResponUrl() {
        return responUrl;
    }

    public void setResponUrl(String[] responUrl) {
        this.responUrl = responUrl;
    }

    public Float getScore() {
        return score;
    }

    public String[] getSrcUrls() {
        return srcUrls;
    }

    public void setSrcUrls(String[] srcUrls) {
        this.srcUrls = srcUrls;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getTarget_type() {
        return target_type;
    }

    public void setTarget_type(int target_type) {
        this.target_type = target_type;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValid_play_ms() {
        return valid_play_ms;
    }

    public void setValid_play_ms(String valid_play_ms) {
        this.valid_play_ms = valid_play_ms;
    }

    public String getValid_show_ms() {
        return valid_show_ms;
    }

    public void setValid_show_ms(String valid_show_ms) {
        this.valid_show_ms = valid_show_ms;
    }

    public String[] getVideo_complete() {
        return video_complete;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public void setVideo_endcover(String video_endcover) {
        this.video_endcover = video_endcover;
    }

    public long getVideo_keep_time() {
        return video_keep_time;
    }

    public void setVideo_keep_time(long video_keep_time) {
        this.video_keep_time = video_keep_time;
    }

    public String[] getVideo_mute() {
        return video_mute;
    }

    public String[] getVideo_one_half() {
        return video_one_half;
    }

    public String[] getVideo_one_quarter() {
        return video_one_quarter;
    }

    public String[] getVideo_pause() {
        return video_pause;
    }

    public String[] getVideo_replay() {
        return video_replay;
    }

    public String[] getVideo_start() {
        return video_start;
    }

    public String[] getVideo_three_quarter() {
        return video_three_quarter;
    }

    public String[] getVideo_unmute() {
        return video_unmute;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String[] getdUrl() {
        return dUrl;
    }

    public void setdUrl(String[] dUrl) {
        this.dUrl = dUrl;
    }
}
