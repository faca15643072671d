package com.lanledex.sdk.core.nativ;

import com.lanledex.sdk.core.ad.BaseAdSlot;

/**
 * Slot of a native ad: the BaseAdSlot data plus texts, sizes, video trackers and validity times.
 */
public class NativeAdSlot extends BaseAdSlot {

    private String title;
    private String desc;
    private int width;
    private int height;
    private String[] video_start;
    private String[] video_one_quarter;
    private String[] video_one_half;
    private String[] video_three_quarter;
    private String[] video_complete;
    private String[] video_pause;
    private String[] video_mute;
    private String[] video_unmute;
    private String[] video_replay;
    private String video_cover;
    private String videoUrl;
    private String content;
    private String actionText;
    private String iconUrl;
    private String iconTitle;
    private String from;
    private String fromId;
    private String ecpm;
    private String cache_time_ms;
    private String valid_play_ms;
    private String valid_show_ms;

    public class RewardBuilder extends Builder<RewardBuilder, NativeAdSlot> {

        @Override
        protected RewardBuilder returnThis() {
            return this;
        }

        @Override
        public NativeAdSlot build() {
            return NativeAdSlot.this;
        }

        public RewardBuilder setTitle(String title) {
            NativeAdSlot.this.title = title;
            return this;
        }

        public RewardBuilder setDesc(String desc) {
            NativeAdSlot.this.desc = desc;
            return this;
        }

        public RewardBuilder setWidth(int width) {
            NativeAdSlot.this.width = width;
            return this;
        }

        public RewardBuilder setHeight(int height) {
            NativeAdSlot.this.height = height;
            return this;
        }

        public RewardBuilder setVideo_start(String[] v) {
            video_start = v;
            return this;
        }

        public RewardBuilder setVideo_one_quarter(String[] v) {
            video_one_quarter = v;
            return this;
        }

        public RewardBuilder setVideo_one_half(String[] v) {
            video_one_half = v;
            return this;
        }

        public RewardBuilder setVideo_three_quarter(String[] v) {
            video_three_quarter = v;
            return this;
        }

        public RewardBuilder setVideo_complete(String[] v) {
            video_complete = v;
            return this;
        }

        public RewardBuilder setVideo_pause(String[] v) {
            video_pause = v;
            return this;
        }

        public RewardBuilder setVideo_mute(String[] v) {
            video_mute = v;
            return this;
        }

        public RewardBuilder setVideo_unmute(String[] v) {
            video_unmute = v;
            return this;
        }

        public RewardBuilder setVideo_replay(String[] v) {
            video_replay = v;
            return this;
        }

        public RewardBuilder setVideo_cover(String v) {
            video_cover = v;
            return this;
        }

        public RewardBuilder setContent(String v) {
            content = v;
            return this;
        }

        public RewardBuilder setActionText(String v) {
            actionText = v;
            return this;
        }

        public RewardBuilder setIconUrl(String v) {
            iconUrl = v;
            return this;
        }

        public RewardBuilder setIconTitle(String v) {
            iconTitle = v;
            return this;
        }

        public RewardBuilder setFrom(String v) {
            from = v;
            return this;
        }

        public RewardBuilder setFromId(String v) {
            fromId = v;
            return this;
        }

        public RewardBuilder setEcpm(String v) {
            ecpm = v;
            return this;
        }

        public RewardBuilder setCacheTime(String v) {
            cache_time_ms = v;
            return this;
        }

        public RewardBuilder setValid_play_ms(String v) {
            valid_play_ms = v;
            return this;
        }

        public RewardBuilder setValid_show_ms(String v) {
            valid_show_ms = v;
            return this;
        }
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getActionText() {
        return actionText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getFrom() {
        return from;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getCache_time_ms() {
        return cache_time_ms;
    }

    public void setAdPatternType(int adPatternType) {
        this.adPatternType = adPatternType;
    }
}
