package com.lanledex.sdk.info;

import java.util.List;

/**
 * One ad as the ad server sends it (parsed by Gson).
 */
public class QuatatecInfo {

    private int action_type;
    private String deep_link;
    private String price;
    private String cache_time_ms;
    private String valid_play_ms;
    private String valid_show_ms;
    private String ad_url;
    private String track_url;
    private Adm adm;
    private ExtraTracks extra_tracks;

    public int getAction_type() {
        return action_type;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public String getPrice() {
        return price;
    }

    public String getCache_time_ms() {
        return cache_time_ms;
    }

    public String getValid_play_ms() {
        return valid_play_ms;
    }

    public String getValid_show_ms() {
        return valid_show_ms;
    }

    public String getAd_url() {
        return ad_url;
    }

    public String getTrack_url() {
        return track_url;
    }

    public Adm getAdm() {
        return adm;
    }

    public ExtraTracks getExtra_tracks() {
        return extra_tracks;
    }

    /**
     * The creative: texts, layout, size and media.
     */
    public static class Adm {
        private String content;
        private String title;
        private String icon;
        private String sub_title;
        private String action_text;
        private int layout;
        private int template_id;
        private int w;
        private int h;
        private String source;
        private long keep_time;
        private List<String> images;
        private String video;
        private String video_cover;
        private String video_end_image;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getAction_text() {
            return action_text;
        }

        public int getLayout() {
            return layout;
        }

        public int getTemplate_id() {
            return template_id;
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }

        public String getSource() {
            return source;
        }

        public long getKeep_time() {
            return keep_time;
        }

        public List<String> getImages() {
            return images;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public String getVideo_end_image() {
            return video_end_image;
        }
    }

    public static class ExtraTracks {
        private List<String> click;
        private List<String> imp;

        public List<String> getClick() {
            return click;
        }

        public List<String> getImp() {
            return imp;
        }
    }
}
