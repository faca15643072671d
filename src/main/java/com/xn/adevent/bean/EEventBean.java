package com.xn.adevent.bean;

/**
 * 一条待上报的事件：公共字段与事件内容，均为 json
 */
public class EEventBean {
    private final String common;
    private final String event;

    public EEventBean(String common, String event) {
        this.common = common;
        this.event = event;
    }

    public String getCommon() {
        return common;
    }

    public String getEvent() {
        return event;
    }
}
