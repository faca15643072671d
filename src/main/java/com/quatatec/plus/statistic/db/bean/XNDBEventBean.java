package com.quatatec.plus.statistic.db.bean;

/**
 * 待上报的一条事件：url 为上报的虚拟地址，event 为事件 json
 */
public class XNDBEventBean {
    private long id;
    private String url;
    private String event_type;
    private String event_code;
    private String event;

    public XNDBEventBean(long id, String url, String event_type, String event_code, String event) {
        this.id = id;
        this.url = url;
        this.event_type = event_type;
        this.event_code = event_code;
        this.event = event;
    }

    public long getId() { return id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getEvent_type() { return event_type; }
    public String getEvent_code() { return event_code; }
    public String getEvent() { return event; }
}
